package com.ralnonia.common.utils;

/** Outcome of a runtime permission request. */
public interface PermissionResult {
    void requestSuccess();

    void requestFailed();
}
