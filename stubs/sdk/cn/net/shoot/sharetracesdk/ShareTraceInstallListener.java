// Stand-in for ShareTrace (cn.net.shoot.sharetracesdk.ShareTraceInstallListener): the answer to an
// install-trace request.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData data);

    void onError(int code, String msg);
}
