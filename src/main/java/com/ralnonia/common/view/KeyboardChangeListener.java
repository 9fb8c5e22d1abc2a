package com.ralnonia.common.view;

/** Soft keyboard listener; the code only declares a field of this type and calls nothing on it. */
public class KeyboardChangeListener {
}
