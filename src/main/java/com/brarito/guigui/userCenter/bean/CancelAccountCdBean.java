/*
 * Maps a JSON object keyed "1" onto a single long time field.
 */
package com.brarito.guigui.userCenter.bean;

import com.google.gson.annotations.SerializedName;

public class CancelAccountCdBean {

    @SerializedName("1")
    public long time;

}
