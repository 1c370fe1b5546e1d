/*
 * Requests static resource keys through a presenter, downloads the media files those resources
 * point to, and serves the cached resource tables from the greenDAO database. A failed key is kept
 * in pendingResourceKeys and a failed file download in retryTasks; a Handler replays each list
 * after a delay, and success callbacks remove the entries. setResourceEnabled hands each
 * successful key to the matching refresh or download routine. Files arrive under a download_ing_
 * name and are renamed, and unzipped when they are archives, on a background thread before a task
 * counts as done. The load/fetch pairs read one table asynchronously through RxHelper; the
 * get/find methods read it synchronously.
 */
package app.download;

import app.achievement.AchievementManager;
import app.contract.ResourceContract;
import app.event.RefreshUserEvent;
import app.event.TimeFormatter;
import app.api.ApiObserver;
import app.gift2.GiftPanelManager;
import app.gift2.GoodsLockManager;
import app.gift2.GoodsManager;
import app.gift2.PopupRulerManager;
import app.gift2.RoomTypeTagManager;
import app.image2.UrlManager;
import app.manager.CollectionCardManager;
import app.manager.ContractGoodsManager;
import app.manager.ContractUpgradeManager;
import app.manager.TokenRingManager;
import app.event3.LuckyManager;
import app.presenter.StaticResourcePresenter;
import app.room.RoomRollUpdateEvent;
import app.session.UserSession;
import app.shop.ShopNewTipEvent;
import app.report.GiftStatsTracker;
import app.storage.DatabaseManager;
import app.util.DownloadUtil;
import app.util.HashUtils;
import app.util.Logger;
import app.util.PathUtils;
import app.util.PrefsStore;
import app.util.RxHelper;
import app.util.ZipUtils;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementItemBean;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.common.bean.CollectionGoodsItemBean;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;
import com.brarito.guigui.common.bean.ContractRingTokenGoodsInfoItemBean;
import com.brarito.guigui.common.bean.ContractUpgradeItemBean;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.EmojitemBean;
import com.brarito.guigui.common.bean.FacetemBean;
import com.brarito.guigui.common.bean.FriendIceItemBean;
import com.brarito.guigui.common.bean.FuncSwitchItemBean;
import com.brarito.guigui.common.bean.GameCardItemBean;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.common.bean.GiftBiographyItem;
import com.brarito.guigui.common.bean.GiftCastItemBean;
import com.brarito.guigui.common.bean.GiftItemBean;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.GoldShopItem;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.GoodsShowItemBean;
import com.brarito.guigui.common.bean.HomeBannerItemBean;
import com.brarito.guigui.common.bean.HomeVoiceItem;
import com.brarito.guigui.common.bean.IdentificationItemBean;
import com.brarito.guigui.common.bean.IntegralBannerItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.common.bean.LuckScreenItemBean;
import com.brarito.guigui.common.bean.LuckyPageItemBean;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.common.bean.PolicyItemBean;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.common.bean.RandomDoorItemBean;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.common.bean.RechargePlatformBeanItem;
import com.brarito.guigui.common.bean.RoomRollUpdateItem;
import com.brarito.guigui.common.bean.RoomTypeTagItemBean;
import com.brarito.guigui.common.bean.ShopBannerItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.brarito.guigui.common.bean.VipConifgItemBean;
import com.brarito.guigui.permission.bean.ChannelConfigBean;
import com.greendao.gen.GiftBiographyItemDao;
import com.greendao.gen.GoldShopItemDao;
import com.greendao.gen.GoodsItemBeanDao;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.WhereCondition;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * 资源下载请求管理类
 */
public class ResourceDownloadManager extends DownloadListener2 implements ResourceContract.ResourceView {
    /**
     * The single shared instance. The pending keys, retry tasks and level counters below all live
     * on it, so every caller sees and changes the same queues.
     */
    public static final ResourceDownloadManager INSTANCE = new ResourceDownloadManager();

    /**
     * Temporary name prefix for files still downloading. renameAndUnzip removes exactly this many
     * leading characters to get the final name, HashUtils.hash(url). The existence checks look for
     * that unprefixed name, so a half-written file never counts as already present.
     */
    public static final String DOWNLOADING_PREFIX = "download_ing_";

    public static final String TAG = "StaticResourceManager__";
    /**
     * Multiplier for the resource retry delay in showResource. It starts at 1, so the first delay
     * is 1 × DELAY_MILLIS.
     */
    public int requestDelayFactor = 1;
    /**
     * Keys whose request failed and is waiting to be retried. showResource adds a key only if it
     * is absent, so each key appears at most once. setResourceEnabled takes it out.
     */
    public List<String> pendingResourceKeys = new ArrayList<>();
    /**
     * Download tasks waiting to be enqueued again. enqueueRetry skips a task whose URL is already
     * listed. A task leaves the list when its rename succeeds or when okdownload reports
     * SAME_TASK_BUSY.
     */
    public List<DownloadTask> retryTasks = new ArrayList<>();
    /**
     * Both counters are reset by downloadLevelResourcesAll. The total grows once for each level
     * file enqueued. The finished count grows in renameAndUnzip for each completed level task,
     * before its rename is tried. RefreshUserEvent is posted only on the step where the two become
     * equal.
     */
    public int levelTotalCount = 0;//需下载的等级资源数量
    public int levelFinishedCount = 0;//已完成的等级资源数量
    /**
     * The presenter is built with this instance as its view, so its outcomes can come back through
     * showResource and setResourceEnabled below.
     */
    public ResourceContract.Deleter presenter = new StaticResourcePresenter(this);

    public static ResourceDownloadManager getInstance() {
        return INSTANCE;
    }


    //延迟10秒
    public static final int DELAY_MILLIS = 1000 * 10;
    /**
     * Message codes for the handler: 101 replays the pending keys and 102 replays the retry tasks.
     * Each is removed before it is re-sent, so at most one of each is queued at a time.
     */
    public static final int MSG_REQUEST_RESOURCES = 101;
    public static final int MSG_RETRY_TASKS = 102;

