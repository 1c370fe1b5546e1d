// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): receives the result of
// preloading the login page.
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
