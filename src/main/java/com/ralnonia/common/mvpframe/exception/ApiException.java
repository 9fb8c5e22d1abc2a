package com.ralnonia.common.mvpframe.exception;

/** A failed request, carrying the message to show the user. */
public class ApiException extends RuntimeException {
    private final String displayMessage;

    public ApiException(String displayMessage) {
        this(displayMessage, null);
    }

    public ApiException(String displayMessage, Throwable cause) {
        super(displayMessage, cause);
        this.displayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