    /**
     * The no-argument Handler binds to the Looper of the thread that creates INSTANCE, which is
     * the thread that first loads this class. Both replays, and every list change they make, run
     * there.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_REQUEST_RESOURCES:
                    flushPendingUrls();
                    break;
                case MSG_RETRY_TASKS:
                    flushPendingTasks();
                    break;
            }
        }
    };

    /**
     * Runs when MSG_REQUEST_RESOURCES fires. It raises the back-off factor and then passes each
     * pending key back to the presenter. Keys stay in the list until a success callback removes
     * them.
     */
    public final void flushPendingUrls() {
        // This is the back-off step. The factor starts at 1 and stops growing at 30, and
        // showResource waits factor × DELAY_MILLIS. So the first retry waits 10 s, the next 20 s, and
        // later retries cap at 300 s. Nothing in this class lowers it again.
        if (requestDelayFactor < 30) {
            requestDelayFactor++;
        }
        // Keys leave pendingResourceKeys only through setResourceEnabled, so each flush re-requests
        // every key that has not yet succeeded. The size is re-read on every pass.
        for (int index = 0; index < this.pendingResourceKeys.size(); index++) {
            // Each key is fetched inside its own try, so an index that has gone out of range skips
            // only that one pass and the loop keeps going.
            try {
                String key = this.pendingResourceKeys.get(index);
                // Null entries are skipped rather than sent to the presenter.
                if (key != null) {
                    startDownload(key);
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
            }
        }
    }

    /**
     * The only place the retry loop reaches the presenter. The key is passed through unchanged.
     */
    public void startDownload(String key) {
        presenter.deleteResource(key);
    }

    @Override
    public void taskStart(@NonNull DownloadTask downloadTask) {
        Logger.log(TAG, "资源开始请求下载-----url:" + downloadTask.getUrl());
    }

    /**
     * Sorts each finished task by cause. COMPLETED goes to onDownloadComplete for rename and
     * unzip. SAME_TASK_BUSY drops the task from the retry list, because okdownload uses that cause
     * when an identical task is already running. Every other cause, such as ERROR or CANCELED, is
     * queued for retry.
     */
    @Override
    public void taskEnd(@NonNull DownloadTask downloadTask, @NonNull EndCause endCause, @Nullable Exception exc) {
        Logger.log(TAG, "资源下载结束-----url:" + downloadTask.getUrl() + "------结果:" + endCause.toString());
        if (endCause == EndCause.COMPLETED) {
            onDownloadComplete(downloadTask);
        } else if (endCause == EndCause.SAME_TASK_BUSY) {
            this.retryTasks.remove(downloadTask);
        } else {
            enqueueRetry(downloadTask);
        }
    }

    /**
     * Runs when MSG_RETRY_TASKS fires. Each listed task is enqueued again with this listener.
     * Tasks are not removed here; their new taskEnd result decides whether they stay. The size is
     * read once, before the loop starts.
     */
    public final void flushPendingTasks() {
        if (!this.retryTasks.isEmpty()) {
            int size = this.retryTasks.size();
            for (int index = 0; index < size; index++) {
                this.retryTasks.get(index).enqueue(this);
            }
        }
    }

    /**
     * Adds the task only if no listed task has the same URL, then restarts the 10 s timer. Because
     * the old message is removed first, each new failure pushes back the replay of the whole list.
     * For example, failures at 0 s and at 4 s give a single replay at 14 s, not two replays.
     */
    public final void enqueueRetry(DownloadTask downloadTask) {
        if (this.retryTasks.size() != 0) {
            Iterator<DownloadTask> it = this.retryTasks.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().getUrl().equals(downloadTask.getUrl())) {
                        break;
                    }
                } else {
                    this.retryTasks.add(downloadTask);
                    break;
                }
            }
        } else {
            this.retryTasks.add(downloadTask);
        }
        // Removing the pending message before sending keeps a single replay scheduled, whether or
        // not the task was a duplicate.
        this.handler.removeMessages(MSG_RETRY_TASKS);
        this.handler.sendEmptyMessageDelayed(MSG_RETRY_TASKS, DELAY_MILLIS);
    }

    /**
     * The file work runs off the calling thread through RxHelper. A TRUE result removes the task
     * from the retry list, and FALSE, from a failed rename or unzip, queues it for another
     * download. onFailure does nothing, so an error raised there leaves the task where it was.
     */
    public final void onDownloadComplete(final DownloadTask downloadTask) {
        RxHelper.subscribeAsync(new ApiObserver<Boolean>() {
            @Override
            public void onFailure(ApiException apiException) {
            }

            @Override
            public void onSuccess(Boolean success) {
                if (success) {
                    ResourceDownloadManager.this.retryTasks.remove(downloadTask);
                } else {
                    ResourceDownloadManager.this.enqueueRetry(downloadTask);
                }
            }
        }, emitter -> renameAndUnzip(downloadTask, emitter));
    }

    /**
     * Picks the directory by the task tag. It must match the directory enqueueDownload used for
     * that tag, or the rename would look in the wrong place. The tags goods, background and any
     * other falls into the goods directory. The final name is the filename with the prefix
     * removed: download_ing_abc.zip becomes abc.zip.
     */
    public final void renameAndUnzip(DownloadTask task, ObservableEmitter emitter) throws Exception {
        File sourceFile;
        File targetFile;
        String tag = (String) task.getTag();
        String finalName = task.getFilename().substring(DOWNLOADING_PREFIX.length());
        // Level tasks also advance the level progress counter. The counter grows whether or not
        // the rename below succeeds.
        if ("level".equals(tag)) {
            sourceFile = new File(PathUtils.getLevelDir(), task.getFilename());
            targetFile = new File(PathUtils.getLevelDir(), finalName);
            this.levelFinishedCount++;
            Logger.log(TAG, "等级资源解压下载完成，目前进度：" + this.levelFinishedCount + "/" + this.levelTotalCount);
            if (this.levelFinishedCount == this.levelTotalCount) {
                EventBus.getDefault().post(new RefreshUserEvent());
                Logger.log(TAG, "等级资源全部下载完成，发送刷新用户信息Event");
            }
        } else if ("achievement".equals(tag)) {
            sourceFile = new File(PathUtils.getActionIconDir(), task.getFilename());
            targetFile = new File(PathUtils.getActionIconDir(), finalName);
        } else if ("luck_page".equals(tag)) {
            sourceFile = new File(PathUtils.getTurntablePicDir(), task.getFilename());
            targetFile = new File(PathUtils.getTurntablePicDir(), finalName);
        } else {
            sourceFile = new File(PathUtils.getGoodsDir(), task.getFilename());
            targetFile = new File(PathUtils.getGoodsDir(), finalName);
        }
        Logger.log(TAG, "资源更改文件名,之前:" + task.getFilename() + "------修改之后:" + finalName);

        // renameTo gives false instead of throwing. The rename is what makes the file visible to
        // the existence checks, which look only for the unprefixed name.
        if (sourceFile.renameTo(targetFile)) {
            Logger.log(TAG, "资源更改文件名成功");
            // Archives are extracted next to the renamed zip, and the zip itself is kept, so the
            // existence checks on the .zip name still find it later.
            if (targetFile.getAbsolutePath().endsWith(".zip")) {
                try {
                    // The folder is the final name up to its first dot, so abc.zip unpacks into a
                    // sibling folder named abc. The .zip suffix ensures there is a dot, so indexOf
                    // cannot return -1 here.
                    String dir = targetFile.getParent() + File.separator + finalName.substring(0, finalName.indexOf("."));
                    ZipUtils.unzip(targetFile.getAbsolutePath(), dir);
                    Logger.log(TAG, "资源解压成功：" + dir);
                } catch (Exception e) {
                    //埋点错误
                    GiftStatsTracker.INSTANCE.reportError(targetFile.getName(), e.toString());
                    Logger.log(TAG, "资源解压失败：" + e.getLocalizedMessage());
                    // The file that failed to unzip is removed from disk right away.
                    targetFile.delete();
                    // FALSE sends the task back through enqueueRetry, so the archive is downloaded
                    // again after the retry delay.
                    emitter.onNext(Boolean.FALSE);
                    return;
                }
            }
            // Reached for a non-zip file once the rename succeeds, and for a zip once it unpacks;
            // either way the task is removed from retryTasks.
            emitter.onNext(Boolean.TRUE);
        } else {
            Logger.log(TAG, "资源更改文件名失败");
            // deleteOnExit only schedules removal for when the VM exits. Both files stay on disk
            // for now, and the FALSE result queues the download again.
            targetFile.deleteOnExit();
            sourceFile.deleteOnExit();
            emitter.onNext(Boolean.FALSE);
        }
    }

    /**
     * True only for goods types 2, 3 and 16, and false for null. downloadGoodsResources uses it to
     * skip these goods unless one of their resources is a zip.
     */
    public final boolean isSpecialGoodsType(GoodsItemBean goodsItemBean) {
        if (goodsItemBean == null) {
            return false;
        }
        if (goodsItemBean.getGoodsType() == 2 || goodsItemBean.getGoodsType() == 3 || goodsItemBean.getGoodsType() == 16) {
            return true;
        }
        return false;
    }

    //下载成就icon
    public final void downloadAchievementIcon(String url) {
        // The achievement tag makes renameAndUnzip look in the same action-icon directory this
        // download writes to.
        enqueueDownload(url, PathUtils.getActionIconDir(), "achievement");
    }

    /**
     * The fetch URL is rewritten by UrlManager.getImageUrl. The file name is hashed from the raw
     * url, so it matches the HashUtils.hash(url) paths the callers check before downloading. This
     * instance is the listener, so every task ends in taskEnd.
     */
    public void enqueueDownload(String url, String dir, String tag) {
        DownloadUtil.getInstance().downloadInParallel(UrlManager.getImageUrl(url), new File(dir), DOWNLOADING_PREFIX + HashUtils.hash(url), tag, DownloadUtil.DEFAULT_PRIORITY, this);
    }

    //下载礼物相关的资源
    public final void downloadGoodsResource(GoodsItemBean goodsItemBean) {
        // A null item is ignored, so callers may pass a missing database row straight through.
        if (goodsItemBean == null) {
            return;
        }
        Logger.log("goods_gxy", "Goods-倒叙:" + goodsItemBean.goodsName + ",goodsId:" + goodsItemBean.goodsId);
        // When the animation URL does not end in a supported extension, the whole method returns.
        // The webp resource of that item is then never checked or downloaded either.
        if (!TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation)) {
            if (!isDownloadableResource(goodsItemBean.goodsResourceAnimation)) {
                return;
            }
            // The path checked is the final, unprefixed name that renameAndUnzip produces. A file
            // still under download_ing_ is therefore not found, and the resource is requested
            // again.
            File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(goodsItemBean.goodsResourceAnimation));
            if (file.exists()) {
                Logger.log(TAG, "Goods-Animation资源已经存在:" + goodsItemBean.goodsName + ",goodsId:" + goodsItemBean.goodsId);
            } else {
                enqueueDownload(goodsItemBean.goodsResourceAnimation, PathUtils.getGoodsDir(), "goods");
            }
        }
        // The webp resource is checked on its own, so it is fetched even when the animation file
        // already exists.
        if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap)) {
            File wapFile = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(goodsItemBean.goodsResourceWap));
            if (wapFile.exists()) {
                Logger.log(TAG, "Goods-Webp资源已经存在:" + goodsItemBean.goodsName + ",goodsId:" + goodsItemBean.goodsId);
                return;
            }
            enqueueDownload(goodsItemBean.goodsResourceWap, PathUtils.getGoodsDir(), "goods");
        }
    }

    /**
     * The suffix match is case-sensitive, and only .svga, .zip, .pag, .mp4 and .json pass. Null or
     * empty input gives false.
     */
    public final boolean isDownloadableResource(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.endsWith(".svga") || url.endsWith(".zip") || url.endsWith(".pag") || url.endsWith(".mp4") || url.endsWith(".json")) {
            return true;
        }
        return false;
    }

    //下载成就资源
    public final void downloadAchievementResources() {
        // Reads the first achievement row in the background, then walks the achievement list, the
        // sub-achievements nested under each entry, and the level list. Each icon is queued only
        // when its hashed file is not already in the action-icon directory.
        loadAchievements(new ApiObserver<AchievementItemBean>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(AchievementItemBean achievementItemBean) {
                if (achievementItemBean == null) {
                    return;
                }
                if (achievementItemBean.getAchievementInfoBeanList() != null && !achievementItemBean.getAchievementInfoBeanList().isEmpty()) {
                    for (AchievementInfoBeanList bean : achievementItemBean.getAchievementInfoBeanList()) {
                        if (!TextUtils.isEmpty(bean.getActionIcon()) && !"".equals(bean.getActionIcon()) && isDownloadableResource(bean.getActionIcon())) {
                            File file = new File(PathUtils.getActionIconDir() + "/" + HashUtils.hash(bean.getActionIcon()));
                            if (file.exists()) {
                                Logger.log(TAG, "大成就资源已经存在:" + bean.getName() + bean.getAchiId());
                            } else {
                                downloadAchievementIcon(bean.getActionIcon());
                            }
                            // Sub-achievements are reached only when the parent's own icon passed
                            // the checks above, because this loop sits inside that condition.
                            if (bean.getSubAchievementInfoList() != null && !bean.getSubAchievementInfoList().isEmpty()) {
                                for (SubAchievementInfoList subBean : bean.getSubAchievementInfoList()) {
                                    if (!TextUtils.isEmpty(subBean.getActionIcon()) && !"".equals(subBean.getActionIcon()) && isDownloadableResource(subBean.getActionIcon())) {
                                        File subIconFile = new File(PathUtils.getActionIconDir() + "/" + HashUtils.hash(subBean.getActionIcon()));
                                        if (subIconFile.exists()) {
                                            Logger.log(TAG, "小成就资源已经存在:" + subBean.getName() + subBean.getAchiId());
                                        } else {
                                            downloadAchievementIcon(subBean.getActionIcon());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The level-achievement icons are handled apart from the list above, so they are
                // checked even when that list is null or empty.
                if (achievementItemBean.getAchievementLevelInfoBeanList() != null && !achievementItemBean.getAchievementLevelInfoBeanList().isEmpty()) {
                    for (AchievementLevelInfoBeanList levelBean : achievementItemBean.getAchievementLevelInfoBeanList()) {
                        if (!TextUtils.isEmpty(levelBean.getActionIcon()) && !"".equals(levelBean.getActionIcon()) && isDownloadableResource(levelBean.getActionIcon())) {
                            File levelIconFile = new File(PathUtils.getActionIconDir() + "/" + HashUtils.hash(levelBean.getActionIcon()));
                            if (levelIconFile.exists()) {
                                Logger.log(TAG, "总成就资源已经存在:" + levelBean.getName() + levelBean.getAchiLevelId());
                            } else {
                                downloadAchievementIcon(levelBean.getActionIcon());
                            }
                        }
                    }
                }

            }
        });
    }

    //下载Lucky页面
    public void downloadLuckyPageResource() {
        // Only the first lucky-page row is used, and only a turntable picture ending in .png, .jpg
        // or .jpeg is downloaded. The luck_page tag routes the finished file to the turntable
        // directory.
        loadFirstLuckyPage(new ApiObserver<LuckyPageItemBean>() {
            @Override
            public void onFailure(ApiException apiException) {
            }

            @Override
            public void onSuccess(LuckyPageItemBean luckyPageItemBean) {
                if (luckyPageItemBean == null) {
                    return;
                }
                if (TextUtils.isEmpty(luckyPageItemBean.getTurntablePic())) {
                    return;
                }
                if (!luckyPageItemBean.getTurntablePic().endsWith(".png") && !luckyPageItemBean.getTurntablePic().endsWith(".jpg") && !luckyPageItemBean.getTurntablePic().endsWith(".jpeg")) {
                    return;
                }
                File file = new File(PathUtils.getTurntablePicDir() + "/" + HashUtils.hash(luckyPageItemBean.getTurntablePic()));
                if (file.exists()) {
                    Logger.log(TAG, "转盘资源已经存在:" + luckyPageItemBean.getTurntablePic());
                } else {
                    ResourceDownloadManager.this.enqueueDownload(luckyPageItemBean.getTurntablePic(), PathUtils.getTurntablePicDir(), "luck_page");
                }
            }
        });
    }

    //下载等级资源
    public final void downloadLevelResources(List<LevelItemBean.LevelContentBean> list) {
        // The list is iterated directly, so callers must pass a non-null list;
        // downloadLevelResourcesAll checks this. For example, 3 missing wealth files and 2 missing
        // charm files raise the total to 5, and the user refresh event goes out after the fifth
        // completion.
        for (LevelItemBean.LevelContentBean next : list) {
            if (!TextUtils.isEmpty(next.levelResource)) {
                File file = new File(PathUtils.getLevelDir() + "/" + HashUtils.hash(next.levelResource));
                if (file.exists()) {
                    Logger.log(TAG, "等级资源已经存在:" + next.levelName);
                } else {
                    //统计需下载的等级资源数量
                    this.levelTotalCount++;
                    enqueueDownload(next.levelResource, PathUtils.getLevelDir(), "level");
                }
            }
        }
    }

    //下载全部等级资源
    public final void downloadLevelResourcesAll() {
        // The counters are reset before the asynchronous load, so progress left from an earlier
        // run cannot reach the new total. They are reset even when no level row exists.
        this.levelFinishedCount = 0;
        this.levelTotalCount = 0;
        // This synchronous read only gates the call. The level data actually used is read again in
        // the background by loadFirstLevel.
        LevelItemBean firstLevel = getFirstLevel();
        if (firstLevel == null) {
            return;
        }
        loadFirstLevel(new ApiObserver<LevelItemBean>() {
            @Override
            public void onFailure(ApiException apiException) {
            }

            @Override
            public void onSuccess(LevelItemBean levelItemBean) {
                if (levelItemBean == null) {
                    return;
                }
                // Wealth, charm and VIP lists add to the same total, so the refresh event waits
                // for the missing files of all three.
                if (levelItemBean.wealthList != null && !levelItemBean.wealthList.isEmpty()) {
                    ResourceDownloadManager.this.downloadLevelResources(levelItemBean.wealthList);
                }
                if (levelItemBean.charmList != null && !levelItemBean.charmList.isEmpty()) {
                    ResourceDownloadManager.this.downloadLevelResources(levelItemBean.charmList);
                }
                if (levelItemBean.vipLevelList != null && !levelItemBean.vipLevelList.isEmpty()) {
                    ResourceDownloadManager.this.downloadLevelResources(levelItemBean.vipLevelList);
                }
            }
        });
    }

    //下载背景皮肤资源
    public final void downloadBackgrounds(List<BackgroundItemBean.BackgroundContentBean> list) {
        // Only active entries are considered. The file goes to the goods directory, which is also
        // where renameAndUnzip's default branch places the background tag.
        for (BackgroundItemBean.BackgroundContentBean backgroundContentBean : list) {
            if (backgroundContentBean.isActive()) {
                File file = new File(PathUtils.getGoodsDir() + "/" + HashUtils.hash(backgroundContentBean.backgroundSvga));
                if (file.exists()) {
                    Logger.log(TAG, "背景资源已经存在:" + backgroundContentBean.backgroundSvga);
                } else {
                    enqueueDownload(backgroundContentBean.backgroundSvga, PathUtils.getGoodsDir(), "background");
                }
            }
        }
    }

    //下载背景皮肤
    public final void downloadBackgroundResources() {
        // Only the first background row is used. A missing row or an empty roomBgList downloads
        // nothing.
        BackgroundItemBean firstBackground = getFirstBackground();
        if (firstBackground == null) {
            return;
        }
        if (firstBackground.roomBgList != null && firstBackground.roomBgList.size() > 0) {
            downloadBackgrounds(firstBackground.roomBgList);
        }
    }

    /**
     * Gives the first row, or null when the table is empty. getFirstActivity below follows the
     * same rule.
     */
    public BackgroundItemBean getFirstBackground() {
        List<BackgroundItemBean> list = DatabaseManager.getInstance().getDaoSession().getBackgroundItemBeanDao().loadAll();
        if (list != null && list.size() != 0) {
            return list.get(0);
        }
        return null;
    }

    public ActivityItemBean getFirstActivity() {
        List<ActivityItemBean> list = DatabaseManager.getInstance().getDaoSession().getActivityItemBeanDao().loadAll();
        if (list != null && list.size() != 0) {
            return list.get(0);
        }
        return null;
    }

    /**
     * Downloads goods from the newest id down. An item is passed on when its webp or animation
     * resource is a zip; otherwise it is passed on only when its type is not one of the types
     * isSpecialGoodsType picks out. downloadGoodsResource still does its own extension and
     * existence checks.
     */
    public final void downloadGoodsResources() {
        List loadAll = DatabaseManager.getInstance().getDaoSession().getGoodsItemBeanDao().loadAll();
        if (loadAll != null && loadAll.size() != 0) {
            Collections.sort(loadAll, new Comparator<GoodsItemBean>() {
                @Override
                public int compare(GoodsItemBean first, GoodsItemBean second) {
                    // Subtracting first from second sorts in descending goodsId order: ids 5, 12
                    // and 8 become 12, 8, 5.
                    return second.goodsId - first.goodsId;
                }
            });
            Iterator it = loadAll.iterator();
            while (it.hasNext()) {
                GoodsItemBean goodsItemBean = (GoodsItemBean) it.next();
                if (!TextUtils.isEmpty(goodsItemBean.goodsResourceWap) && goodsItemBean.goodsResourceWap.endsWith(".zip")) {
                    downloadGoodsResource(goodsItemBean);
                } else if (!TextUtils.isEmpty(goodsItemBean.goodsResourceAnimation) && goodsItemBean.goodsResourceAnimation.endsWith(".zip")) {
                    downloadGoodsResource(goodsItemBean);
                } else if (!isSpecialGoodsType(goodsItemBean)) {
                    downloadGoodsResource(goodsItemBean);
                }
            }
        }
    }

    /**
     * The load methods share one pattern: RxHelper.subscribeAsync runs the paired static fetch
     * method, which emits one value read from the DAO, and the result reaches the given
     * ApiObserver.
     */
    public void loadAchievements(ApiObserver<AchievementItemBean> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchFirstAchievement(emitter));
    }

    /**
     * There is no empty check here. An empty achievement table makes get(0) throw instead of
     * emitting a value.
     */
    public static void fetchFirstAchievement(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getAchievementItemBeanDao().loadAll().get(0));
    }

    /**
     * Same order as downloadGoodsResources, but every item is passed on with no type or zip
     * filter.
     */
    public void downloadAllGoodsResources() {
        List loadAll = DatabaseManager.getInstance().getDaoSession().getGoodsItemBeanDao().loadAll();
        if (loadAll != null && loadAll.size() != 0) {
            Collections.sort(loadAll, new Comparator<GoodsItemBean>() {
                @Override
                public int compare(GoodsItemBean first, GoodsItemBean second) {
                    return second.goodsId - first.goodsId;
                }
            });
            Iterator it = loadAll.iterator();
            while (it.hasNext()) {
                downloadGoodsResource((GoodsItemBean) it.next());
            }
        }
    }

    public void loadRoomTypeTags(ApiObserver<List<RoomTypeTagItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchRoomTypeTags(emitter));
    }

    public static void fetchRoomTypeTags(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getRoomTypeTagItemBeanDao().loadAll());
    }

    public void loadGoodsShows(ApiObserver<List<GoodsShowItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchGoodsShows(emitter));
    }

    public static void fetchGoodsShows(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getGoodsShowItemBeanDao().loadAll());
    }

    public void loadGoods(ApiObserver<List<GoodsItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchGoods(emitter));
    }

    public static void fetchGoods(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getGoodsItemBeanDao().loadAll());
    }

    @Nullable
    public List<GiftItemBean> getGifts() {
        return DatabaseManager.getInstance().getDaoSession().getGiftItemBeanDao().loadAll();
    }

    public static void fetchGifts(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getGiftItemBeanDao().loadAll());
    }

    public void loadGifts(ApiObserver<List<GiftItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchGifts(emitter));
    }

    /**
     * Never returns null. An empty table gives a new, unsaved GlobalItemBean. getChannelConfig
     * reads the same table but returns null in that case.
     */
    public GlobalItemBean getGlobalConfig() {
        List loadAll = DatabaseManager.getInstance().getDaoSession().getGlobalItemBeanDao().loadAll();
        return (loadAll == null || loadAll.size() == 0) ? new GlobalItemBean() : (GlobalItemBean) loadAll.get(0);
    }


    /**
     * Gives the first row with scene 1 whose vip flag and vip type match the current user from
     * UserSession, or null when no row matches. A logged-in user must be present.
     */
    public VipConifgItemBean getVipConfig() {
        List<VipConifgItemBean> list = DatabaseManager.getInstance().getDaoSession().getVipConifgItemBeanDao().loadAll();
        if (list.size() > 0) {
            for (VipConifgItemBean bean : list) {
                if (bean.isVip() == UserSession.getInstance().getUser().vipState && bean.getVipType() == UserSession.getInstance().getUser().getVipType()
                        && bean.getScene() == 1) {
                    return bean;
                }
            }
        }
        return null;
    }

    @Nullable
    public ChannelConfigBean getChannelConfig() {
        List loadAll = DatabaseManager.getInstance().getDaoSession().getGlobalItemBeanDao().loadAll();
        if (loadAll == null || loadAll.size() == 0) {
            return null;
        }
        return ((GlobalItemBean) loadAll.get(0)).getChannelConfig();
    }

    public List<GoldShopItem> getGoldShops() {
        return DatabaseManager.getInstance().getDaoSession().getGoldShopItemDao().loadAll();
    }

    /**
     * The synchronous form of fetchFirstLevel: the first level row, or null when the table is
     * empty.
     */
    public LevelItemBean getFirstLevel() {
        List loadAll = DatabaseManager.getInstance().getDaoSession().getLevelItemBeanDao().loadAll();
        return (loadAll == null || loadAll.size() == 0) ? null : (LevelItemBean) loadAll.get(0);
    }

    public static void fetchFirstLevel(ObservableEmitter emitter) throws Exception {
        List<LevelItemBean> loadAll = DatabaseManager.getInstance().getDaoSession().getLevelItemBeanDao().loadAll();
        if (loadAll == null || loadAll.size() == 0) {
            emitter.onNext(null);
        } else {
            emitter.onNext(loadAll.get(0));
        }
    }

    public void loadFirstLevel(ApiObserver<LevelItemBean> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchFirstLevel(emitter));
    }

    //等级奖励
    public List<LevelRewardItemBean> getLevelRewards() {
        return DatabaseManager.getInstance().getDaoSession().getLevelRewardItemBeanDao().loadAll();
    }

    //等级奖励
    public static void fetchLevelRewards(ObservableEmitter emitter) throws Exception {
        // Both a null and an empty result become a fresh empty list, so the observer always gets a
        // list for level rewards.
        List<LevelRewardItemBean> loadAll = DatabaseManager.getInstance().getDaoSession().getLevelRewardItemBeanDao().loadAll();
        if (loadAll == null || loadAll.isEmpty()) {
            //返回空集合
            emitter.onNext(new ArrayList<>());
        } else {
            emitter.onNext(loadAll);
        }
    }

    //等级奖励
    public void loadLevelRewards(ApiObserver<List<LevelRewardItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchLevelRewards(emitter));
    }

    /**
     * The lucky-page and luck-screen fetchers emit the first row or null, calling size() without a
     * null check.
     */
    public static void fetchFirstLuckyPage(ObservableEmitter emitter) throws Exception {
        List<LuckyPageItemBean> loadAll = DatabaseManager.getInstance().getDaoSession().getLuckyPageItemBeanDao().loadAll();
        if (loadAll.size() > 0) {
            emitter.onNext(loadAll.get(0));
        } else {
            emitter.onNext(null);
        }
    }

    public static void fetchFirstLuckScreen(ObservableEmitter emitter) throws Exception {
        List<LuckScreenItemBean> loadAll = DatabaseManager.getInstance().getDaoSession().getLuckScreenItemBeanDao().loadAll();
        if (loadAll.size() > 0) {
            emitter.onNext(loadAll.get(0));
        } else {
            emitter.onNext(null);
        }
    }

    public void loadFirstLuckyPage(ApiObserver<LuckyPageItemBean> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchFirstLuckyPage(emitter));
    }

    public void loadFirstLuckScreen(ApiObserver<LuckScreenItemBean> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchFirstLuckScreen(emitter));
    }

    public GiftCastItemBean getFirstGiftCast() {
        List loadAll = DatabaseManager.getInstance().getDaoSession().getGiftCastItemBeanDao().loadAll();
        if (loadAll == null || loadAll.size() == 0) {
            return null;
        }
        return (GiftCastItemBean) loadAll.get(0);
    }

    public static void fetchPopupRulers(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getPopupRulerItemBeanDao().loadAll());
    }

    public void loadPopupRulers(ApiObserver<List<PopupRulerItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchPopupRulers(emitter));
    }

    /**
     * An empty table gives a new PolicyItemBean with default field values. It is not inserted into
     * the database.
     */
    public PolicyItemBean getPolicy() {
        List<PolicyItemBean> list = DatabaseManager.getInstance().getDaoSession().getPolicyItemBeanDao().loadAll();
        if (list != null && list.size() != 0) {
            return list.get(0);
        }
        return new PolicyItemBean();
    }

    // 需要展示时返回true，并将展示标记清除
    public boolean consumePolicyShow() {
        // Clears the flag and writes the row back before returning true. Later calls then see show
        // as false, so the notice is reported once for each stored true flag.
        PolicyItemBean bean = getPolicy();
        if (bean.show) {
            bean.show = false;
            DatabaseManager.getInstance().getDaoSession().getPolicyItemBeanDao().update(bean);
            return true;
        }
        return false;
    }

    public static void fetchRandomDoors(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getRandomDoorItemBeanDao().loadAll());
    }

    public void loadRandomDoors(ApiObserver<List<RandomDoorItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchRandomDoors(emitter));
    }

    //第一个充值平台
    public static void fetchFirstRechargePlatform(ObservableEmitter emitter) throws Exception {
        // Only the first platform row is emitted, even though the load method's name is plural.
        List<RechargePlatformBeanItem> loadAll = DatabaseManager.getInstance().getDaoSession().getRechargePlatformBeanItemDao().loadAll();
        if (loadAll.size() > 0) {
            emitter.onNext(loadAll.get(0));
        } else {
            emitter.onNext(null);
        }
    }

    //第一个充值平台
    public void loadRechargePlatforms(ApiObserver<RechargePlatformBeanItem> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchFirstRechargePlatform(emitter));
    }

    public UpgradeInfoItem getUpgradeInfo() {
        List loadAll = DatabaseManager.getInstance().getDaoSession().getUpgradeInfoItemDao().loadAll();
        if (loadAll == null || loadAll.size() == 0) {
            return null;
        }
        return (UpgradeInfoItem) loadAll.get(0);
    }

    /**
     * Queries by goods id and gives the first match, or null when there is none.
     */
    public GoldShopItem findGoldShopByGoodsId(int goodsId) {
        WhereCondition condition = GoldShopItemDao.Properties.GoodsId.eq(goodsId);
        List<GoldShopItem> list = DatabaseManager.getInstance().getDaoSession().getGoldShopItemDao().queryBuilder().where(condition).list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * Both the id and the type must match. If several rows match, the first one returned by the
     * query wins.
     */
    public GoodsItemBean findGoodsByIdAndType(int goodsId, int goodsType) {
        List list = DatabaseManager.getInstance().getDaoSession().getGoodsItemBeanDao().queryBuilder().where(GoodsItemBeanDao.Properties.GoodsId.eq(goodsId), GoodsItemBeanDao.Properties.GoodsType.eq(goodsType)).list();
        if (list == null || list.isEmpty()) {
            return null;
        }
        return (GoodsItemBean) list.get(0);
    }

    public GoodsItemBean findGoodsById(int goodsId) {
        // Only goods stored with type 20 are found. Rows with the same id under another type give
        // null here.
        return findGoodsByIdAndType(goodsId, 20);
    }


    //话题
    public TopicItemBean.TopicBean findTopicTalkById(int id) {
        // Scans every topic's talk list in stored order and gives the first talk whose talkId
        // equals id, or null when none matches.
        List<TopicItemBean> topics = getTopics();
        if (topics == null || topics.size() == 0) {
            return null;
        }
        for (TopicItemBean topicItemBean : topics) {
            if (topicItemBean.talkList != null && topicItemBean.talkList.size() != 0) {
                for (TopicItemBean.TopicBean topicBean : topicItemBean.talkList) {
                    if (id == topicBean.talkId) {
                        return topicBean;
                    }
                }
            }
        }
        return null;
    }

    //话题
    public List<TopicItemBean> getTopics() {
        return DatabaseManager.getInstance().getDaoSession().getTopicItemBeanDao().loadAll();
    }

    public List<FuncSwitchItemBean> getFuncSwitches() {
        return DatabaseManager.getInstance().getDaoSession().getFuncSwitchItemBeanDao().loadAll();
    }

    public List<PersonalLabelItemBean> getPersonalLabels() {
        List<PersonalLabelItemBean> loadAll = DatabaseManager.getInstance().getDaoSession().getPersonalLabelItemBeanDao().loadAll();
        // Both branches give back the DAO result unchanged.
        return loadAll == null ? null : loadAll;
    }

    public static void fetchCustomGoods(ObservableEmitter emitter) throws Exception {
        List<CustomGoodsItemBean> loadAll = DatabaseManager.getInstance().getDaoSession().getCustomGoodsItemBeanDao().loadAll();
        // An empty table emits null rather than an empty list, unlike fetchLevelRewards.
        if (!loadAll.isEmpty()) {
            emitter.onNext(loadAll);
        } else {
            emitter.onNext(null);
        }
    }

    public void loadCustomGoods(ApiObserver<List<CustomGoodsItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchCustomGoods(emitter));
    }

    public List<GameCardItemBean> getGameCards() {
        return DatabaseManager.getInstance().getDaoSession().getGameCardItemBeanDao().loadAll();
    }

    public List<GiftBiographyItem> getGiftBiographies(int goodsId) {
        // Filters the query by goods id, so only the biographies of that one goods come back.
        return DatabaseManager.getInstance().getDaoSession().queryBuilder(GiftBiographyItem.class).where(GiftBiographyItemDao.Properties.GoodsId.eq(goodsId)).list();
    }

    public void loadGameConfigs(ApiObserver<List<GameConfigItem>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchGameConfigs(emitter));
    }

    public static void fetchGameConfigs(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getGameConfigItemDao().loadAll());
    }

    public void loadCollectionGoods(ApiObserver<List<CollectionGoodsItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchCollectionGoods(emitter));
    }

    public static void fetchCollectionGoods(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getCollectionGoodsItemBeanDao().loadAll());
    }

    public List<LabelItemBean> getLabels() {
        return DatabaseManager.getInstance().getDaoSession().getLabelItemBeanDao().loadAll();
    }

    public List<HomeVoiceItem> getHomeVoices() {
        return DatabaseManager.getInstance().getDaoSession().getHomeVoiceItemDao().loadAll();
    }

    public IdentificationItemBean getIdentificationById(String id) {
        // A linear scan through the identification rows that gives the first one whose id equals
        // the argument, or null.
        for (IdentificationItemBean bean : getIdentifications()) {
            if (bean.id.equals(id)) {
                return bean;
            }
        }
        return null;
    }


    public List<IdentificationItemBean> getIdentifications() {
        return DatabaseManager.getInstance().getDaoSession().getIdentificationItemBeanDao().loadAll();
    }

    public List<RechargeListItemBean> getRechargeLists() {
        return DatabaseManager.getInstance().getDaoSession().getRechargeListItemBeanDao().loadAll();
    }

    public List<RoomRollUpdateItem> getRoomRollUpdates() {
        return DatabaseManager.getInstance().getDaoSession().getRoomRollUpdateItemDao().loadAll();
    }

    public static void fetchFriendIces(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getFriendIceItemBeanDao().loadAll());
    }

    public void loadFriendIces(ApiObserver<List<FriendIceItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchFriendIces(emitter));
    }

    public static void fetchHomeBanners(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getHomeBannerItemBeanDao().loadAll());
    }

    public void loadHomeBanners(ApiObserver<List<HomeBannerItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchHomeBanners(emitter));
    }

    public List<IntegralBannerItemBean> getIntegralBanners() {
        return DatabaseManager.getInstance().getDaoSession().getIntegralBannerItemBeanDao().loadAll();
    }

    /** The shop banners stored by the last resource download. */
    public List<ShopBannerItemBean> getShopBanners() {
        return DatabaseManager.getInstance().getDaoSession().getShopBannerItemBeanDao().loadAll();
    }

    public static void fetchShopBanners(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getShopBannerItemBeanDao().loadAll());
    }

    public void loadShopBanners(ApiObserver<List<ShopBannerItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchShopBanners(emitter));
    }


    public static void fetchGoldShops(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getGoldShopItemDao().loadAll());
    }

    public void loadGoldShops(ApiObserver<List<GoldShopItem>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchGoldShops(emitter));
    }


    public String getBaseName(String path) {
        // Gives the hashed name up to its first dot, the same rule renameAndUnzip uses to name a
        // zip's extraction folder: a hash of abc.zip yields abc.
        return HashUtils.hash(path).split("\\.")[0];
    }

    public static void fetchContractGoods(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getContractGoodsItemBeanDao().loadAll());
    }

    public void loadContractGoods(ApiObserver<List<ContractGoodsItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchContractGoods(emitter));
    }

    public static void fetchContractRingTokenGoods(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getContractRingTokenGoodsInfoItemBeanDao().loadAll());
    }

    public void loadContractRingTokenGoods(ApiObserver<List<ContractRingTokenGoodsInfoItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchContractRingTokenGoods(emitter));
    }

    public static void fetchContractUpgrades(ObservableEmitter emitter) throws Exception {
        emitter.onNext(DatabaseManager.getInstance().getDaoSession().getContractUpgradeItemBeanDao().loadAll());
    }

    public void loadContractUpgrades(ApiObserver<List<ContractUpgradeItemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchContractUpgrades(emitter));
    }

    // 表情列表：face 与 emoji 合并
    public static void fetchFaces(ObservableEmitter emitter) throws Exception {
        // The face rows come first and each emoji, turned into a face bean, is appended after
        // them. The combined list is the one loaded from the face DAO.
        List<FacetemBean> loadAll = DatabaseManager.getInstance().getDaoSession().getFacetemBeanDao().loadAll();
        Iterator it = DatabaseManager.getInstance().getDaoSession().getEmojitemBeanDao().loadAll().iterator();
        while (it.hasNext()) {
            loadAll.add(((EmojitemBean) it.next()).toFaceBean());
        }
        emitter.onNext(loadAll);
    }

    public void loadFaces(ApiObserver<List<FacetemBean>> apiObserver) {
        RxHelper.subscribeAsync(apiObserver, emitter -> fetchFaces(emitter));
    }


    /**
     * A failed key is queued once, and the single replay message is reset to requestDelayFactor ×
     * DELAY_MILLIS. Each new failure postpones the flush of every pending key; for example, with
     * the factor at 3 the replay comes 30 s after the latest failure.
     */
    @Override
    public void showResource(String key) {
        // Listeners hear false for this key when its request fails. setResourceEnabled sends the
        // real changed flag when it succeeds.
        if ("recharge_android".equals(key)) {
            // The recharge key also gets an immediate event carrying false, in addition to the
            // retry below.
            EventBus.getDefault().post(new TimeFormatter(false));
        }
        //加入待请求队列，延迟后重新请求
        if (!this.pendingResourceKeys.contains(key)) {
            this.pendingResourceKeys.add(key);
        }

        // Dropping the earlier message means only the most recent failure's delay counts.
        this.handler.removeMessages(MSG_REQUEST_RESOURCES);
        this.handler.sendEmptyMessageDelayed(MSG_REQUEST_RESOURCES, this.requestDelayFactor * DELAY_MILLIS);
    }

    @Override
    public void setResourceEnabled(String key, boolean changed) {
        // The key is removed before any refresh runs, so the next flushPendingUrls does not
        // request it again. Keys without a case below end here.
        this.pendingResourceKeys.remove(key);
        // Some cases refresh only when changed is true, and others run on every success. For
        // example, goods always re-checks its files and lock state but reloads the goods list only
        // when changed.
        switch (key) {
            case "turntable_room_context":
                if (changed) {
                    // The flag is stored before the event is posted, so a listener that reads
                    // ROOM_ROLL_UPDATE while handling the event sees the new value.
                    PrefsStore.getInstance().putBoolean("ROOM_ROLL_UPDATE", false);
                    EventBus.getDefault().post(new RoomRollUpdateEvent());
                }
                break;
            case "luck_screen":
                LuckyManager.INSTANCE.loadScreen();
                break;
            case "voice_type":
                RoomTypeTagManager.getInstance().loadTagItems();
                break;
            case "background":
                // A background key success checks the stored background list and downloads any
                // active skin file not yet on disk.
                downloadBackgroundResources();
                break;
            case "contract_ring_token_goods_info":
                TokenRingManager.INSTANCE.requestContractGoodsList();
                break;
            case "gift":
                if (changed) {
                    GiftPanelManager.getInstance().loadGifts();
                }
                break;
            case "goods":
                // The downloads read the goods table as it now stands, so the files stay in step
                // with the data this success reports.
                downloadGoodsResources();
                GoodsLockManager.INSTANCE.refresh();
                if (changed) {
                    GoodsManager.getInstance().refreshGoods();
                }
                break;
            case "level":
                // Recomputes the level download totals from scratch for the stored level data.
                downloadLevelResourcesAll();
                break;
            case "goods_shop":
            case "egg_machine":
                if (changed) {
                    // goods_shop and egg_machine share this case. Both set the shop tip flag and
                    // post the tip event only when the data changed.
                    PrefsStore.getInstance().putBoolean("SHOP_NEW_TIP", true);
                    EventBus.getDefault().post(new ShopNewTipEvent());
                }
                break;
            case "goods_show":
                TokenRingManager.INSTANCE.requestGoodsShowList();
                break;
            case "popup_ruler":
                PopupRulerManager.getInstance().loadRulers();
                break;
            case "luck_page":
                // The turntable picture is checked and downloaded before LuckyManager reloads the
                // page.
                downloadLuckyPageResource();
                LuckyManager.INSTANCE.loadPage();
                break;
            case "contract_goods":
                ContractGoodsManager.getInstance().loadContracts();
                break;
            case "contract_upgrade":
                ContractUpgradeManager.getInstance().loadContracts();
                break;
            case "shop_version":
                if (changed) {
                    PrefsStore.getInstance().putBoolean("SHOP_VERSION", true);
                }
                break;
            case "collect_card":
                CollectionCardManager.instance.loadGoods();
                break;
            case "achievement":
                // AchievementManager reloads its data, and then the icons are checked against the
                // action-icon directory.
                AchievementManager.INSTANCE.loadAchievementData();
                downloadAchievementResources();
                break;
            case "recharge_android":
                // The real changed flag is posted here, after the false sent on failure in
                // showResource.
                EventBus.getDefault().post(new TimeFormatter(changed));
                break;
            default:
                break;
        }
    }


    //请求全部静态资源
    public void downloadAllResourceKeys() {
        // Passes every static key to the presenter in this fixed order. A key that fails goes
        // through showResource into the retry queue. A key that succeeds reaches
        // setResourceEnabled, where only some keys have a case of their own.
        presenter.deleteResource("goods");
        presenter.deleteResource("gift");
        presenter.deleteResource("luck_screen");
        presenter.deleteResource("luck_page");
        presenter.deleteResource("level");
        presenter.deleteResource("level_reward");
        presenter.deleteResource("achievement");
        presenter.deleteResource("app_android");
        presenter.deleteResource("voice_random");
        presenter.deleteResource("voice_type");
        presenter.deleteResource("banner");
        presenter.deleteResource("banner_integral");
        presenter.deleteResource("recharge_android");
        presenter.deleteResource("global");
        presenter.deleteResource("yt_policy");
        presenter.deleteResource("goods_shop");
        presenter.deleteResource("goods_lock");
        presenter.deleteResource("egg_machine");
        presenter.deleteResource("personality_dress_up");
        presenter.deleteResource("talk");
        presenter.deleteResource("list_switch");
        presenter.deleteResource("entrance");
        presenter.deleteResource("emoticon_list");
        presenter.deleteResource("goods_cast_list");
        presenter.deleteResource("lucky_house");
        presenter.deleteResource("label");
        presenter.deleteResource("background");
        presenter.deleteResource("voice_classify");
        presenter.deleteResource("personal_label");
        presenter.deleteResource("face");
        presenter.deleteResource("goods_wall");
        presenter.deleteResource("shop_version");
        presenter.deleteResource("banner_shop");
        presenter.deleteResource("turntable_room_context");
        presenter.deleteResource("recharge_platform_config");
        presenter.deleteResource("contract_goods");
        presenter.deleteResource("contract_upgrade");
        presenter.deleteResource("popup_ruler");
        presenter.deleteResource("gold_shop");
        presenter.deleteResource("vip_score_config");
        presenter.deleteResource("emoji");
        presenter.deleteResource("game");
        presenter.deleteResource("game_certification");
        presenter.deleteResource("custom_goods");
        presenter.deleteResource("collect_card");
        presenter.deleteResource("contract_ring_token_goods_info");
        // On success this key reaches the goods_show case, which asks TokenRingManager for the
        // goods show list.
        presenter.deleteResource("goods_show");

    }
}
