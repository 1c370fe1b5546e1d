/*
 * Pairs a public success flag with a TokenRet, both stored as passed to the constructor; the token
 * may be whatever the caller supplies.
 */
package app.auth.model;

import com.mobile.auth.gatewayauth.model.TokenRet;

public class TokenResult {
    public boolean success;
    public TokenRet token;
    public TokenResult(boolean success, TokenRet token) {
        this.success = success;
        this.token = token;
    }
}
