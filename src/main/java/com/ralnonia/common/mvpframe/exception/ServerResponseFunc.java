package com.ralnonia.common.mvpframe.exception;

import com.ralnonia.common.mvpframe.base.BaseResponse;

import rx.functions.Func1;

/** Unwraps the envelope: the data on success (may be null), else an ApiException with the server's msg. */
public class ServerResponseFunc<T> implements Func1<BaseResponse<T>, T> {
    @Override
    public T call(BaseResponse<T> response) {
        if (!response.isSuccess()) {
            throw new ApiException(response.getMsg());
        }
        return response.getData();
    }
}
