// Stand-in for NetEase HTProtect (com.netease.htprotect.callback.GetTokenCallback): receives an
// anti-cheat token request's result.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
