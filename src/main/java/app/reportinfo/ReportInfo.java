package app.reportinfo;

/**
 * The common fields that go with every tracking upload: app, version, user, time and network.
 */
public interface ReportInfo {
    String getAppId();

    String getAppVersion();

    String getUserId();

    String getTimestamp();

    String getNetworkType();
}
