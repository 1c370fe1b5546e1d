/*
 * Keeps the table of named host URLs in step across three sources: the local database, an asset
 * file chosen by the current plugin, and a server response. loadHosts reads the saved rows into a
 * map and hands it to UrlManager, and loadDefaultHost returns the raw text of the asset file.
 * fetchHostUrl stores the locally cached version in hostUrlVersion before asking the server.
 * postRequest later compares the server's version against that field and applies and persists a
 * changed map through saveHostUrlsToDb, which also rewrites the cached version key.
 */
package login.api;

import android.content.res.AssetManager;
import android.text.TextUtils;
import api.service.UserApi;
import app.api.ApiObserver;
import app.image2.UrlManager;
import app.storage.DatabaseManager;
import app.storage.HttpDataCache;
import com.brarito.guigui.base.application.App;
import com.telvavan.yindui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.db.bean.HostUrlData;
import com.brarito.guigui.base.request.exception.ApiException;
import androidx.annotation.NonNull;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.greendao.gen.HostUrlDataDao;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import app.util.Logger;
import app.util.RxHelper;
import plugin.loader.PluginLoader;
import login.HostUrlContract;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class HostUrlApi implements HostUrlContract.HostUrlModel {

    /**
     * Holds the version read from HttpDataCache by fetchHostUrl; postRequest compares against it,
     * so fetchHostUrl must run on the same instance first.
     */
    public String hostUrlVersion;

    /**
     * Reads the saved host rows through queryHostUrls and reports to observer: success with an
     * empty string once UrlManager has the map, or a failure or error otherwise.
     */
    @Override
    public void loadHosts(ApiObserver observer) {
        Logger.debug("SplashActivity__","\u5f00\u59cb\u83b7\u53d6DB\u6570\u636e");
        Logger.info("SplashActivity__","\u5f00\u59cb\u83b7\u53d6DB\u6570\u636e");
        // When the table is empty, queryHostUrls calls observer.onFailure itself and emits nothing
        // to this inner observer.
        RxHelper.subscribeAsync(new ApiObserver<Map<String, String>>() {
            @Override
            public void onFailure(ApiException exception) {
                // Failures from the inner subscription reach the caller re-wrapped with code -9,
                // keeping only the message.
                observer.onFailure(new ApiException(-9,exception.getMessage()));
            }

            @Override
            public void onSuccess(Map<String, String> map) {
                // An empty map counts as an error and clears the cached version, so the next
                // fetchHostUrl reads an empty version to send.
                if (map==null || map.size()==0) {
                    Throwable throwable = new Throwable("");
                    observer.onError(throwable);
                    Logger.debug("SplashActivity__","");
                    Logger.info("SplashActivity__","");
                    HttpDataCache.putString("host_url_version", "");
                } else {
                    Logger.debug("SplashActivity__","DB\u6570\u636e\u83b7\u53d6\u6210\u529f\uff0c\u957f\u5ea6\uff1a"+map.size());
                    Logger.info("SplashActivity__","DB\u6570\u636e\u83b7\u53d6\u6210\u529f\uff0c\u957f\u5ea6\uff1a"+map.size());
                    // Loaded rows replace UrlManager's config before the caller is told of
                    // success.
                    UrlManager.updateConfig(map);
                    observer.onSuccess("");
                }
            }
        }, emitter -> queryHostUrls(observer, emitter));
    }

    @Override
    public void loadDefaultHost(ApiObserver<String> observer) {
        // Reads the whole host asset named by the current plugin on an io thread and delivers its
        // UTF-8 text to observer on the Android main thread; empty text becomes an error.
        Observable.create(
                        new ObservableOnSubscribe<String>() {
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                AssetManager am = App.appContext.getAssets();
                                InputStream is = am.open(PluginLoader.getInstance().getPlugin().getHostUrlFile());
                                int lent = is.available();
                                byte[] buffer = new byte[lent];
                                is.read(buffer);
                                String hosts = new String(buffer, StandardCharsets.UTF_8);
                                if (TextUtils.isEmpty(hosts)) {
                                    emitter.onError(null);
                                } else {
                                    emitter.onNext(hosts);
                                }
                            }
                        })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        observer.onSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        observer.onError(throwable);
                    }
                });
    }

    @Override
    public void postRequest(String hostsVersion, Map<String, String> hostsMap, ApiObserver observer) {
        // The map is applied and saved only when the server version differs from the cached one
        // and a map came back; for example, cached "3" and server "4" with two entries updates
        // UrlManager and rewrites the table, while equal versions only log.
        if (!(hostUrlVersion.equals(hostsVersion))&&hostsMap!=null){
            Logger.info("SplashActivity__",""+hostsMap.size());
            Logger.debug("SplashActivity__",""+hostsMap.size());
            UrlManager.updateConfig(hostsMap);
            saveHostUrlsToDb(hostsVersion, hostsMap, observer);
        }else {
            Logger.info("SplashActivity__","\u672c\u6b21\u8bf7\u6c42\u6570\u636e\u65e0\u53d8\u5316\uff0c\u65e0\u9700\u66f4\u65b0\u5165\u5e93");
            Logger.debug("SplashActivity__","\u672c\u6b21\u8bf7\u6c42\u6570\u636e\u65e0\u53d8\u5316\uff0c\u65e0\u9700\u66f4\u65b0\u5165\u5e93");
        }
    }

    @Override
    public void fetchHostUrl(String hostsVersion, ApiObserver<HostUrlBean> observer) {
        hostUrlVersion = HttpDataCache.getString("host_url_version");
        // Sends both the requested version and the cached one read just above.
        UserApi.getHostUrl(hostsVersion, hostUrlVersion, observer);
    }

    /**
     * Replaces the whole HostUrlData table with hostsMap: entries become rows on an io thread, old
     * rows are deleted and the new list is inserted in one transaction, and the result is
     * delivered on the main thread.
     */
    public final void saveHostUrlsToDb(String hostVersion, Map<String, String> hostsMap, ApiObserver observer) {
        Observable.fromIterable(hostsMap.entrySet())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Map.Entry<String, String>, HostUrlData>() {
                    @Override
                    public HostUrlData apply(@NonNull Map.Entry<String, String> stringStringEntry) {
                        return new HostUrlData(stringStringEntry.getKey(), stringStringEntry.getValue());
                    }
                })
                .toList()
                .map(new Function<List<HostUrlData>, String>() {
                    @Override
                    public String apply(List<HostUrlData> staticResources) throws Exception {
                        HostUrlDataDao staticResourceDao = DatabaseManager.getInstance().getDaoSession().getHostUrlDataDao();
                        // deleteAll runs before insertInTx so rows for names absent from the new
                        // map do not survive; a map of two entries leaves exactly two rows.
                        staticResourceDao.deleteAll();
                        staticResourceDao.insertInTx(staticResources);
                        return "";
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        // The version is cached only after the write succeeds, so a later fetch
                        // and postRequest with the same version skip saving.
                        HttpDataCache.putString("host_url_version", hostVersion);
                        observer.onSuccess(s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Clearing the version on failure means the next fetchHostUrl reads an
                        // empty version, so any non-empty server version differs and the map is
                        // saved again.
                        HttpDataCache.putString("host_url_version", "");
                        observer.onError(e);
                    }
                });
    }

    /**
     * Loads every stored row and emits them as a name-to-value map, where duplicate names keep the
     * last row loaded; with no rows it reports failure code -9 straight to observer and emits
     * nothing.
     */
    public static void queryHostUrls(ApiObserver observer, ObservableEmitter emitter) throws Exception {
        List<HostUrlData> hostUrlList = DatabaseManager.getInstance().getDaoSession().getHostUrlDataDao().loadAll();
        if (hostUrlList == null || hostUrlList.size() == 0) {
            Logger.debug("SplashActivity__","\u6570\u636e\u5e93\u65e0\u6570\u636e");
            Logger.info("SplashActivity__","\u6570\u636e\u5e93\u65e0\u6570\u636e");
            observer.onFailure(new ApiException(-9,"\u6570\u636e\u5e93\u65e0\u6570\u636e"));
        } else {
            Map<String, String> hostUrlMap = new HashMap<>();
            for (HostUrlData staticResource : hostUrlList) {
                hostUrlMap.put(staticResource.getUrlName(), staticResource.getUrlValue());
            }
            emitter.onNext(hostUrlMap);
        }
    }
}
