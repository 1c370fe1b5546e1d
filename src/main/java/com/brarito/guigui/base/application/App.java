/*
 * Starts the application process. onCreate makes all setup depend on a native APK signature check.
 * After that check, setUpBehindSignCheck fills the static appContext and instance, initialises
 * storage, plugins, the database, activity tracking and toasts, and then calls onUserAgree.
 * onUserAgree runs the setup that needs user agreement once, and only in the process named
 * com.brarito.guigui. getManager and getManagerWithConfig hand out one cached BasePresenter per
 * class from serviceCache. A static block installs the default SmartRefreshLayout header and
 * footer for the whole app.
 */
package com.brarito.guigui.base.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.receiver.NetworkChangeReceiver;
import com.brarito.guigui.common.views.refresh.AppRefreshFooter;
import com.brarito.guigui.common.views.refresh.AppRefreshHeader;
import com.hjq.toast.Toaster;
import com.noober.background.BLAutoInjectController;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;
import com.zl.NativeUtils;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import app.mvp3.BasePresenter;
import app.mvp3.BaseView;

import app.util.DownloadUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.NetworkType;
import app.util.PrefsStore;
import app.util.ShapeBuilder;

import app.storage.DatabaseManager;
import app.sdk.DeviceTokenManager;
import app.deviceinfo.AppMonitor;
import tracker.TrackerManager;
import app.config.AppInfo;
import push.PushClickHandler;
import plugin.loader.PluginLoader;
import activity.ActivityStack;

/*
 * App 主类
 */
public class App extends Application {
    public static final String TAG = "App";

    public static String processName;
    /**
     * Set in setUpBehindSignCheck. It stays null when the signature check fails and onCreate
     * returns early, so getInstance then returns null.
     */
    public static App instance;
    /**
     * isMainProcess needs this value. It is set before onUserAgree is first called, so that call
     * can query the ActivityManager.
     */
    public static Context appContext;


    /**
     * Makes the agreement-dependent setup in onUserAgree run at most once per App object. It is
     * set before the process check, so a non-main process is also marked as done without running
     * that setup.
     */
    public boolean initialized = false;
    /**
     * Maps a presenter class to its single cached instance. Entries are added on first request and
     * never removed here.
     */
    public Map<Class, Object> serviceCache = new HashMap<>();

    public static App getInstance() {
        return instance;
    }

    /**
     * May be called more than once; the first call comes from setUpBehindSignCheck with "app
     * create", and where only appears in the debug log. Nothing happens until the stored agreement
     * flag reads true.
     */
    public void onUserAgree(String where){

        boolean hasUserAgree = PrefsStore.getInstance().getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT");

        Log.d("gxygxy", App.this + " afterUserAgree -- hasUserAgree = " + (hasUserAgree) + " ,where = " + where+ ", hasInit = " + initialized);

        if (hasUserAgree){

            if (this.initialized)
                return;

            this.initialized = true;

            if (isMainProcess()) {

                // Detects the network type again, since it may have changed since
                // setUpBehindSignCheck, before the connectivity receiver is registered.
                NetworkType.current = NetworkType.detect();
                ShapeBuilder.setApplication(this);
                registerNetworkReceiver();

                AppInfo.INSTANCE.init();

                TrackerManager.instance.register(AppMonitor.instance);

                DeviceTokenManager.INSTANCE.start();

                PushClickHandler.register();

                AutoSizeConfig.getInstance().setExcludeFontScale(true);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends BasePresenter> T getManager(Class service) {
        return getManagerWithConfig(service, null);
    }

    @SuppressWarnings("unchecked")
    public <T extends BasePresenter> T getManagerWithConfig(Class service, BaseView mainView) {
        // Lookup is by the exact Class object. The first request builds the presenter with its
        // no-argument constructor and caches it, and later requests for that class return that
        // same object.
        BasePresenter target = (BasePresenter) serviceCache.get(service);
        if (target == null) {
            try {
                target = (BasePresenter) service.newInstance();
                serviceCache.put(service, target);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // attachView is called on every call that passes a view, cached presenters included.
        if(mainView != null && target != null){
            target.attachView(mainView);
        }
        return (T) target;
    }

    /**
     * Finds this process's entry by pid among the running processes and compares its name to the
     * package name, ignoring case. Any other name gives false, for example
     * "com.brarito.guigui:push"; so does finding no entry.
     */
    public final boolean isMainProcess() {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (pid == appProcess.pid) {
                if ("com.brarito.guigui".equalsIgnoreCase(appProcess.processName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The receiver object is not kept anywhere, so this class cannot unregister it. The once-only
     * guard in onUserAgree limits it to one registration per App.
     */
    public final void registerNetworkReceiver() {
        NetworkChangeReceiver networkReceiver = new NetworkChangeReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(networkReceiver, filter);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // If the native signature check fails, the app exits and none of the setup below runs.
        boolean b = NativeUtils.verifyApkSignHash1(this);
        Log.e("application", b + "");
        if (!b) {
            GuiHelper.exitApp(this);
            return;
        }
        setUpBehindSignCheck();
    }

    /** The setup that runs once the signature check has passed; tests and the start runner begin here. */
    protected void setUpBehindSignCheck() {
        //禁用 BackgroundLibrary 的自动注入
        BLAutoInjectController.setEnableAutoInject(false);

        // Must be set before onUserAgree at the end, since isMainProcess reads it.
        appContext = this.getApplicationContext();
        NetworkType.current = NetworkType.detect();

        App.instance = this;
        MMKV.initialize(this);

        Logger.getInstance().setEnabled(false);

        PluginLoader.getInstance().loadPlugin();

        DatabaseManager.getInstance().initDatabase();

        // ActivityStack receives lifecycle callbacks for every activity created after this point.
        registerActivityLifecycleCallbacks(ActivityStack.getInstance());

        // Toaster is initialised before its view and gravity are set. Toasts then use the
        // view_toast layout at the top of the screen with no offset.
        Toaster.init(this);
        Toaster.setView(R.layout.view_toast);
        Toaster.setGravity(Gravity.TOP, 0, 0);

        DownloadUtil.getInstance();

        // Runs the agreement-dependent setup now if the agreement flag is already stored;
        // otherwise that setup waits for a later call.
        onUserAgree("app create");

    }

    static {
        // Runs once when the App class is loaded, before onCreate. Every SmartRefreshLayout that
        // does not set its own header or footer then gets AppRefreshHeader and AppRefreshFooter.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public @NonNull
            RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new AppRefreshHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public @NonNull
            RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new AppRefreshFooter(context);
            }
        });
    }
}
