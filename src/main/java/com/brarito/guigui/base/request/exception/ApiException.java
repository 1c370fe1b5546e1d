package com.brarito.guigui.base.request.exception;

import android.text.TextUtils;

/**
 * A failed API call: the server's code with its tip, the ban end time and the data payload that
 * came with the failure; local failures use negative codes (-9 in general, -13 for timeouts).
 */
public class ApiException extends RuntimeException {

    private final int code;
    private final long timestamp;
    private final Object dataInfo;
    private final String tip;

    public ApiException(int code, String tip) {
        this(code, 0L, null, tip);
    }

    public ApiException(int code, long timestamp, String tip) {
        this(code, timestamp, null, tip);
    }

    public ApiException(int code, long timestamp, Object dataInfo, String tip) {
        super(tip);
        this.code = code;
        this.timestamp = timestamp;
        this.dataInfo = dataInfo;
        this.tip = tip;
    }

    public int getCode() {
        return code;
    }

    /** The time the ban ends, for ban codes; 0 otherwise. */
    public long getTimestamp() {
        return timestamp;
    }

    public Object getDataInfo() {
        return dataInfo;
    }

    public String getTip() {
        return tip;
    }

    /** The text to show the user: the tip, or the code when the server sent no tip. */
    public String toast() {
        return TextUtils.isEmpty(tip) ? String.valueOf(code) : tip;
    }
}
