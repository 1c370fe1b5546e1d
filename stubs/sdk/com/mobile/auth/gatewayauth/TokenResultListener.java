// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): receives the token request's
// result as a JSON string.
package com.mobile.auth.gatewayauth;

public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
