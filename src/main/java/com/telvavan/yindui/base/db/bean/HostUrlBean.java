/*
 * Plain serializable data holder with public fields: an ip string, a version string and a
 * String-to-String map navs.
 */
package com.telvavan.yindui.base.db.bean;

import java.io.Serializable;
import java.util.Map;

public class HostUrlBean implements Serializable {

    public static final long serialVersionUID = 8039526232565881184L;
    public              String ip;
    public              String version;
    public              Map<String, String> navs;

}
