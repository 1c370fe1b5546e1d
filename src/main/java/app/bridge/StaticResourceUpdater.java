/*
 * Keeps local greenDAO tables for server static resources in step with their versions.
 * fetchResource asks the server for one type, sending that type's last stored version.
 * saveResource picks the matching item out of the returned bean by its type key, and downloadItem
 * decides whether the stored copy is current. On a version change it replaces the table contents
 * on an io thread, records the new version, posts the item on EventBus and reports true. Otherwise
 * it reports false, or a failure when the table is empty.
 */
package app.bridge;

import android.text.TextUtils;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.PolicyItemBean;
import com.brarito.guigui.common.bean.StaticResourceBean;

import api.service.HomeApi;

import app.api.ApiObserver;
import app.contract.ResourceContract;
import app.image2.UrlManager;
import app.util.Logger;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.functions.Consumer;

/**
 * 静态资源更新器：版本变化时清空对应数据库表并写入新数据。
 */
public class StaticResourceUpdater implements ResourceContract.Fetcher {

    @Override
    public void saveResource(String type, StaticResourceBean resource, ApiObserver<Boolean> callback) {
        // Each type key reads the StaticResourceBean field of the same name. An unknown key
        // matches no case, and a null item returns inside downloadItem, so in both cases the
        // callback is never called.
        switch (type) {
            case "global":                  downloadItem(resource.global, callback); break;
            case "entrance":                downloadItem(resource.entrance, callback); break;
            case "gold_shop":               downloadItem(resource.gold_shop, callback); break;
            case "luck_screen":             downloadItem(resource.luck_screen, callback); break;
            case "luck_page":               downloadItem(resource.luck_page, callback); break;
            case "face":                    downloadItem(resource.face, callback); break;
            case "game":                    downloadItem(resource.game, callback); break;
            case "gift":                    downloadItem(resource.gift, callback); break;
            case "talk":                    downloadItem(resource.talk, callback); break;
            case "level":                   downloadItem(resource.level, callback); break;
            case "voice_type":              downloadItem(resource.voice_type, callback); break;
            case "voice_classify":          downloadItem(resource.voice_classify, callback); break;
            case "voice_random":            downloadItem(resource.voice_random, callback); break;
            case "goods":                   downloadItem(resource.goods, callback); break;
            case "goods_wall":              downloadItem(resource.goods_wall, callback); break;
            case "goods_lock":              downloadItem(resource.goods_lock, callback); break;
            case "goods_shop":              downloadItem(resource.goods_shop, callback); break;
            case "goods_show":              downloadItem(resource.goods_show, callback); break;
            case "label":                   downloadItem(resource.label, callback); break;
            case "custom_goods":            downloadItem(resource.custom_goods, callback); break;
            case "personal_label":          downloadItem(resource.personal_label, callback); break;
            case "popup_ruler":             downloadItem(resource.popup_ruler, callback); break;
            case "contract_goods":          downloadItem(resource.contract_goods, callback); break;
            case "contract_upgrade":        downloadItem(resource.contract_upgrade, callback); break;
            case "game_certification":      downloadItem(resource.game_certification, callback); break;
            case "collect_card":            downloadItem(resource.collect_card, callback); break;
            case "achievement":             downloadItem(resource.achievement, callback); break;
            case "lucky_house":             downloadItem(resource.lucky_house, callback); break;
            case "app_android":             downloadItem(resource.app_android, callback); break;
            case "emoji":                   downloadItem(resource.emoji, callback); break;
            case "shop_version":            downloadItem(resource.shop_version, callback); break;
            case "recharge_android":        downloadItem(resource.recharge_android, callback); break;
            case "emoticon_list":           downloadItem(resource.emoticon_list, callback); break;
            case "contract_ring_token_goods_info": downloadItem(resource.contract_ring_token_goods_info, callback); break;
            case "list_switch":             downloadItem(resource.list_switch, callback); break;
            case "goods_cast_list":         downloadItem(resource.goods_cast_list, callback); break;
            case "banner_shop":             downloadItem(resource.banner_shop, callback); break;
            case "banner":                  downloadItem(resource.banner, callback); break;
            case "vip_score_config":        downloadItem(resource.vip_score_config, callback); break;
            case "recharge_platform_config": downloadItem(resource.recharge_platform_config, callback); break;
            case "banner_integral":         downloadItem(resource.banner_integral, callback); break;
            case "level_reward":            downloadItem(resource.level_reward, callback); break;
            case "egg_machine":             downloadItem(resource.egg_machine, callback); break;
            case "yt_policy":               downloadItem(resource.yt_policy, callback); break;
            case "background":              downloadItem(resource.background, callback); break;
            case "turntable_room_context":  downloadItem(resource.turntable_room_context, callback); break;
            case "personality_dress_up":    downloadItem(resource.personality_dress_up, callback); break;
        }
    }

