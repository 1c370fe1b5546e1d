/*
 * Holds two static start-up routines: crash reporting through CrashReport, and usage analytics
 * through UMConfigure and MobclickAgent. Both read their keys and the channel name from resources
 * through App.appContext, so that context must be set before either runs.
 */
package app.sdk;

import com.brarito.guigui.base.application.App;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util.GuiHelper;

public class SdkInitializer {

    /**
     * 崩溃信息采集
     */
    public static void initCrashReport() {
        CrashReport.setIsDevelopmentDevice(App.appContext, false);
        // Tags crash reports with the channel, the numeric version code as text and the package
        // name, after the device has been marked as not a development device.
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(App.appContext);
        strategy.setAppChannel(GuiHelper.getChannelName());
        strategy.setAppVersion(GuiHelper.getVersionCode(App.appContext) + "");
        strategy.setAppPackageName(App.appContext.getPackageName());

        // The false argument turns the debug mode of the crash reporter off.
        CrashReport.initCrashReport(App.appContext, GuiHelper.getAppString(com.brarito.guigui.R.string.BUGLY_APP_ID), false, strategy);
    }

    /**
     * 用户行为统计
     */
    public static void initAnalytics() {
        // preInit runs before init with the same key and channel. init targets phone devices and
        // passes null as its last argument.
        UMConfigure.preInit(App.appContext, GuiHelper.getAppString(com.brarito.guigui.R.string.YOUMENG_APP_KEY), GuiHelper.getChannelName());
        UMConfigure.init(App.appContext, GuiHelper.getAppString(com.brarito.guigui.R.string.YOUMENG_APP_KEY),
                GuiHelper.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
        // With manual page mode, page views are recorded only where the app reports them itself,
        // and uncaught exceptions are also collected.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }
}
