/*
 * Bottom-sliding dialog where the user picks up to 30 items from two lists and sends them all to
 * one receiving user in a single request. The lists are backpack entries and gift entries, shown
 * in a 5-column grid. A caller first passes the receiver to requestGiftWallCount or
 * showGiftWallPanel. The presenter then answers through showGiftGroups, which fills both lists and
 * clears old selections. Taps on cells toggle selection flags stored on the beans, and a shared
 * counter enforces the cap. The confirm button, handled in accept, checks the balance, collects
 * the selected beans, may ask for confirmation, and hands them to the presenter; showSendResult
 * then refreshes state and closes the dialog.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.text.TextUtils
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeFootViewBinding
import app.binding.ItemClickStarGiftBinding
import app.binding.ItemClickStarHeaderBinding
import app.binding.ItemClickStarNoDataBinding
import app.binding.StarPanelDialogBinding
import app.download.BalanceManager
import app.gift2.BackpackManager
import app.image2.UrlManager
import app.mvp.GiftWallContract2
import app.pager.BindingViewHolder
import app.presenter2.ClickStarGiftPresenter
import app.util.GoodsHelper
import app.util.GuiHelper
import app.util.ImageUtil
import app.util.ViewClicks
import com.brarito.guigui.R
import com.brarito.guigui.gift.bean.BaseGiftPanelBean
import com.brarito.guigui.gift.bean.GiftInfo
import com.brarito.guigui.gift.bean.PackageInfoBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.userCenter.bean.GiftWallInfo
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp
import com.hjq.toast.Toaster
import dialog.BaseDialog
import dialog.LoadingDialog
import app.event.RefreshLightGiftEvent
import org.greenrobot.eventbus.EventBus
import app.util.JsonUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import io.reactivex.functions.Consumer

/**
 * The dialog is the presenter's view, receiving its show... callbacks, and the click consumer for
 * the confirm button. Selection state is kept on the beans themselves (selectNum, isSelect), not
 * in the adapter.
 */
class ClickStarPanelDialog(context: Context) : BaseDialog<StarPanelDialogBinding>(context), GiftWallContract2.View2, Consumer<View> {
    /**
     * This is lateinit, so it must be set by requestGiftWallCount or showGiftWallPanel before a
     * send; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var receiveUserInfo:UserInfo
    /**
     * A null or empty list renders as a single placeholder row in the grid. The same holds for
     * giftList.
     */
    private var packageList: List<PackageInfoBean>? = null
    private var giftList: List<GiftInfo>? = null
    private lateinit var adapter: GiftAdapter
    private lateinit var presenter: GiftWallContract2.Presenter
    /**
     * This counts selected items across both lists combined. It is checked against
     * MAX_SELECT_COUNT on each new selection and reset to 0 in showGiftGroups.
     */
    private var mSelectCount = 0

    /**
     * Placeholder row. The adapter passes the adapter position as both arguments, so position 1
     * (right after the backpack header) gets the backpack text and any other position gets the
     * gift-list text.
     */
    inner class EmptyHolder(viewBinding: ItemClickStarNoDataBinding?) :
        BindingViewHolder<Any?, ItemClickStarNoDataBinding?>(viewBinding) {
        /**
         * The generic bind path casts data to Number, but the adapter calls bindValue directly.
         */
        override fun bind(data: Any?, position: Int) {
            bindValue((data as Number).toInt(), position)
        }

        fun bindValue(data: Int, position: Int) {
            if (position == 1) {
                binding!!.text.text = GuiHelper.getAppString(R.string.package_no_star_gift)
            } else {
                binding!!.text.text = GuiHelper.getAppString(R.string.gift_panel_no_star_gift)
            }
        }
    }

