/*
 * Loads navigation host config at startup along two paths that onHostSelected starts one after the
 * other. The local path reads stored hosts and, on failure, parses a bundled default JSON into
 * UrlManager. The remote path fetches config for the active host and saves it through the model.
 * The shared navsLoaded flag lets each success callback that checks it send onHostsRefreshed to
 * the view at most once. activeHostEnabled decides whether the chosen host URL is also written to
 * PrefsStore.
 */
package app.auth;

import login.HostUrlContract.HostUrlModel;
import login.HostUrlContract.HostUrlPresenterContract;
import login.HostUrlContract.HostUrlView;
import login.api.HostUrlApi;

import com.telvavan.yindui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.image2.UrlManager;
import app.mvp3.BasePresenter;
import app.util.JsonUtil;
import app.util.Logger;
import app.util.PrefsStore;

public class SplashPresenter extends BasePresenter<HostUrlView>
        implements HostUrlPresenterContract {

    public HostUrlModel model;
    /**
     * This is off by default, so applyHostUrl does not persist the host unless a caller sets it
     * first.
     */
    public boolean activeHostEnabled = false;
    /**
     * Set by the first callback that reports navigation ready; later successes see it true and
     * skip the view call.
     */
    public boolean navsLoaded;

    public SplashPresenter(HostUrlView view) {
        super(view);
        model = new HostUrlApi();
    }

    @Override
    public void onHostSelected(String activeHostUrl) {
        // The local load is started before the remote fetch, and each reports through its own
        // callbacks.
        loadLocalNavigation();
        loadRemoteNavigation(activeHostUrl);
    }

    public final void loadLocalNavigation() {
        model.loadHosts(new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                Logger.info("SplashActivity__", "本地DB导航数据失败，开始解析本地JSON文件");
                Logger.infoToFile("SplashActivity__", "本地DB导航数据失败，开始解析本地JSON文件");
                // The bundled default JSON is loaded only when the upper-cased build name contains
                // neither DEV nor TEST; "GUIGUI_PRODUCT" contains neither, so here it runs.
                if (!"guigui_product".toUpperCase().contains("DEV") && !"guigui_product".toUpperCase().contains("TEST"))
                    model.loadDefaultHost(new ApiObserver<String>() {
                        @Override
                        public void onFailure(ApiException e) {
                            Logger.info("SplashActivity__", "本地JSON文件解析失败：e" + e.getLocalizedMessage());
                            Logger.infoToFile("SplashActivity__", "本地JSON文件解析失败：e" + e.getLocalizedMessage());
                            forEachView(hostUrlView -> hostUrlView.onHostChanged(e.getCode()));
                        }

                        @Override
                        public void onSuccess(String s) {
                            Logger.info("SplashActivity__", "本地JSON文件解析成功");
                            Logger.infoToFile("SplashActivity__", "本地JSON文件解析成功");
                            HostUrlBean hostUrlBean = JsonUtil.parseObject(s, HostUrlBean.class);
                            // A null parse result is treated as a failure, the same as a failed
                            // file read.
                            if (null == hostUrlBean) {
                                //触发失败回调
                                Logger.info("SplashActivity__", "本地JSON转换Bean失败，触发失败回调");
                                Logger.infoToFile("SplashActivity__", "本地JSON转换Bean失败，触发失败回调");
                                // This onSuccess has no exception of its own, so it reports the
                                // code of the outer database-load failure captured from the
                                // enclosing onFailure.
                                forEachView(hostUrlView -> hostUrlView.onHostChanged(e.getCode()));
                            } else {
                                Logger.info("SplashActivity__", "本地JSON转换Bean成功，直接保存至内存中，并触发成功回调");
                                Logger.infoToFile("SplashActivity__", "本地JSON转换Bean成功，直接保存至内存中，并触发成功回调");
                                // The parsed navs go straight into UrlManager's in-memory config,
                                // and nothing is written to the database on this path.
                                UrlManager.updateConfig(hostUrlBean.navs);
                                if (!navsLoaded) {
                                    navsLoaded = true;
                                    forEachView(hostUrlView -> hostUrlView.onHostsRefreshed());
                                }
                            }
                        }
                    });
            }

            @Override
            public void onSuccess(Object o) {
                Logger.info("SplashActivity__", "本地DB导航数据获取成功，触发成功回调");
                Logger.infoToFile("SplashActivity__", "本地DB导航数据获取成功，触发成功回调");
                if (!navsLoaded) {
                    navsLoaded = true;
                    forEachView(hostUrlView -> hostUrlView.onHostsRefreshed());
                }
            }
        });
    }

    public final void loadRemoteNavigation(String activeHostUrl) {
        model.fetchHostUrl(activeHostUrl, new ApiObserver<HostUrlBean>() {
            @Override
            public void onFailure(ApiException e) {
                // A remote failure is only logged, and no view method is called here.
                Logger.info("SplashActivity__", "导航请求失败：" + activeHostUrl + "---e:" + e.getCode());
                Logger.infoToFile("SplashActivity__", "导航请求失败：" + activeHostUrl + "---e:" + e.getCode());
                if (!"guigui_product".toUpperCase().contains("DEV")) {
                    "guigui_product".toUpperCase().contains("TEST");
                }
            }

            @Override
            public void onSuccess(HostUrlBean hostUrlBean) {
                Logger.info("SplashActivity__", "导航请求成功：" + activeHostUrl);
                Logger.infoToFile("SplashActivity__", "导航请求成功：" + activeHostUrl);
                applyHostUrl(activeHostUrl, hostUrlBean);
            }
        });
    }

    public final void applyHostUrl(String activeHost, HostUrlBean hostUrlBean) {
        // A null bean ends here, so nothing is stored in prefs or saved.
        if (null == hostUrlBean) return;
        if (activeHostEnabled) {
            PrefsStore.getInstance().putString("ACTIVE_HOST_URLguigui_product10902", activeHost);
        }
        // Passes 0 as time, but only the version and navs are sent to the model.
        saveNavigationToDb(hostUrlBean, 0);
    }

    public final void saveNavigationToDb(HostUrlBean hostUrlBean, int time) {
        // Stores the version and navs through the model; a failure is only logged and leaves
        // navsLoaded unchanged.
        model.postRequest(hostUrlBean.version, hostUrlBean.navs, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                Logger.info("SplashActivity__", "入库失败,code:" + e.getCode() + "-Message:" + e.getLocalizedMessage());
                Logger.infoToFile("SplashActivity__", "入库失败,code:" + e.getCode() + "-Message:" + e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(Object o) {
                Logger.info("SplashActivity__", "入库成功");
                Logger.infoToFile("SplashActivity__", "入库成功");
                if (!"guigui_product".toUpperCase().contains("DEV") && !"guigui_product".toUpperCase().contains("TEST"))
                    return;
                if (!navsLoaded) {
                    navsLoaded = true;
                    forEachView(hostUrlView -> hostUrlView.onHostsRefreshed());
                }
            }
        });
    }

}
