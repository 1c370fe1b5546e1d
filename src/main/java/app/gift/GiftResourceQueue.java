/*
 * Holds gift events until their animation resources are on disk and fetches the missing ones.
 * Callers add items and then call pollNextItem, which scans pendingItems, removes and returns the
 * first item whose file exists, and starts a download for each item whose file is missing. When
 * such a download succeeds, and any zip has been unpacked, the item is handed to readyCallback. A
 * separate goods list is served first in, first out by pollGoods. downloadInfos tracks timing per
 * URL, so each download's duration or failure is reported once.
 */
package app.gift;

import com.brarito.guigui.bussinessModel.bean.DownInfoBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.ContractInfo;
import com.brarito.guigui.login.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.gift2.GiftPanelManager;
import app.image2.UrlManager;
import app.report.GiftStatsTracker;
import app.util.DownloadUtil;
import app.util.HashUtils;
import app.util.Logger;
import app.util.PathUtils;
import app.util.ZipUtils;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 资源队列
 * 负责：
 * - 维护待入场的队列与礼物（商品）队列
 * - 资源存在性检查与下载
 * - Idle(停泊/空闲) 状态管理
 * - 下载信息上报
 *
 * 资源下载完成后通过回调返回可进场的数据项。
 */
public final class GiftResourceQueue {

    /**
     * Items stay here until a poll finds their resource file. Items with no gift are never removed
     * by polling.
     */
    public @NotNull ArrayList<GiftQueueItem> pendingItems = new ArrayList<>();
    public @NotNull final ArrayList<GoodsItemBean> goodsQueue = new ArrayList<>();
    /**
     * Keyed by download URL. recordDownload creates an entry, markDownloadTime stamps it, and the
     * entry is removed once its success or failure has been reported.
     */
    public final @NotNull HashMap<String, DownInfoBean> downloadInfos = new HashMap<>();

    /**
     * Both idle flags start true and change only through the poll methods and setters. Clearing or
     * resetting the queues leaves them unchanged.
     */
    public boolean queueIdle = true;

    public boolean goodsIdle = true;

    public @Nullable GiftReadyCallback readyCallback;


    /**
     * 添加到"待进场"队列
     */
    public void addItem(@NotNull GiftQueueItem bean) {
        pendingItems.add(bean);
    }

    public boolean isQueueIdle() {
        return queueIdle;
    }

    public void setQueueIdle(boolean queueIdle) {
        this.queueIdle = queueIdle;
    }

    public void addGoods(@NotNull GoodsItemBean bean) {
        goodsQueue.add(bean);
    }

    public boolean isGoodsIdle() {
        return goodsIdle;
    }

    public void setGoodsIdle(boolean goodsIdle) {
        this.goodsIdle = goodsIdle;
    }

    public @NotNull GiftQueueItem createItem(@NotNull UserInfo sender,
                                         @NotNull UserInfo receiver,
                                         @NotNull GoodsItemBean gift,
                                         int count,
                                         long startTime,
                                         int index) {
        GiftQueueItem item = new GiftQueueItem();
        item.setGift(gift);
        item.setReceiver(receiver);
        item.setSender(sender);
        item.setCount(count);
        item.setStartTime(startTime);
        item.setIndex(index);
        return item;
    }

    /**
     * An empty queue means idle. Otherwise the queue is idle only when no item is ready yet, for
     * example when every pending item is still downloading.
     */
    public @Nullable GiftQueueItem pollNextItem() {
        if (pendingItems.size() == 0) {
            queueIdle = true;
            return null;
        }
        GiftQueueItem giftQueueItem = pollItem();
        queueIdle = giftQueueItem == null;
        return giftQueueItem;
    }

    /**
     * 取出下一个商品
     */
    public @Nullable GoodsItemBean pollGoods() {
        if (goodsQueue.size() == 0) {
            goodsIdle = true;
            return null;
        }

        // Takes from the head, so goods come out in the order they were added.
        goodsIdle = false;
        return goodsQueue.remove(0);
    }

    /**
     * 清空两个队列（保留回调）
     */
    public void clearQueues() {
        // Unlike reset, this keeps readyCallback, so downloads still running can deliver their
        // items.
        pendingItems.clear();
        goodsQueue.clear();
    }

    /**
     * 清空所有队列（用于重置）
     */
    public void reset() {
        pendingItems.clear();
        goodsQueue.clear();
        // With the callback dropped, downloads still running finish without handing their items
        // on.
        readyCallback = null;
    }

    /**
     * 注册就绪回调
     */
    public void setReadyCallback(@NotNull GiftReadyCallback callback) {
        this.readyCallback = callback;
    }

