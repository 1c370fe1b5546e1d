// Stand-in for ShareTrace (cn.net.shoot.sharetracesdk.AppData): the parameters an install was
// traced with.
package cn.net.shoot.sharetracesdk;

public class AppData {
    public String paramsData;

    public String channel;

    public AppData(String paramsData, String channel) {
        this.paramsData = paramsData;
        this.channel = channel;
    }

    @Override
    public String toString() {
        return "AppData{paramsData='" + paramsData + "', channel='" + channel + "'}";
    }
}
