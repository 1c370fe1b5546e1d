/*
 * Generic response holder that carries a result code, a typed payload and a timestamp, plus the
 * raw JSON text, which is stored separately through saveRawJson.
 */
package com.brarito.guigui.optmize.request.bean;

public class SwsResponse<T> {
    private int code = -1;
    private T dataInfo = null;
    private transient String rawJson;
    private long timestamp = 0;

    public int getCode() {
        return code;
    }

    public T getDataInfo() {
        return dataInfo;
    }

    public String getRawJson() {
        return rawJson;
    }

    /**
     * Only code 0 counts as success, so an object whose code was never filled keeps its default of
     * -1 and fails this check.
     */
    public boolean isLogicSuccess() {
        return code == 0;
    }

    public void saveRawJson(String json) {
        this.rawJson = json;
    }

    @Override
    public String toString() {
        return "SwsResponse{" +
                "code=" + code +
                ", dataInfo=" + dataInfo +
                ", timestamp=" + timestamp +
                ", rawJson='" + rawJson + '\'' +
                '}';
    }
}