    /**
     * 执行下载
     * - zip 资源下载后解压
     * - 上报下载信息
     * - 下载成功后回调 callback
     */
    public void downloadResource(@Nullable Integer goodsId,
                                 @NotNull String realHeadPath,
                                 @NotNull Function0<Unit> callback) {
        // 记录下载信息用于上报
        recordDownload(realHeadPath, goodsId);

        // The callback fires only after a successful download and, for zip files, a successful
        // unpack. Reporting follows in either case.
        DownloadUtil.getInstance()
                .enqueueDefault(realHeadPath, new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        // Stamps the start time on the record made by recordDownload. Nothing
                        // happens if that record is already gone.
                        markDownloadTime(realHeadPath);
                    }

                    @Override
                    public void onSuccess(File file, String saveFileName) {
                        boolean ready = true;
                        // 下载后处理：如果是zip文件，尝试解压
                        if (file != null && file.getAbsolutePath().endsWith(".zip")) {
                            try {
                                String parent = file.getParent();
                                // Unzips into a folder next to the file, named after the
                                // resource's file name up to its first dot, so fire.zip unpacks
                                // into a folder called fire. A name with no dot makes substring
                                // throw on index -1, which lands in the catch like any other unzip
                                // error.
                                String dirName = parent + File.separator
                                        + HashUtils.getFileName(realHeadPath).substring(0,
                                        StringsKt.indexOf(HashUtils.getFileName(realHeadPath), ".", 0, false));
                                ZipUtils.unzip(file.getAbsolutePath(), dirName);
                                Logger.logDebug("down", "资源解压成功：" + dirName);
                            } catch (Exception e) {
                                Logger.logDebug("down", "资源解压失败：" + e.getLocalizedMessage());
                                // The archive is deleted and ready is cleared, so the callback is
                                // skipped and the item is not handed on from this download.
                                file.delete();
                                ready = false;
                            }
                        }
                        // 下载完成后回调
                        if (ready) {
                            callback.invoke();
                        }
                        try {
                            // Reporting is wrapped in try/catch so that an error here cannot
                            // affect the callback, which has already run.
                            DownInfoBean downInfoBean = downloadInfos.get(realHeadPath);
                            if (downInfoBean != null) {
                                GiftStatsTracker.INSTANCE.reportDownloadDuration(downInfoBean.getDownDuration(),
                                        downInfoBean.getGoodId());
                                downloadInfos.remove(realHeadPath);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        Logger.logDebug("down", "onError：" + throwable);
                        try {
                            DownInfoBean downInfoBean = downloadInfos.get(realHeadPath);
                            if (downInfoBean != null) {
                                // A missing goodsId is reported as 0, and a missing throwable as
                                // an empty message.
                                GiftStatsTracker.INSTANCE.reportDownloadFailure(goodsId != null ? goodsId.intValue() : 0,
                                        throwable != null ? throwable.toString() : "");
                                downloadInfos.remove(realHeadPath);
                            }
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
    }

    /**
     * A new record replaces any earlier one for the same path. A null path is stored under an
     * empty key.
     */
    public void recordDownload(@Nullable String realHeadPath, @Nullable Integer goodsId) {
        try {
            DownInfoBean downInfoBean = new DownInfoBean(goodsId != null ? goodsId.intValue() : 0);
            downloadInfos.put(realHeadPath != null ? realHeadPath : "",
                    downInfoBean);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void markDownloadTime(@Nullable String realHeadPath) {
        try {
            DownInfoBean downInfoBean = downloadInfos.get(realHeadPath);
            if (downInfoBean != null) {
                downInfoBean.setDownTime(System.currentTimeMillis());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Scans the whole list on every call. Each item that has a gift is reported as polled, the
     * first one whose file exists is chosen, and every item whose file is missing gets a download
     * requested. Calling again before those downloads finish requests them again.
     */
    public @Nullable GiftQueueItem pollItem() {
        if (pendingItems.size() == 0) {
            return null;
        }

        GiftQueueItem readyItem = null;
        Iterator<GiftQueueItem> iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            GiftQueueItem next = iterator.next();
            // Items without a gift are skipped but left in the list.
            if (next.getGift() == null) {
                continue;
            }
            GiftStatsTracker.INSTANCE.reportItemPolled(next);
            // goodsType 112 的资源路径来自 ContractInfo
            if (next.getGift() != null && next.getGift().goodsType == 112) {
                ContractInfo giftInfo = (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(next.getGift(), 0, 0, "");
                String applyResource = giftInfo.getApplyResource();
                File file = new File(PathUtils.getGoodsDir(), applyResource);
                if (file.exists()) {
                    Logger.logDebug("GifShowView__","礼物资源已存在：" + next.getGift().goodsName);
                    GiftStatsTracker.INSTANCE.reportResourceState(true, next);
                    if (readyItem == null) {
                        readyItem = next;
                    }
                } else {
                    Logger.logDebug("GifShowView__","礼物资源缺失，开始下载：" + next.getGift().goodsName);
                    startDownload(next);
                }

                continue;
            }

            // Other types are looked up in the goods directory under the name
            // HashUtils.getFileName gives for goodsResourceAnimation.
            File file = new File(
                    PathUtils.getGoodsDir() + "/" + HashUtils.getFileName(next.getGift().goodsResourceAnimation));
            if (file.exists()) {
                Logger.logDebug("GifShowView__","礼物资源已存在：" + next.getGift().goodsName);
                GiftStatsTracker.INSTANCE.reportResourceState(true, next);
                if (readyItem == null) {
                    readyItem = next;
                }
                continue;
            } else {
                Logger.logDebug("GifShowView__","礼物资源缺失，开始下载：" + next.getGift().goodsName);
                startDownload(next);
            }
        }

        // Only the chosen item leaves the queue; the others wait for a later poll or a download
        // callback.
        if (readyItem != null) {
            pendingItems.remove(readyItem);
        }
        return readyItem;
    }

    public void startDownload(@Nullable GiftQueueItem bean) {
        if (bean == null || bean.getGift() == null) {
            return;
        }
        // Every item type downloads from the image URL built from goodsResourceAnimation.
        String realUrl = UrlManager.getImageUrl(bean.getGift().goodsResourceAnimation);
        GiftStatsTracker.INSTANCE.reportResourceState(false, bean);
        // 下载完成后回调
        downloadResource(bean.getGift().goodsId, realUrl, () -> {
            if (readyCallback != null) {
                readyCallback.onItemReady(bean);
            }
            return Unit.INSTANCE;
        });
    }
}
