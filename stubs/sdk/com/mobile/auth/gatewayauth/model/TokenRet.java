// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth.model.TokenRet): the JSON result
// of a token request, read with getters.
package com.mobile.auth.gatewayauth.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unlike the SDK's TokenRet, this stub has no static fromJson, so a result string can't be parsed
 * back through it.
 */
public class TokenRet {
    private String code;

    private String msg;

    private String token;

    private String vendorName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String toJsonString() {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("msg", msg);
            json.put("token", token);
            json.put("vendorName", vendorName);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
