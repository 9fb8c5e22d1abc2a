package com.ralnonia.common.mvpframe.base;

/** Marker for the View side of a screen's MVP contract. */
public interface BaseView {
}
