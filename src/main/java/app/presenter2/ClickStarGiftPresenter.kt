/*
 * Loads a user's detail, hands its revenue goods list to the gift wall repository for grouping,
 * joins the grouped lists into one list, and then splits that list into backpack items and gift
 * panel items for the view. The chain runs in order: showGiftCount, then UserDetailCallback, then
 * GiftWallGroupCallback, then showGiftWall. The split runs on an IO thread, and its result is
 * delivered on the main thread. showGiftPanel is a separate path that sends a batch of goods. All
 * paths report to every attached view through forEachView, using the three model fields declared
 * at the end of the class.
 */
package app.presenter2

import android.util.SparseArray
import app.api.ApiObserver
import app.api.impl.BatchGoodsSender
import app.api.impl.ContractApiImpl
import app.api.impl.GiftWallRepositoryImpl
import app.download.ResourceDownloadManager
import app.gift2.BackpackManager
import app.gift2.GiftPanelManager
import app.gift2.GoodsManager
import app.mvp.GiftWallContract2
import app.mvp3.BasePresenter
import app.util.Logger
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.gift.bean.BaseGiftPanelBean
import com.brarito.guigui.gift.bean.GiftInfo
import com.brarito.guigui.gift.bean.PackageInfoBean
import com.brarito.guigui.userCenter.bean.GiftWallInfo
import com.brarito.guigui.userCenter.bean.UserDetailBean
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 点星星礼物墙Presenter
 */
