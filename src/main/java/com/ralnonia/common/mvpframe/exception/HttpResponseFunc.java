/*
 * Maps any throwable from a request to an ApiException. call wraps the mapped exception in an
 * error Observable, so a stream can swap its failure for it. toApiException is also used directly
 * by RxSubscriber. It picks the message by the failure's type and keeps the original as cause.
 */
package com.ralnonia.common.mvpframe.exception;

import com.google.gson.JsonParseException;
import com.google.gson.stream.MalformedJsonException;

import org.json.JSONException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;
import rx.Observable;
import rx.functions.Func1;

/** Turns any failure of a request into an ApiException with a readable message. */
public class HttpResponseFunc<T> implements Func1<Throwable, Observable<T>> {
    @Override
    public Observable<T> call(Throwable throwable) {
        return Observable.error(toApiException(throwable));
    }

    /** An ApiException passes unchanged; anything else gets a message by its kind. */
    public static ApiException toApiException(Throwable e) {
        // Already mapped errors, such as those ServerResponseFunc raises with the server's
        // message, keep their own message.
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        String msg;
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            switch (code) {
                case 401: msg = "未授权，请重新登录"; break;
                case 403: msg = "登录已失效，请重新登录"; break;
                case 404: msg = "请求的地址不存在"; break;
                case 408: case 504: msg = "服务器响应超时，请稍后重试"; break;
                case 500: case 502: case 503: msg = "服务器异常，请稍后重试"; break;
                // Any other status puts its number in the message, e.g. 418 gives the message
                // ending in "(418)".
                default: msg = "网络错误(" + code + ")";
            }
        } else if (e instanceof JsonParseException || e instanceof MalformedJsonException
                || e instanceof JSONException) {
            msg = "数据解析错误";
        } else if (e instanceof SocketTimeoutException) {
            msg = "网络连接超时，请稍后重试";
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            msg = "网络连接失败，请检查网络";
        } else if (e instanceof IOException) {
            // Order matters here: the timeout, connection and malformed-JSON exceptions are all
            // IOExceptions, so they must be tested before this general case.
            msg = "网络异常，请稍后重试";
        } else {
            msg = "未知错误";
        }
        return new ApiException(msg, e);
    }
}