    /**
     * Section title: position 0 gets the backpack heading, and the other header position gets the
     * gift heading.
     */
    inner class HeaderHolder(viewBinding: ItemClickStarHeaderBinding?) :
        BindingViewHolder<Any?, ItemClickStarHeaderBinding?>(viewBinding) {
        override fun bind(data: Any?, position: Int) {
            bindValue((data as Number).toInt(), position)
        }

        fun bindValue(data: Int, position: Int) {
            if (position == 0) {
                binding!!.text.text = GuiHelper.getAppString(R.string.my_package)
            } else {
                binding!!.text.text = GuiHelper.getAppString(R.string.panel_gift)
            }
        }
    }

    /**
     * Last row of the grid; its bind does nothing.
     */
    inner class FooterHolder(viewBinding: HomeFootViewBinding?) :
        BindingViewHolder<Any?, HomeFootViewBinding?>(viewBinding) {
        override fun bind(data: Any?, position: Int) {
            bindValue((data as Number).toInt(), position)
        }

        fun bindValue(data: Int, position: Int) {
        }
    }

    /**
     * Backpack cell; its selection is the bean's selectNum, held at 0 or 1.
     */
    inner class PackageGiftItemHolder(viewBinding: ItemClickStarGiftBinding?) : BindingViewHolder<PackageInfoBean, ItemClickStarGiftBinding?>(viewBinding) {
        override fun bind(data: PackageInfoBean, position: Int) {
            binding!!.tvName.text = if (TextUtils.isEmpty(data.goodsName)) "" else data.goodsName
            // A stock of zero or less greys the icon and hides the count while keeping its space
            // (INVISIBLE, not GONE).
            if (data.goodsNum <= 0) {
                binding!!.tvCount.visibility = View.INVISIBLE
                ImageUtil.setGrayscale(binding!!.ivIcon, true)
            } else {
                ImageUtil.setGrayscale(binding!!.ivIcon, false)
                binding!!.tvCount.text = data.goodsNum.toString()
                binding!!.tvCount.visibility = View.VISIBLE
            }

            binding!!.tvPrice.text =
                String.format(GuiHelper.getAppString(R.string.gold_d), data.goodsWorth)

            ImageUtil.loadBasic(binding!!.ivIcon, UrlManager.buildImageUrl(data.goodsIoc, 200))

            // Background 0 clears a selected background left over from an item this recycled view
            // showed before.
            if (data.selectNum > 0) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select)
            } else {
                itemView.setBackgroundResource(0)
            }

