package com.ralnonia.common.mvpframe.base;

/** Marker for the Model side of a screen's MVP contract. */
public interface BaseModel {
}
