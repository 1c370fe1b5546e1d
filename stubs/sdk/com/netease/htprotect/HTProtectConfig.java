// Stand-in for NetEase HTProtect (com.netease.htprotect.HTProtectConfig): options for init.
package com.netease.htprotect;

public class HTProtectConfig {
    private String serverType;

    public void setServerType(String serverType) {
        this.serverType = serverType;
    }

    public String getServerType() {
        return serverType;
    }
}
