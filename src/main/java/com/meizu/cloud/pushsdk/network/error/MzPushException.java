/*
 * Checked exception for push network errors that can carry an HTTP response, a numeric code, a tag
 * and an error message. The code starts at 0, and the other fields stay null until a constructor
 * or setter fills them.
 */
package com.meizu.cloud.pushsdk.network.error;

import http.HttpResponse;

public class MzPushException extends Exception {

    private int code = 0;

    private String tag;

    private String errorMessage;

    private HttpResponse response;

    public MzPushException() {
    }

    public MzPushException(Throwable cause) {
        super(cause);
    }

    /**
     * This constructor sets no message or cause; the failure details come only from the stored
     * response.
     */
    public MzPushException(HttpResponse response) {
        this.response = response;
    }

    public HttpResponse getResponse() {
        return response;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
