// Stand-in for NetEase HTProtect (com.netease.htprotect): receives the result of init.
package com.netease.htprotect;

public interface HTPCallback {
    void onReceive(int code, String message);
}