class ClickStarGiftPresenter(
    view: GiftWallContract2.View2,
) : BasePresenter<GiftWallContract2.View2>(view), GiftWallContract2.Presenter {


    /**
     * The user id is sent as a string. The callback keeps the numeric id only for log lines.
     */
    override fun showGiftWallCount(userId: Int) {
        Logger.log("_CLICK_STAR_GIFT", "开始获取该用户的所有礼物墙数据，userId：${userId}")
        userInfoModel.requestUserDetail(userId.toString(), UserDetailCallback(userId, this))
    }

    /**
     * Holds the presenter so that each stage of the chain can reach the private model fields and
     * the views.
     */
    private class UserDetailCallback(
        private val userId: Int,
        private val presenter: ClickStarGiftPresenter,
    ) : ApiObserver<UserDetailBean>(
    ) {
        override fun onSuccess(bean: UserDetailBean) {
            Logger.log("_CLICK_STAR_GIFT", "请求用户信息成功，开始根据礼物墙resource进行组装，userId：${userId}")
            // The repository groups the raw goods list. The grouped result comes back through
            // GiftWallGroupCallback, which carries the same presenter and user id forward.
            presenter.giftWallModel.saveGiftWall(bean.userRevenueGoodsList, GiftWallGroupCallback(presenter, userId))
        }

        override fun onFailure(e: ApiException) {
            Logger.log("_CLICK_STAR_GIFT", "请求用户信息失败，userId：${userId}，code：${e.code}")
            // Failure stops the chain here, and the request's error code goes to the views'
            // showGiftCount.
            presenter.forEachView { it.showGiftCount(e.code) }
        }

        private class GiftWallGroupCallback(
            private val presenter: ClickStarGiftPresenter,
            private val userId: Int,
        ) : ApiObserver<SparseArray<List<GiftWallInfo>>>(
        ) {
            /**
             * Keys 2, 1 and 0 are read and joined in that order, so group 2 entries come first,
             * then group 1, then group 0.
             */
            override fun onSuccess(mapList: SparseArray<List<GiftWallInfo>>) {
                Logger.log("_CLICK_STAR_GIFT", "组装礼物墙数据成功")
                val list: List<GiftWallInfo>? = mapList.get(2)
                val list1: List<GiftWallInfo>? = mapList.get(1)
                val list2: List<GiftWallInfo>? = mapList.get(0)
                // The joined lists are copied into a new ArrayList because showGiftWall removes
                // entries from the list it receives.
                val data = ArrayList(list!! + list1!! + list2!!)
                presenter.showGiftWall(data)
            }

            override fun onFailure(e: ApiException) {
                Logger.log("_CLICK_STAR_GIFT", "组装礼物墙数据失败，userId：${userId}，code：${e.code}")
                presenter.forEachView { it.showGiftCount(e.code) }
            }
        }
    }

    /**
     * A null or empty list skips grouping and reports -12 through showLikeCount.
     */
    override fun showGiftWall(data: ArrayList<GiftWallInfo>?) {
        if (data == null || data.isEmpty()) {
            forEachView { it.showLikeCount(-12) }
            return
        }
        Logger.log("_CLICK_STAR_GIFT", "开始对礼物墙数据进行背包/面板分组，总长度：${data.size}")
        // The SparseArray holds key 1 for backpack entries (PackageInfoBean) and key 2 for panel
        // entries (GiftInfo). The two casts below rely on exactly these keys and types.
        Observable.create(ObservableOnSubscribe<SparseArray<List<Any>>> { emitter ->
            val groups = SparseArray<List<Any>>().apply {
                put(1, ArrayList<PackageInfoBean>())
                put(2, ArrayList<GiftInfo>())
            }
            Logger.log("_CLICK_STAR_GIFT", "开始对礼物墙数据进行背包/面板分组")
            val panelGifts = ResourceDownloadManager.getInstance().getGifts()
            val backpackItems = groups[1] as ArrayList<PackageInfoBean>
            val panelItems = groups[2] as ArrayList<GiftInfo>
            // The loop walks from the end so that removeAt(i) only shifts entries that have
            // already been visited. Each branch removes data[i] before moving on.
            for (i in data.indices.reversed()) {
                // Entries with getNum above zero are dropped without being placed in either group.
                if (data[i].getNum > 0) {
                    data.removeAt(i)
                    continue
                }
                if (data[i].customizableStatus != 1) {
                    data.removeAt(i)
                    continue
                }
                // Goods types 13, 14, 15 and 23 are excluded from both groups.
                if (data[i].goodsType == 14 || data[i].goodsType == 15 ||
                    data[i].goodsType == 13 || data[i].goodsType == 23
                ) {
                    data.removeAt(i)
                    continue
                }
                // A match in the backpack takes priority over the panel search. A backpack entry
                // of goods type 24 is dropped, and any other backpack entry is added as is.
                val backpackGift = BackpackManager.getInstance().findPackageById(data[i].goodsId)
                if (backpackGift != null) {
                    if (backpackGift.getGoodsType() == 24) {
                        data.removeAt(i)
                    } else {
                        backpackItems.add(backpackGift)
                        data.removeAt(i)
                    }
                    continue
                }
                var addToPanel = false
                // the search stops at the first panel entry with a matching id
                var matched = false
                // The outer loop stops once the inner loop sets matched. If createGiftInfo returns
                // null for a matched id, addToPanel stays false and the entry falls through to the
                // placeholder below.
                panelGifts?.let { gifts ->
                    for (giftItemBean in gifts) {
                        giftItemBean?.goods?.let { goods ->
                            if (goods.isNotEmpty()) {
                                for (good in goods) {
                                    if (good.goodsId == data[i].goodsId) {
                                        matched = true
                                        val base = GoodsManager.getInstance().getGoodsDeprecated(good.goodsId)
                                        val baseGoodsInfo = GiftPanelManager.getInstance()
                                            .createGiftInfo(
                                                base,
                                                good.goodsSendId,
                                                good.consumeGoodsNum,
                                                good.labelId
                                            )
                                        if (baseGoodsInfo != null) {
                                            panelItems.add(baseGoodsInfo)
                                            data.removeAt(i)
                                            addToPanel = true
                                        }
                                        break
                                    }
                                }
                            }
                        }
                        if (matched) break
                    }
                }
                if (addToPanel) continue
                // An entry found in neither the backpack nor the panel becomes a backpack
                // placeholder with a count of 0, built from the wall entry's id, name, price,
                // description and picture.
                val packageInfo = PackageInfoBean()
                packageInfo.setGoodsNum(0)
                packageInfo.setGoodsId(data[i].goodsId)
                packageInfo.setGoodsName(data[i].goodsName)
                packageInfo.setGoodsWorth(data[i].goodsPrice)
                packageInfo.setGoodsDesc(data[i].goodsDesc)
                packageInfo.setGoodsIoc(data[i].goodsPic)
                backpackItems.add(packageInfo)
                data.removeAt(i)
            }
            Logger.log("_CLICK_STAR_GIFT", "数据组装完成，背包长度：${backpackItems.size}，礼物面板长度：${panelItems.size}，绝版并且用户背包没有的数量：${data.size}")
            // Backpack entries with a positive count come before entries with zero or less, and
            // worth decides descending order within each side. For example, a count 3 / worth 10
            // entry precedes a count 0 / worth 50 entry.
            backpackItems.sortWith { o1, o2 ->
                val o1num = o1.getGoodsNum()
                val o2num = o2.getGoodsNum()
                if (o1num > 0 && o2num <= 0) {
                    -1
                } else if (o1num <= 0 && o2num > 0) {
                    1
                } else {
                    o2.getGoodsWorth().compareTo(o1.getGoodsWorth())
                }
            }
            // Panel gifts are ordered by price, highest first.
            panelItems.sortWith { o1, o2 -> o2.getGoodsPrice().compareTo(o1.getGoodsPrice()) }
            emitter.onNext(groups)
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ mapList ->
                Logger.log("_CLICK_STAR_GIFT", "拆分成功")
                // The grouped map reaches the views on the main thread.
                forEachView { it.showGiftGroups(mapList) }
            }, {
                Logger.log("_CLICK_STAR_GIFT", "拆分发生异常：" + it.message)
                // Any exception thrown during grouping reports the same -12 code as empty input
                // does.
                forEachView { it.showLikeCount(-12) }
            })
    }

    /**
     * An empty list reports -9 through showSendCount and sends nothing.
     */
    override fun showGiftPanel(userId: Int, giftSenderExt: String?, data: List<BaseGiftPanelBean?>) {
        if (data.isEmpty()) {
            forEachView { it.showSendCount(-9) }
            return
        }
        // Set to true if any entry has tab type 10021. Those entries are sent with sendGoodsType
        // 2, and all others with 1.
        var isDaodanBox = false
        val dataList = java.util.ArrayList<BatchGoodsSendReq?>()
        for (i in data.indices) {
            val baseGiftPanelBean = data[i]
            val sendGoodsType = if ((baseGiftPanelBean != null && baseGiftPanelBean.getTabType() == 10021)) {
                isDaodanBox = true
                2
            } else 1
            dataList.add(BatchGoodsSendReq().apply {
                setUserId(userId)
                // A null entry still produces a request, with gift id 0 and send type 1. Every
                // request sends a quantity of one.
                setGiftId(baseGiftPanelBean?.getGoodsSendId() ?: 0)
                setGiftNum(1)
                setSendGoodsType(sendGoodsType)
                setGoodsNoticeState(0)
                setMessageExtern(giftSenderExt)
            })
        }
        // All requests go in a single batch call. On success the views receive the flag together
        // with the response list, and on failure they receive the error code.
        goodsSender.batchSendGoods(dataList, object : ApiObserver<java.util.ArrayList<BatchGoodsSendResp?>>() {
            override fun onSuccess(batchGoodsSendResps: java.util.ArrayList<BatchGoodsSendResp?>) {
                forEachView { it.showSendResult(isDaodanBox, batchGoodsSendResps) }
            }

            override fun onFailure(e: ApiException) {
                forEachView { it.showSendCount(e.code) }
            }
        })
    }

    /**
     * These are created once per presenter and are used only when the methods above run, after
     * construction has finished.
     */
    private val giftWallModel = GiftWallRepositoryImpl()
    private val userInfoModel = ContractApiImpl()
    private val goodsSender: GiftWallContract2.Api = BatchGoodsSender()
}