    @Override
    public void fetchResource(String type, ApiObserver<StaticResourceBean> callback) {
        // For example, type "gift" produces the query "?gift=" followed by the stored version
        // string, which is appended to the resource endpoint URL.
        String version = StaticResourceBean.getLastVersion(type);
        String url = "?" + type + "=" + version;
        requestStaticResource(url, callback);
    }

    public final void requestStaticResource(String resourceKey, ApiObserver<StaticResourceBean> callback) {
        // resourceKey must already be a full query string starting with "?", because it is
        // appended to the resolved URL with nothing in between.
        String url = UrlManager.resolveUrlOrRelogin("resource");
        HomeApi.fetchStaticResource(url + resourceKey, callback);
    }

    @Override
    public void downloadItem(StaticResourceBean.StaticResourceItem item, ApiObserver<Boolean> callback) {
        if (null == item) {
            return;
        }
        String lastVersion = item.getLastVersion();
        // Since && binds tighter than ||, the item counts as unchanged when the last version is
        // non-empty and equals the current one, or when the current version is empty. For example,
        // last 3 and current 3 is unchanged; last empty and current 3 updates; an empty current
        // version is unchanged whatever the last one is.
        if (!TextUtils.isEmpty(lastVersion) && lastVersion.equals(item.getCurrentVersion())
                || TextUtils.isEmpty(item.getCurrentVersion())) {
            AbstractDao dao = item.getDbDao();
            // An item with no DAO has no table to check, so it is reported as unchanged.
            if (null == dao) {
                Logger.log("StaticResourceManager__",
                        "静态资源类型：" + item.getStaticResourceType() + "：无变化");
                callback.onSuccess(false);
                return;
            }
            List all = dao.loadAll();
            // A matching version with an empty table clears the stored version and fails with code
            // -9 instead of reporting no change.
            if (null == all || all.size() <= 0) {
                item.updateVersion("");
                callback.onFailure(new ApiException(-9, "数据为空"));
            } else {
                Logger.log("StaticResourceManager__",
                        "静态资源类型：" + item.getStaticResourceType() + "：无变化");
                callback.onSuccess(false);
            }
        } else {
            // Update branch: the work runs on an io thread because it reads the item's data and
            // writes the database.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    Object data = item.getData();
                    AbstractDao dao = item.getDbDao();
                    // With no DAO, only the new version is stored, and the item still counts as
                    // updated, so the event is posted and true is reported.
                    if (dao == null) {
                        item.updateVersion(item.getCurrentVersion());
                        emitter.onNext(item.getStaticResourceType());
                        return;
                    }
                    // A yt_policy payload is cast to PolicyItemBean and its show flag is set
                    // before it is stored.
                    if (item.getStaticResourceType().equals("yt_policy") && data != null) {
                        ((PolicyItemBean) data).show = true;
                    }
                    // The old rows are deleted first, so the table holds only this payload. When
                    // the payload is null, the table stays empty but the new version is still
                    // recorded.
                    dao.deleteAll();
                    if (null == data) {
                        item.updateVersion(item.getCurrentVersion());
                        emitter.onNext(item.getStaticResourceType());
                        return;
                    } else if (data instanceof List) {
                        dao.insertOrReplaceInTx((List) data);
                    } else {
                        dao.insertOrReplace(data);
                    }
                    // The version is stored only after the writes succeed. An exception before
                    // this leaves the old version in place and goes to the error consumer.
                    item.updateVersion(item.getCurrentVersion());
                    emitter.onNext(item.getStaticResourceType());
                }
            }).subscribeOn(Schedulers.io())
              .observeOn(Schedulers.io())
              .subscribe(new Consumer<String>() {
                  @Override
                  public void accept(String s) throws Exception {
                      Logger.log("StaticResourceManager__",
                              "静态资源类型：" + item.getStaticResourceType() + "：更新数据库成功");
                      // Posts the item itself, so subscribers can tell which resource type
                      // changed.
                      EventBus.getDefault().post(item);
                      callback.onSuccess(true);
                  }
              }, new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable t) throws Exception {
                      Logger.log("StaticResourceManager__",
                              "静态资源类型：" + item.getStaticResourceType() + "：更新数据库失败：" + t.getMessage());
                      // Any failure in the update is reported as an ApiException with code -9 and
                      // the throwable's message.
                      callback.onFailure(new ApiException(-9, t.getMessage()));
                  }
              });
        }
    }
}
