// Stand-in for NetEase HTProtect (com.netease.htprotect.result.AntiCheatResult): a token request's
// result code and token.
package com.netease.htprotect.result;

public class AntiCheatResult {
    public static final int OK = 200;

    public static final int NOT_INIT = 201;

    public static final int SERVICE_NOT_AVAILABLE = 203;

    public int code;

    public String codeStr;

    public String token;

    public AntiCheatResult(int code, String codeStr, String token) {
        this.code = code;
        this.codeStr = codeStr;
        this.token = token;
    }
}
