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

import mz.f0_2;

import x10.d_2;
import x10.e_2;

import xy.a_2;

import yx.o2_2;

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

    public @d_2 ArrayList<GiftQueueItem> pendingItems = new ArrayList<>();
    public @d_2 final ArrayList<GoodsItemBean> goodsQueue = new ArrayList<>();
    public final @d_2 HashMap<String, DownInfoBean> downloadInfos = new HashMap<>();

    public boolean queueIdle = true;

    public boolean goodsIdle = true;

    public @e_2 GiftReadyCallback readyCallback;


    /**
     * 添加到"待进场"队列
     */
    public void addItem(@d_2 GiftQueueItem bean) {
        pendingItems.add(bean);
    }

    public boolean isQueueIdle() {
        return queueIdle;
    }

    public void setQueueIdle(boolean queueIdle) {
        this.queueIdle = queueIdle;
    }

    public void addGoods(@d_2 GoodsItemBean bean) {
        goodsQueue.add(bean);
    }

    public boolean isGoodsIdle() {
        return goodsIdle;
    }

    public void setGoodsIdle(boolean goodsIdle) {
        this.goodsIdle = goodsIdle;
    }

    public @d_2 GiftQueueItem createItem(@d_2 UserInfo sender,
                                         @d_2 UserInfo receiver,
                                         @d_2 GoodsItemBean gift,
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

    public @e_2 GiftQueueItem pollNextItem() {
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
    public @e_2 GoodsItemBean pollGoods() {
        if (goodsQueue.size() == 0) {
            goodsIdle = true;
            return null;
        }

        goodsIdle = false;
        return goodsQueue.remove(0);
    }

    /**
     * 清空两个队列（保留回调）
     */
    public void clearQueues() {
        pendingItems.clear();
        goodsQueue.clear();
    }

    /**
     * 清空所有队列（用于重置）
     */
    public void reset() {
        pendingItems.clear();
        goodsQueue.clear();
        readyCallback = null;
    }

    /**
     * 注册就绪回调
     */
    public void setReadyCallback(@d_2 GiftReadyCallback callback) {
        this.readyCallback = callback;
    }

    /**
     * 执行下载
     * - zip 资源下载后解压
     * - 上报下载信息
     * - 下载成功后回调 callback
     */
    public void downloadResource(@e_2 Integer goodsId,
                                 @d_2 String realHeadPath,
                                 @d_2 a_2<o2_2> callback) {
        // 记录下载信息用于上报
        recordDownload(realHeadPath, goodsId);

        DownloadUtil.getInstance()
                .enqueueDefault(realHeadPath, new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        markDownloadTime(realHeadPath);
                    }

                    @Override
                    public void onSuccess(File file, String saveFileName) {
                        // 下载后处理：如果是zip文件，尝试解压
                        if (file != null && file.getAbsolutePath().endsWith(".zip")) {
                            try {
                                String parent = file.getParent();
                                String dirName = parent + File.separator
                                        + HashUtils.getFileName(realHeadPath).substring(0,
                                        f0_2.s3(HashUtils.getFileName(realHeadPath), ".", 0, false, 6, null));
                                ZipUtils.unzip(file.getAbsolutePath(), dirName);
                                Logger.logDebug("down", "资源解压成功：" + dirName);
                            } catch (Exception e) {
                                Logger.logDebug("down", "资源解压失败：" + e.getLocalizedMessage());
                                file.deleteOnExit();
                            }
                        }
                        // 下载完成后回调
                        callback.invoke();
                        try {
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

    public void recordDownload(@e_2 String realHeadPath, @e_2 Integer goodsId) {
        try {
            DownInfoBean downInfoBean = new DownInfoBean(goodsId != null ? goodsId.intValue() : 0);
            downloadInfos.put(realHeadPath != null ? realHeadPath : "",
                    downInfoBean);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public void markDownloadTime(@e_2 String realHeadPath) {
        try {
            DownInfoBean downInfoBean = downloadInfos.get(realHeadPath);
            if (downInfoBean != null) {
                downInfoBean.setDownTime(System.currentTimeMillis());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public @e_2 GiftQueueItem pollItem() {
        if (pendingItems.size() == 0) {
            return null;
        }

        GiftQueueItem readyItem = null;
        Iterator<GiftQueueItem> iterator = pendingItems.iterator();
        while (iterator.hasNext()) {
            GiftQueueItem next = iterator.next();
            if (next.getGift() == null) {
                continue;
            }
            GiftStatsTracker.INSTANCE.reportItemPolled(next);
            // goodsType 112 的资源路径来自 ContractInfo
            if (next.getGift() != null && next.getGift().goodsType == 112) {
                ContractInfo giftInfo = (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(next.getGift(), 0, 0, "");
                String applyResource = giftInfo.getApplyResource();
                File file = new File(PathUtils.getResourceDir(), applyResource);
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

            File file = new File(
                    PathUtils.getResourceDir() + "/" + HashUtils.getFileName(next.getGift().goodsResourceAnimation));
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

        if (readyItem != null) {
            pendingItems.remove(readyItem);
        }
        return readyItem;
    }

    public void startDownload(@e_2 GiftQueueItem bean) {
        if (bean == null || bean.getGift() == null) {
            return;
        }
        String realUrl = UrlManager.getImageUrl(bean.getGift().goodsResourceAnimation);
        GiftStatsTracker.INSTANCE.reportResourceState(false, bean);
        // 下载完成后回调
        downloadResource(bean.getGift().goodsId, realUrl, () -> {
            if (readyCallback != null) {
                readyCallback.onItemReady(bean);
            }
            return o2_2.a;
        });
    }
}