            ViewClicks.clicks(itemView) { view: View ->
                onItemClick(
                    data,
                    position,
                    view
                )
            }
        }

        /**
         * Toggles one backpack item. Items with exactly zero stock can't be selected and show
         * their own description, or a default message when it is empty. It does not call
         * refreshTotal, because the total sums only gift-list items.
         */
        private fun onItemClick(data: PackageInfoBean, position: Int, view: View) {
            if (data.goodsNum == 0) {
                if (TextUtils.isEmpty(data.goodsDesc)) {
                    Toaster.show(R.string.click_star_gift_fail)
                } else {
                    Toaster.show(data.goodsDesc)
                }
                return
            }

            if (data.selectNum > 0) {
                mSelectCount-- //取消

                data.selectNum = 0
                adapter.notifyItemChanged(position)
            } else {
                // Deselecting always succeeds; a new selection is refused once 30 items are
                // selected across both lists, counting gift cells too.
                if (mSelectCount >= MAX_SELECT_COUNT) {
                    Toaster.show(R.string.click_star_select_over_max_count)
                    return
                }
                mSelectCount++

                data.selectNum = 1
                adapter.notifyItemChanged(position)
            }
        }
    }


    /**
     * Gift-list cell. It has no stock, so the count is GONE, and selection is the bean's isSelect
     * flag.
     */
    inner class GiftItemHolder(viewBinding: ItemClickStarGiftBinding?) : BindingViewHolder<GiftInfo, ItemClickStarGiftBinding?>(viewBinding) {
        override fun bind(data: GiftInfo, position: Int) {
            binding!!.tvCount.visibility = View.GONE
            binding!!.tvName.text = if (TextUtils.isEmpty(data.goodsName)) "" else data.goodsName

            // The shown price is goodsInfo.goodsWorth, the same value refreshTotal adds up; the
            // confirm dialog's price uses goodsPrice instead.
            binding!!.tvPrice.text =
                String.format(GuiHelper.getAppString(R.string.gold_d), data.goodsInfo.goodsWorth)

            ImageUtil.loadBasic(binding!!.ivIcon, UrlManager.buildImageUrl(data.goodsIcon, 200))

            if (data.isSelect) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select)
            } else {
                itemView.setBackgroundResource(0)
            }

            ViewClicks.clicks(itemView) { view: View ->
                onItemClick(
                    data,
                    position,
                    view
                )
            }
        }

        /**
         * Same toggle rule as the backpack cell, sharing mSelectCount, followed by a total
         * refresh. Example: with 30 selected, tapping a selected cell drops the count to 29, while
         * tapping an unselected one only shows the over-max toast.
         */
        private fun onItemClick(data: GiftInfo, position: Int, view: View) {
            if (data.isSelect) {
                mSelectCount--
                data.isSelect = false
                adapter.notifyItemChanged(position)
                refreshTotal()
            } else {
                if (mSelectCount >= MAX_SELECT_COUNT) {
                    Toaster.show(R.string.click_star_select_over_max_count)
                    return
                }
                mSelectCount++
                data.isSelect = true
                adapter.notifyItemChanged(position)
                refreshTotal()
            }
        }
    }


    /**
     * Flattens both lists into one row sequence: backpack header, backpack items or one empty row,
     * gift header, gift items or one empty row, then the footer.
     */
    inner class GiftAdapter : RecyclerView.Adapter<BindingViewHolder<*, *>>() {
        /**
         * Example with 3 backpack items and 4 gifts: packageSize is 4, so row 0 is the backpack
         * header, 1–3 are backpack items, 4 is the gift header, 5–8 are gifts and 9 (itemCount -
         * 1) is the footer. With both lists empty: 0 header, 1 empty backpack, 2 gift header, 3
         * empty gift, 4 footer.
         */
        override fun getItemViewType(position: Int): Int {
            if (position == 0) {
                return VIEW_TYPE_HEADER_PACKAGE
            } else if (position == 1) {
                if (packageList == null || packageList!!.isEmpty()) {
                    return VIEW_TYPE_EMPTY_PACKAGE
                }
            }

            // A null list counts as one row, matching its single placeholder. packageSize is the
            // header plus all backpack rows.
            val packageCount = if (packageList == null) 1 else packageList!!.size
            val packageSize = 1 + (if (packageCount == 0) 1 else packageCount)
            if (position < packageSize) {
                return VIEW_TYPE_PACKAGE_ITEM
            } else if (position == packageSize) {
                return VIEW_TYPE_HEADER_GIFT
            } else if (position == packageSize + 1) {
                if (giftList == null || giftList!!.isEmpty()) {
                    return VIEW_TYPE_EMPTY_GIFT
                }
            }

            //最后一位footer
            if (position == itemCount - 1) {
                return VIEW_TYPE_FOOTER
            }

            return VIEW_TYPE_GIFT_ITEM
        }

        /**
         * A null or empty list still takes one row. Example: 3 backpack items and 4 gifts give 2 +
         * 3 + 4 + 1 = 10 rows.
         */
        override fun getItemCount(): Int {
            val packageSize = if (packageList == null) 1 else packageList!!.size
            val giftSize = if (giftList == null) 1 else giftList!!.size
            //头部2个Header
            return 2 + (if (packageSize == 0) 1 else packageSize) + (if (giftSize == 0) 1 else giftSize) + 1 //1:footer
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*, *> {
            when (viewType) {
                VIEW_TYPE_HEADER_PACKAGE, VIEW_TYPE_HEADER_GIFT -> {
                    return HeaderHolder(
                        ItemClickStarHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                VIEW_TYPE_EMPTY_PACKAGE, VIEW_TYPE_EMPTY_GIFT -> {
                    return EmptyHolder(
                        ItemClickStarNoDataBinding.inflateAttach(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }

                VIEW_TYPE_PACKAGE_ITEM -> {
                    return PackageGiftItemHolder(
                        ItemClickStarGiftBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                VIEW_TYPE_GIFT_ITEM -> {
                    return GiftItemHolder(
                        ItemClickStarGiftBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }

                VIEW_TYPE_FOOTER -> {
                    return FooterHolder(
                        HomeFootViewBinding.inflate(
                            LayoutInflater.from(
                                parent.context
                            ), parent, false
                        )
                    )
                }
            }

            // Any view type not matched above falls back to a placeholder row.
            return EmptyHolder(
                ItemClickStarNoDataBinding.inflateAttach(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        /**
         * Headers and placeholders receive their position, which picks their text. Item holders
         * receive the bean at their index in the matching list.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<*, *>, position: Int) {
            if (holder is HeaderHolder) {
                holder.bindValue(position, position)
            } else if (holder is EmptyHolder) {
                holder.bindValue(position, position)
            } else if (holder is PackageGiftItemHolder) {
                // Backpack items start right after the header at row 0, so row 1 is index 0.
                val packageIndex = position - 1
                val packageItem = packageList!!.get(packageIndex)
                holder.bind(packageItem, position)
            } else if (holder is GiftItemHolder) {
                val headerCount = 2
                val packageSize = if (packageList == null) 1 else packageList!!.size
                // This skips both headers and all backpack rows. Example with 3 backpack items:
                // row 5 gives 5 - 2 - 3 = gift index 0.
                val giftIndex = position - headerCount - (if (packageSize == 0) 1 else packageSize)
                val giftItem: GiftInfo = giftList!!.get(giftIndex)
                holder.bind(giftItem, position)
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): StarPanelDialogBinding {
        return StarPanelDialogBinding.inflate(inflater, viewGroup, false)
    }

    override fun getExitAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.anim_slide_close_to_bottom)
    }

    override fun getEnterAnimation(): Animation? {
        return AnimationUtils.loadAnimation(context, R.anim.anim_slide_open_from_bottom)
    }

    /**
     * Creates the grid, adapter and presenter. requestGiftWallCount and showGiftWallPanel use
     * presenter, and the presenter callbacks use adapter, so this must have run before any of
     * them.
     */
    override fun bindListeners() {
        val layoutManager: GridLayoutManager = GridLayoutManager(context, SPAN_COUNT)
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            // Headers, placeholders and the footer span all 5 columns; each item takes one column.
            override fun getSpanSize(position: Int): Int {
                val type = adapter.getItemViewType(position)
                if (type == VIEW_TYPE_HEADER_PACKAGE || type == VIEW_TYPE_HEADER_GIFT
                    || type == VIEW_TYPE_EMPTY_PACKAGE || type == VIEW_TYPE_EMPTY_GIFT
                    || type == VIEW_TYPE_FOOTER
                ) {
                    return SPAN_COUNT
                }
                return 1
            }
        })
        binding!!.recyclerView.setLayoutManager(layoutManager)
        adapter = GiftAdapter()
        binding!!.recyclerView.setAdapter(adapter)
        presenter = ClickStarGiftPresenter(this)

        ViewClicks.clicks(binding!!.llConfirm, this)
    }


    /**
     * Sums goodsInfo.goodsWorth of selected gift-list items into the shown total; backpack
     * selections never add to it. The confirm step parses this text back with toInt, so it must
     * stay a plain integer.
     */
    private fun refreshTotal() {
        if (giftList == null || giftList!!.isEmpty()) {
            binding!!.tvTotalGoldNum.text = "0"
            return
        }

        var totalNum = 0
        for (giftInfo in giftList!!) {
            if (giftInfo.isSelect) {
                totalNum += giftInfo.goodsInfo.goodsWorth
            }
        }

        binding!!.tvTotalGoldNum.text = totalNum.toString()
    }

    /**
     * Opens the loading dialog and asks the presenter for data for this user. The loading dialog
     * is closed in a later callback such as showGiftGroups or showLikeCount.
     */
    fun requestGiftWallCount(userInfo: UserInfo) {
        LoadingDialog.get(context).show()
        this.receiveUserInfo = userInfo;
        presenter.showGiftWallCount(receiveUserInfo.userId);
    }


    /**
     * Like requestGiftWallCount, but it hands already loaded gift-wall data to the presenter
     * instead of requesting it by user id.
     */
    fun showGiftWallPanel(
        resGiftWallInfo: ArrayList<GiftWallInfo>?,
        userInfo: UserInfo
    ) {
        LoadingDialog.get(context).show()
        this.receiveUserInfo = userInfo
        presenter.showGiftWall(resGiftWallInfo)
    }


    /**
     * Only the confirm button is handled. The balance check uses the displayed gift total, then
     * selected beans are gathered, backpack items first and gifts after.
     */
    override fun accept(view: View?) {
        when (view?.id) {
            R.id.ll_confirm -> {
                // Any failure while confirming, such as an unparsable total, is ignored
                try {
                    // If the diamond balance is below this total, the recharge page opens and
                    // nothing is sent.
                    val totalNum = binding!!.tvTotalGoldNum.text.toString().toInt();

                    //判断余额
                    if (BalanceManager.getInstance().diamondBalance < totalNum) {
                        GuiHelper.showRechargePageDialog(context);
                        return
                    }

                    val selectList: MutableList<BaseGiftPanelBean> = mutableListOf()

                    // hasSelected is set by either list; the over-max rule means at most 30 beans
                    // end up in selectList.
                    var hasSelected = false
                    if (packageList != null && !packageList!!.isEmpty()) {
                        for (bean in packageList!!) {
                            if (bean.selectNum > 0) {
                                selectList.add(bean)
                                hasSelected = true
                            }
                        }
                    }

                    // allPrice sums goodsPrice of selected gift-list items only. A selection of
                    // backpack items alone therefore gives 0.
                    var allPrice = 0
                    if (giftList != null && !giftList!!.isEmpty()) {
                        for (bean in giftList!!) {
                            if (bean.isSelect) {
                                selectList.add(bean)
                                allPrice += bean.goodsPrice
                                hasSelected = true
                            }
                        }
                    }
                    if (!hasSelected) {
                        Toaster.show(GuiHelper.getAppString(R.string.need_star_one_gift))
                        return
                    }

                    if (!selectList.isEmpty()) {
                        // A positive price first asks for confirmation in a MessageDialog titled
                        // with that price, and sending starts only from onConfirm. With a price of
                        // 0, such as backpack items alone, sending starts at once.
                        if (allPrice > 0) {
                            if (context == null) return

                            val dialog = MessageDialog(context)
                            dialog.setTitleText(allPrice.toString())
                            dialog.show()
                            dialog.setButtonClickListener(object :
                                MessageDialog.ButtonClickListener {
                                override fun onCancel() {
                                    dialog.dismiss()
                                }

                                override fun onConfirm() {
                                    sendSelectedGifts(selectList)
                                    dialog.dismiss()
                                }
                            })
                        } else {
                            sendSelectedGifts(selectList)
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Sends the selection to receiveUserInfo through the presenter. A userId of 0 stops here and
     * closes the loading dialog just opened. The outcome arrives in showSendResult or
     * showSendCount.
     */
    private fun sendSelectedGifts(selectList: List<BaseGiftPanelBean>) {
        LoadingDialog.show(context)
        // The sender's own user info goes along as a JSON string.
        val crystalBean = JsonUtil.toJsonString(UserInfo.buildSelf())
        val toUserId: Int = this.receiveUserInfo.userId
        if (toUserId == 0) {
            LoadingDialog.get(context).dismiss()
            return
        }
        presenter.showGiftPanel(toUserId, crystalBean, selectList)
    }

    /**
     * Closes the loading dialog and shows a failure toast for the given code.
     */
    override fun showLikeCount(likeCount: Int) {
        LoadingDialog.get(context).dismiss();
        GuiHelper.showRequestFailedToast(likeCount)
    }

    /**
     * Shows a failure toast for the code; unlike showLikeCount and showSendCount it leaves the
     * loading dialog open.
     */
    override fun showGiftCount(giftCount: Int) {
        GuiHelper.showRequestFailedToast(giftCount)
    }

    /**
     * Code 60003 opens the recharge page; any other code goes to the failure toast.
     */
    override fun showSendCount(sendCount: Int) {
         LoadingDialog.get(context).dismiss();
        if (sendCount == 60003) {
            GuiHelper.showRechargePageDialog(context)
        } else {
            GuiHelper.showRequestFailedToast(sendCount)
        }
    }

    /**
     * Receives both lists keyed by PACKAGE_RESULT_KEY and GIFT_RESULT_KEY. The generic casts are
     * unchecked, so elements of another type fail only when they are read.
     */
    override fun showGiftGroups(resultMap: SparseArray<List<Any>?>) {
        LoadingDialog.get(context).dismiss();
        this.packageList = resultMap.get(PACKAGE_RESULT_KEY) as List<PackageInfoBean>?
        this.giftList = resultMap.get(GIFT_RESULT_KEY) as List<GiftInfo>?
        mSelectCount = 0

        // Clears selections left on reused beans so that they match mSelectCount, which was just
        // reset to 0.
        if (packageList != null) {
            for (bean in packageList!!) {
                bean.selectNum = 0;
            }
        }

        if (giftList != null) {
            for (bean in giftList!!) {
                bean.isSelect = false;
            }
        }

        // A full refresh is needed because row count and row types both depend on the two lists'
        // sizes.
        adapter.notifyDataSetChanged()

        refreshTotal()
    }

    /**
     * Runs after a send request returns. The success toast is shown whatever success holds, and
     * the returned list is applied even when success is false.
     */
    override fun showSendResult(
        success: Boolean,
        sendResultList: List<BatchGoodsSendResp?>?
    ) {
        LoadingDialog.get(context).dismiss();
        Toaster.show(GuiHelper.getAppString(R.string.click_star_success))
        // 刷新包裹状态
        if (success) {
            // Only a successful send reloads the backpack from the server side.
            BackpackManager.getInstance().requestPackages(false);
        }

        // The launch is in GlobalScope, so RefreshLightGiftEvent is still posted 2000 ms later even
        // though the dialog is dismissed right after.
        GlobalScope.launch(Dispatchers.IO) {
                delay(2000)
                EventBus.getDefault().post(RefreshLightGiftEvent())
        }

        // The dialog closes before the sent list is applied, so GoodsHelper does not depend on
        // this dialog's views.
        dismiss();

        if (sendResultList != null) {
            GoodsHelper.applyGoodsSentList(sendResultList);
        }
    }

    companion object {
        /**
         * Grid width in columns; spanning rows use all of it.
         */
        const val SPAN_COUNT = 5
        /**
         * Cap on selected items, shared by backpack and gift cells through mSelectCount.
         */
        const val MAX_SELECT_COUNT = 30
        /**
         * Keys into the SparseArray passed to showGiftGroups.
         */
        const val PACKAGE_RESULT_KEY = 1
        const val GIFT_RESULT_KEY = 2
        /**
         * Row kinds returned by getItemViewType and switched on in onCreateViewHolder and the span
         * lookup.
         */
        const val VIEW_TYPE_HEADER_PACKAGE = 1000
        const val VIEW_TYPE_HEADER_GIFT: Int = 1001
        const val VIEW_TYPE_EMPTY_PACKAGE = 1002
        const val VIEW_TYPE_EMPTY_GIFT: Int = 1003
        const val VIEW_TYPE_PACKAGE_ITEM: Int = 1004
        const val VIEW_TYPE_GIFT_ITEM: Int = 1005
        const val VIEW_TYPE_FOOTER = 1006
    }
}
