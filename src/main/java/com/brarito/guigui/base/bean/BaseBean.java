/*
 * Generic response envelope. A code of 0 alone means success, and tip starts as an empty string.
 */
package com.brarito.guigui.base.bean;

public class BaseBean<T> {

    public int code;
    public String tip = "";
    public T dataInfo;

    public long timestamp; // 封禁结束时间点

    public String blackId;

    public BaseBean() {

    }

    public boolean requestSuccess() {
        return code == 0;
    }



}
