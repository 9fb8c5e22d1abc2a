/*
 * Holds one server reply's code, message and payload, and tells success by comparing the code with
 * the success constant.
 */
package com.ralnonia.common.mvpframe.base;

/** Envelope of every server reply: {"code":"0000","msg":"...","data":...}; "0000" means success. */
public class BaseResponse<T> {
    public static final String SUCCESS_CODE = "0000";

    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    /**
     * Calling equals on the constant makes a missing (null) code count as failure instead of
     * throwing.
     */
    public boolean isSuccess() {
        return SUCCESS_CODE.equals(code);
    }
}
