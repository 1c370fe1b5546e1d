/*
 * A bottom popup shows one ring or keepsake token belonging to a user pair and lets the viewer buy
 * it, use it, wear it or unload it. showDialog creates the popup, calls setData with the token,
 * user and contract, and shows it; show registers with EventBus, and onCreate binds the views and
 * runs updateView, which works out the viewer's role and picks the button. Clicks go through
 * accept to a purchase via ShopPresenter, a use dialog, or changeSeat on WearRingTokenPresenter.
 * The presenter callbacks and the UnfriendEvent handler change ringToken in place, clear the
 * loading dialog and dismiss the popup.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.binding.DialogRingTokenDetailBinding
import app.download.BalanceManager
import app.event.CpAdapter
import event.GoodsChangedEvent
import app.event.GoodsSelectedEvent
import event.UnfriendEvent
import functions.ClickConsumer
import app.gift2.BackpackManager
import app.gift2.LabelCache
import app.gift2.UserRelationManager
import app.image2.UrlManager
import app.mall.ShopPresenter
import app.mvp.RoomSeatContract
import com.lxj.xpopup.XPopup
import app.presenter2.WearRingTokenPresenter
import app.session.UserSession
import contract.ShopContract
import app.util.EventBusUtil
import app.util.GuiHelper
import app.util.GuiHelper.getAppColor
import app.util.GuiHelper.getAppString as getString
import app.util.GuiHelper.highlightMatches
import app.util.GuiHelper.showRequestFailedToast
import app.util.ImageUtil
import app.util.Logger
import app.util.TimeUtils.formatTime
import app.util.ViewClicks
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.shop.bean.DressUpMallBean
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import dialog.LoadingDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingTokenDetailDialog(context: Context) : BottomPopupView(context),
    ClickConsumer<View>, ShopContract.View, RoomSeatContract.RoomSeatView {
    private lateinit var binding: DialogRingTokenDetailBinding
    private var userInfo: BaseUserInfo? = null
    private var contractInfo: UserContractInfoBean? = null
    /**
     * Viewer role, set in updateView: 1 when the logged-in user is userInfo, 2 when the logged-in
     * user is the contract's user, and 0 otherwise. It picks the button set and the target user
     * for wear and unload.
     */
    var type = 0
    /**
     * Every read of the token uses safe calls, so a missing token leaves texts empty and falls
     * back to the defaults used below.
     */
    private var ringToken: UserTokenRingListBean? = null

    // 店铺Presenter（购买使用）
    private var presenter: ShopPresenter? = null
    /**
     * Created in updateView; results of changeSeat come back through showSeatChange or
     * showSeatStatus.
     */
    private var operatePresenter: WearRingTokenPresenter? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_ring_token_detail

    /**
     * Only stores references and does not redraw. It must run before the popup is created, because
     * onCreate reads these fields once through updateView.
     */
    fun setData(
        data: UserTokenRingListBean,
        baseUserInfo: BaseUserInfo,
        contractInfo: UserContractInfoBean?,
    ) {
        this.ringToken = data
        this.userInfo = baseUserInfo
        this.contractInfo = contractInfo
    }

    override fun onCreate() {
        super.onCreate()
        // binding is lateinit, so onEvent and updateActionButton must not run before this line.
        binding = DialogRingTokenDetailBinding.bind(popupImplView)
        ViewClicks.clicks(binding.ivClose, this)
        updateView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UnfriendEvent?) {
        event ?: return
        // The token is the same object passed to setData, so state 2 (unbound) is visible to the
        // caller. A later tvBuy click on it would go to wearRing.
        ringToken?.state = 2
        //保证显示
        ringToken?.createTime = System.currentTimeMillis()
        // Forced visible because updateActionButton hides the bind time for states other than 1
        // and 2.
        binding.tvBindTime.visibility = View.VISIBLE
        binding.tvBindTime.text = String.format(
            getString(R.string.text_ring_token_bind_time),
            formatTime(ringToken?.createTime ?: 0)
        )
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with the register call in show. The popup is not destroyed on dismiss, so it may
        // be shown again, and each show registers it again.
        EventBusUtil.unregisterSafely(this)
    }

    companion object {
        fun showDialog(
            context: Context,
            data: UserTokenRingListBean,
            baseUserInfo: BaseUserInfo,
            contractInfo: UserContractInfoBean?
        ) {
            // The popup is built and shown on the main dispatcher, so callers need not be on the
            // UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = RingTokenDetailDialog(context)
                dialog.setData(data, baseUserInfo, contractInfo)
                XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(true)
                    .enableDrag(true)
                    .isDarkTheme(false)
                    .hasStatusBar(false)
                    //设置是否销毁
                    .isDestroyOnDismiss(false)
                    .hasBlurBg(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    private fun updateView() {
        presenter = ShopPresenter(this)
        operatePresenter = WearRingTokenPresenter(this)
        // The formatted grade text is the key for LabelCache.getLabelByDesc. The label icon shows
        // only when a cached label exists and its icon path is not empty.
        val gd = String.format(getString(R.string.text_grade_d), ringToken?.goodsGrade)
        Logger.debug("grade", gd)
        val cacheLabelBean = LabelCache.getInstance().getLabelByDesc(gd)

        // 更新标签
        if (null == cacheLabelBean) {
            binding.labelIcon.visibility = View.GONE
        } else {
            val label: String? = cacheLabelBean.labelIcon
            if (TextUtils.isEmpty(label)) {
                binding.labelIcon.visibility = View.GONE
            } else {
                binding.labelIcon.visibility = View.VISIBLE
                ImageUtil.loadBasic(binding.labelIcon, UrlManager.getImageUrl(label))
            }
        }
        binding.tvTitle.text = ringToken?.goodsName
        binding.tvName.text = ringToken?.goodsName
        binding.tvDesc.text = ringToken?.goodsDesc
        binding.tvCollectionPoint.text =
            String.format(getString(R.string.text_collection_point), ringToken?.goodsCollectionPoint)
        binding.tvBindTime.text = String.format(
            getString(R.string.text_ring_token_bind_time),
            formatTime(ringToken?.createTime ?: 0)
        )

        // Example: if the logged-in user id is 7, userInfo id 7 gives 1; otherwise contract user
        // id 7 gives 2; otherwise 0. A null userInfo or contract never matches.
        type = if (userInfo?.userId == UserSession.getInstance().user.userId) {
            1
        } else {
            if (contractInfo?.user?.userId == UserSession.getInstance().user.userId) {
                2
            } else {
                0
            }
        }
        // Missing values fall back to id 0, type 35 and an empty icon URL, so the preview always
        // gets non-null arguments.
        val goodsId = ringToken?.goodsId ?: 0
        // 35 为戒指类型
        val goodsType = ringToken?.goodsType ?: 35
        val iocUrl = ringToken?.goodsIoc ?: ""
        binding.previewView.bindPreview(
            goodsId,
            goodsType,
            iocUrl,
            userInfo,
            contractInfo
        )


        // Outsiders see only tvBuyOther. shopGoodsState 0 gives a buy label worded by goodsType.
        // Any other state, including null, shows the wait text, and accept then ignores the click.
        if (type == 0) {
            binding.tvBuyOther.visibility = View.VISIBLE
            binding.tvBuy.visibility = View.GONE
            when (ringToken?.shopGoodsState) {
                0 -> {
                    if (ringToken?.goodsType == 35) {
                        binding.tvBuyOther.text =
                            getString(R.string.text_i_buy_this_ring_too)
                    } else {
                        binding.tvBuyOther.text =
                            getString(R.string.text_i_buy_this_token_too)
                    }
                }

                else -> {
                    binding.tvBuyOther.text = getString(R.string.text_please_look_forward_to)
                }
            }
        } else {
            binding.tvBuyOther.visibility = View.GONE
            binding.tvBuy.visibility = View.VISIBLE
            updateActionButton()
        }

        // 添加点击监听
        ViewClicks.clicks(binding.tvBuyOther, this) // 底部按钮
        ViewClicks.clicks(binding.tvBuy, this) // 购买按钮
    }

    /**
     * Branch order matters and follows the checks in accept, so the label always matches the
     * action. Example: state 0 with goodsNum 3 shows "use" and hides the bind time. State 0 with
     * goodsNum 0 or null, or any other state, shows "buy".
     */
    fun updateActionButton() {
        when {
            ringToken?.state == 1 -> { //表示绑定
                binding.tvBuy.text = getString(R.string.text_unload)
            }

            ringToken?.state == 2 -> { //表示解绑
                binding.tvBuy.text = getString(R.string.medal_wear)
            }

            ringToken?.state == 0 && (ringToken?.goodsNum ?: 0) > 0 -> {
                binding.tvBindTime.visibility = View.GONE
                binding.tvBuy.text = getString(R.string.use)
            }

            else -> {
                binding.tvBuy.text = getString(R.string.text_buy)
                binding.tvBindTime.visibility = View.GONE
            }
        }
    }

    /**
     * Dispatch by view id. tvBuy uses the same state tests as updateActionButton: 1 unloads, 2
     * wears, 0 with stock uses, and anything else buys.
     */
    override fun accept(v: View?) {
        if (v?.id == R.id.ivClose) {
            dismiss()
        } else if (v?.id == R.id.tvBuyOther) {
            if (ringToken?.shopGoodsState == 0) {
                showBuyDialog()
            }
        } else if (v?.id == R.id.tvBuy) {
            if (ringToken?.state == 1) { //表示绑定
                unloadRing()
            } else if (ringToken?.state == 2) { //表示解绑
                wearRing()
            } else {
                if (ringToken?.state == 0 && (ringToken?.goodsNum ?: 0) > 0) {
                    showUseDialog()
                } else {
                    showBuyDialog()
                }
            }
        }
    }

    fun unloadRing() {
        // The target is the other member of the pair. For role 2 it is userInfo; for role 1 it is
        // the contract's user. Role 0 or a missing id gives 0, and then no request is sent and no
        // loading dialog appears.
        val id: Int = if (type == 2) {
            this.userInfo?.userId ?: 0
        } else if (type == 1) {
            this.contractInfo?.user?.userId ?: 0
        } else {
            0
        }

        if (id != 0) {
            // Shown before the request and dismissed by showSeatChange or showSeatStatus. The last
            // argument is 2 here and 1 in wearRing.
            LoadingDialog.getInstance(context).show()
            operatePresenter?.changeSeat(
                ringToken?.goodsId ?: 0,
                ringToken?.goodsType ?: 0,
                id,
                2
            )
        }
    }

    fun wearRing() {
        // Same target choice as unloadRing. Only the final changeSeat argument differs.
        val id: Int = if (type == 2) {
            this.userInfo?.userId ?: 0
        } else if (type == 1) {
            this.contractInfo?.user?.userId ?: 0
        } else {
            0
        }
        if (id != 0) {
            LoadingDialog.getInstance(context).show()
            operatePresenter?.changeSeat(
                ringToken?.goodsId ?: 0,
                ringToken?.goodsType ?: 0,
                id,
                1
            )
        }
    }

    // 展示兑换弹窗
    fun showUseDialog() {
        // Copied into locals so the null check smart-casts; mutable properties cannot be
        // smart-cast.
        val ringToken = ringToken
        val contractInfo = contractInfo

        if (ringToken == null || contractInfo == null) {
            return
        }

        // Uses the same role-to-partner choice as wearRing. Role 0 passes a null user to the
        // confirm dialog.
        val user = if (type == 2) {
            userInfo
        } else if (type == 1) {
            contractInfo.user
        } else {
            null
        }

        UseTheRingTokenToConfirmDialog.showWithUser(
            context,
            ringToken,
            contractInfo,
            user
        )
    }

    /**
     * 展示购买弹窗
     */
    fun showBuyDialog() {
        // goodsType 35 chooses the ring wording and any other type the keepsake wording. The goods
        // name inside the question is highlighted in the main color, and the title shows the
        // price, or is empty if the price is null.
        val text = if(ringToken?.goodsType==35){
            getString(R.string.text_ring)
        }else{
            getString(R.string.text_keepsake)
        }
        val content=getString(R.string.text_empty_question).format(ringToken?.goodsName?:"",text)
        MessageDialog(context)
            .setTitleText(ringToken?.goodsPrice?.toString() ?: "")
            .setCancelText(getString(R.string.text_determine_buy))
            .setConfirmText(getString(R.string.text_buy))
            .setSpannableContent(highlightMatches(
                getAppColor(R.color.c_bt_main_color),content,ringToken?.goodsName?:""
            ))
            .setContentText(getString(R.string.text_determine))
            .setButtonClickListener(object : MessageDialog.ButtonClickListener {
                override fun onConfirm() {
                    // Example: price 520 with a balance of 300 opens the recharge page and sends
                    // no request. A null price counts as 0, so the purchase of quantity 1 always
                    // goes ahead.
                    if (BalanceManager.getInstance().diamondBalance < (ringToken?.goodsPrice
                            ?: 0)
                    ) {
                        GuiHelper.showRechargePageDialog(context)
                    } else {
                        LoadingDialog.getInstance(context).show()
                        presenter?.buyGoods(
                            ringToken?.sendGoodShopId ?: 0,
                            1,
                            ringToken?.vipLevel ?: 0
                        )
                    }
                }

                override fun onCancel() {}

            }).show()
    }

    override fun onClassificationLoaded(
        recommendGoods: List<ShopGoodsClassificationInfoBeanListBean?>?,
        openBox: List<ShopGoodsClassificationInfoBeanListBean?>?,
        onSale: List<ShopGoodsClassificationInfoBeanListBean?>?
    ) {
    }

    /**
     * Registers for events on each show; the matching unregister is in onDismiss().
     */
    override fun show(): BasePopupView {
        // Registration happens on every show so that onEvent can receive UnfriendEvent while the
        // popup is open.
        EventBusUtil.registerSafely(this)
        return super.show()
    }

    override fun onPurchaseSuccess(goods: List<GoodsNumInfoBean>?) {
        LoadingDialog.getInstance(context).dismiss()
        Toaster.show(getString(R.string.text_successful_purchase))
        goods!!.forEach {
            // Each returned item updates its stored count. Types 113, 26, 35 and 36 also request a
            // backpack reload, once for each matching item.
            BalanceManager.getInstance()
                .upsertGoodsWithDiamonds(it.goodsType, it.goodsNum.toDouble())
            // 这些类型购买后刷新背包
            if (it.goodsType == 113 ||
                it.goodsType == 26 ||
                it.goodsType == 35 ||
                it.goodsType == 36
            ) {
                BackpackManager.getInstance().requestPackages(false)
            }
        }
        // Notifies other screens that goods changed and selects the bought token by its id and
        // type.
        EventBus.getDefault().post(GoodsChangedEvent())
        EventBus.getDefault().post(GoodsSelectedEvent().apply {
            this.goodsId = ringToken?.goodsId
            this.goodsType = ringToken?.goodsType
        })
        // For role 1 or 2 the shared token gets goodsNum 1. If its state is 0, the next opening
        // shows "use" instead of "buy".
        if(type!=0){
            ringToken?.goodsNum=1
        }
        dismiss()
    }

    override fun onItemChanged(goodsId: Int) {

    }

    override fun onPurchaseError(errorCode: Int) {
        LoadingDialog.getInstance(context).dismiss()
        // Two error codes have their own toast messages; every other code gets the generic
        // request-failed toast.
        when (errorCode) {
            60020 -> {
                Toaster.show(getString(R.string.text_Item_does_not_exist))
            }

            60024 -> {
                Toaster.show(getString(R.string.text_keep_the_item_forever))
            }

            else -> {
                showRequestFailedToast(errorCode)
            }
        }

    }

    override fun onDressUpItemSelected(
        goodsType: Int,
        dto: DressUpMallBean?
    ) {
    }

    override fun onPriceTypeChanged(
        black: Int
    ) {

    }

    override fun showSeatChange(type: Int, seatNo: Int, index: Int) {
        LoadingDialog.getInstance(context).dismiss()
        // Index 1 is treated as a successful wear and sets state 1. Any other index is treated as
        // an unload and sets state 2.
        if (index == 1) {
            ringToken?.state = 1
            Toaster.show(R.string.medal_wear_success)
        } else {
            ringToken?.state = 2
            Toaster.show(R.string.text_unload_success)
        }
        // Contracts are reloaded and a CpAdapter event with index, type and seatNo is posted so
        // that other views can update the pair's seat.
        UserRelationManager.getInstance().loadContracts()
        EventBus.getDefault().post(CpAdapter(index, type, seatNo));
        dismiss();
    }

    override fun showSeatStatus(code: Int) {
        LoadingDialog.getInstance(context).dismiss()
        // Two codes show specific strings; any other code falls through to the generic failure
        // toast.
        when (code) {
            130028 -> {
                Toaster.show(getString(R.string.code_fail_130028))
            }

            130039 -> {
                Toaster.show(getString(R.string.code_fail_130029))
            }

            else -> {
                showRequestFailedToast(code)
            }
        }
    }
}
