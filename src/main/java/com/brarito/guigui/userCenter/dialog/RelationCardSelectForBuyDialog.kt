/*
 * Shows a bottom sheet of relation cards for one contract and lets the user buy a card they don't
 * own or use one they already hold. The static showDialog sets the contract parameters before the
 * popup is shown, and onCreate then asks ShopInfoPresenter for the shop page. The goods list it
 * returns gets owned counts filled in from MyOutfitManager, and the adapter's selection callback
 * switches the footer between a price with a buy button and an owned count with a use button.
 * Buying goes through GoodsNumPresenter, and using goes through RelationCardUsePresenter,
 * sometimes after a replace-contract prompt. Each presenter reports back through the overridden
 * view methods, which update shared balance and outfit state, post GoodsChangedEvent and usually
 * close the dialog.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import api.service.VoiceApi
import org.greenrobot.eventbus.EventBus
import functions.ClickConsumer
import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BottomPopupView
import app.mvp.GoodsExchangeContract
import app.mvp.ShopGoodsContract
import dialog.LoadingDialog
import event.GoodsChangedEvent
import app.gift2.BackpackManager
import app.gift2.GoodsManager
import app.gift2.MyOutfitManager
import app.gift2.UserRelationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.binding.RelationCardSelectBuyBinding
import app.mall.GoodsNumPresenter
import app.manager.ContractGoodsManager
import com.lxj.xpopup.XPopup
import app.presenter2.RelationCardUsePresenter
import app.presenter2.ShopInfoPresenter
import contract.GoodsNumContract
import ui.adapter.ShopGoodsAdapter
import relation.ui.RelationHelper
import app.util.GuiHelper
import app.util.NumberUtils
import app.util.ViewClicks
import app.download.BalanceManager

/**
 * 关系卡选择对话框（购买+使用）
 *
 * 1. 在弹窗中显示所有关系卡片
 * 2. 底部按钮：持有数量为 0 时显示购买，否则显示使用
 */
class RelationCardSelectForBuyDialog(context: Context) :
    BottomPopupView(context),
    ClickConsumer<View>,
    GoodsNumContract.GoodsNumView,
    GoodsExchangeContract.View2,
    ShopGoodsContract.View2 {

    private lateinit var binding: RelationCardSelectBuyBinding
    /**
     * Each presenter is given this dialog as its view, so its results come back through the
     * override methods further down rather than through return values.
     */
    private lateinit var exchangePresenter: GoodsNumPresenter
    private lateinit var usePresenter: RelationCardUsePresenter
    private lateinit var shopInfoByRingTokenPresenter: ShopInfoPresenter

    // 契约参数
    private var ringId = 0
    /**
     * All three values stay 0 unless setContractParams runs before the popup is created. With
     * ringId or ringType still 0, loadShopInfo closes the dialog without a request.
     */
    private var ringType = 0
    private var contractId = 0

    // 商品列表
    private val goodsList: MutableList<ShopGoodsInfoListBean> = ArrayList()

    // 适配器
    private lateinit var adapter: ShopGoodsAdapter

    // 当前选中商品
    private var selectedGoods: ShopGoodsInfoListBean? = null
    /**
     * Defaults to 0 before any selection, and onBuyGoodsSuccess writes the new count into
     * goodsList at this index.
     */
    private var selectedPosition = 0

    // 回调接口
    private var useSuccessCallBack: UseSuccessCallback? = null

    /**
     * Invoked only from showGoodsNum, once the use request has succeeded, just before the dialog
     * closes.
     */
    interface UseSuccessCallback {
        fun onSuccess()
    }

    fun setUseSuccessCallBack(useSuccessCallBack: UseSuccessCallback) {
        this.useSuccessCallBack = useSuccessCallBack
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_relation_card_select_buy

    /**
     * The binding and presenters must exist before initRecyclerView and loadShopInfo run, because
     * the shop response is handed straight to the adapter.
     */
    override fun onCreate() {
        super.onCreate()
        binding = RelationCardSelectBuyBinding.bind(getPopupImplView())
        exchangePresenter = GoodsNumPresenter(this)
        usePresenter = RelationCardUsePresenter(this)
        shopInfoByRingTokenPresenter = ShopInfoPresenter(this)

        ViewClicks.clicks(binding.tvCancel, this)
        ViewClicks.clicks(binding.tvBuy, this)
        ViewClicks.clicks(binding.tvUse, this)

        initRecyclerView()
        loadShopInfo()
    }

    private fun initRecyclerView() {
        adapter = ShopGoodsAdapter()
        binding.rlCard.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rlCard.adapter = adapter

        adapter.setListener(object : ShopGoodsAdapter.ShopGoodsSelectListener {
            override fun onGoodsSelected(bean: ShopGoodsInfoListBean?, type: Int, position: Int) {
                selectedGoods = bean
                selectedPosition = position

                val goodsNum = bean?.goodsNum
                // The footer update is posted to the root view, so it runs after the adapter's
                // callback has returned instead of changing views while the adapter is still
                // handling the selection.
                binding.root.post { updateSelection(goodsNum, bean) }
            }

            // A goodsNum of exactly 0 shows the price and the buy button. Any other value,
            // including null, shows the owned count and the use button, so at any time only one of
            // tvBuy and tvUse is visible.
            private fun RelationCardSelectForBuyDialog.updateSelection(goodsNum: Int?, bean: ShopGoodsInfoListBean?) {
                if (null != goodsNum && 0 == goodsNum) {
                    binding.imageIcon.visibility = View.VISIBLE
                    binding.tvPriceNum.visibility = View.VISIBLE
                    binding.tvPriceNum.text = bean?.let { NumberUtils.formatNumber(it.consumeGoodsNum.toDouble(), 0) }
                    binding.tvGoodNUm.visibility = View.GONE
                    binding.tvBuy.visibility = View.VISIBLE
                    binding.tvUse.visibility = View.GONE
                } else {
                    binding.imageIcon.visibility = View.GONE
                    binding.tvPriceNum.visibility = View.GONE
                    binding.tvGoodNUm.visibility = View.VISIBLE
                    binding.tvGoodNUm.text = String.format(GuiHelper.getAppString(R.string.text_have_d), goodsNum)
                    binding.tvUse.visibility = View.VISIBLE
                    binding.tvBuy.visibility = View.GONE
                }
                // A missing bean falls back to type 0 and id 0 for the lookup. When there is no
                // description, the view is made INVISIBLE rather than GONE, so it keeps its space
                // in the layout.
                val goodsInfoBean = GoodsManager.getInstance().getGoodsOfType(bean?.goodsType ?: 0, bean?.goodsId ?: 0)
                if (goodsInfoBean != null && !TextUtils.isEmpty(goodsInfoBean.goodsDesc)) {
                    binding.tvGoodDesc.visibility = View.VISIBLE
                    binding.tvGoodDesc.text = goodsInfoBean.goodsDesc
                } else {
                    binding.tvGoodDesc.visibility = View.INVISIBLE
                }
            }
        })
    }

    /**
     * Any click with an id other than cancel, buy or use closes the dialog, the same as cancel.
     */
    override fun accept(view: View?) {
        val id = view?.id ?: 0
        when (id) {
            R.id.tv_cancel -> dismiss()
            R.id.tv_buy -> {
                if (null != selectedGoods) {
                    val balance = BalanceManager.getInstance().diamondBalance
                    // The price is checked locally before any request is made. For example, a
                    // balance of 50 against a consumeGoodsNum of 100 shows the
                    // insufficient-balance toast and returns without showing the loading dialog.
                    if (balance < this.selectedGoods!!.consumeGoodsNum) {
                        GuiHelper.showInsufficientBalanceToast(context)
                        return
                    }
                    LoadingDialog.getInstance(context).show()
                    // Always buys a quantity of 1, and the loading dialog shown here is dismissed
                    // in onBuyGoodsSuccess or onBuyGoodsFailed.
                    exchangePresenter.buyGoods(this.selectedGoods!!.goodsShopId, 1, this.selectedGoods!!.vipLock())
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_data_error))
                }
            }

            R.id.tv_use -> {
                if (null != selectedGoods) {
                    checkContractsBeforeUse()
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_data_error))
                }
            }

            else -> dismiss()
        }
    }

    /**
     * 检查契约后使用商品
     */
    fun checkContractsBeforeUse() {
        // Both lookups use the same contractId. Type 11 goods are compared only with the special
        // contract, and all other goods types only with the contract from getContractByUser.
        val ringContracts = UserRelationManager.getInstance().getContractByUser(contractId)
        val friendContract = UserRelationManager.getInstance().getSpecialContract(contractId)
        val goodsContract = ContractGoodsManager.getInstance()
            .getContractTypeByGoodsId(selectedGoods?.goodsId ?: 0)

        // 判断是否需要替换契约：类型 11 与 friendContract 比较，其余类型与 ringContracts 比较
        val replaceContract: UserContractInfoBean? = when {
            ringContracts == null && friendContract == null -> null
            // The first branch has already handled the case where both contracts are null, so here
            // ringContracts is non-null and the !! cannot throw. Type 11 goods have nothing to
            // replace here, because there is no special contract.
            friendContract == null -> {
                if (goodsContract == 11) {
                    null
                } else if (ringContracts!!.contractType == goodsContract) {
                    null
                } else {
                    ringContracts
                }
            }

            // Here friendContract is known to be non-null, and any goods type other than 11 has no
            // matching contract to replace.
            ringContracts == null -> {
                if (goodsContract != 11) {
                    null
                } else if (friendContract.contractType == goodsContract) {
                    null
                } else {
                    friendContract
                }
            }

            else -> {
                // With both contracts present, a match on either type means no replacement. For
                // example, a ring type of 3 and a friend type of 11 with goods type 5 prompts to
                // replace the ring contract, while goods type 3 is used directly.
                if (ringContracts.contractType != goodsContract && friendContract.contractType != goodsContract) {
                    if (goodsContract == 11) friendContract else ringContracts
                } else {
                    null
                }
            }
        }

        // A non-null result means a contract of a different type already occupies the slot, so the
        // user confirms the replacement before the same use request is sent.
        if (replaceContract != null) {
            // 需要替换契约，显示替换契约对话框
            showReplaceContractDialog(
                replaceContract,
                goodsContract
            )
        } else {
            // 不需要替换卡
            sendUseRequest()
        }
    }

    fun loadShopInfo() {
        if (ringId != 0 && ringType != 0) {
            shopInfoByRingTokenPresenter.onShopGoodsPage(ringId, ringType)
        } else {
            dismiss()
        }
    }

    /**
     * Sends the same request as the replace dialog's listener, with the contract id passed as a
     * string and the current user serialized by VoiceApi.
     */
    fun sendUseRequest() {
        if (null != selectedGoods) {
            LoadingDialog.getInstance(context).show()
            usePresenter.reportExchange(
                contractId.toString(),
                selectedGoods!!.goodsId,
                1,
                2,
                1,
                VoiceApi.buildUserJsonString(UserInfo.buildSelf())
            )
        } else {
            Toaster.show(GuiHelper.getAppString(R.string.data_error))
        }
    }

    fun setContractParams(ringId: Int, ringType: Int, contractId: Int) {
        this.ringId = ringId
        this.ringType = ringType
        this.contractId = contractId
    }

    fun showReplaceContractDialog(
        existingContract: UserContractInfoBean,
        contractType: Int
    ) {
        // The dialog is shown before bindContract is called, and it receives the goods' contract
        // type so it can present the replacement.
        val replaceDialog = ContractRelationDialog(context)
        replaceDialog.show()
        replaceDialog.bindContract(existingContract, contractType)

        // On confirmation, this listener sends the use request and closes only the replace dialog.
        // The result still arrives at showGoodsNum or showExchangeError on this dialog.
        replaceDialog.setUseListener {
            if (null != selectedGoods) {
                LoadingDialog.getInstance(context).show()
                usePresenter.reportExchange(
                    contractId.toString(),
                    selectedGoods!!.goodsId,
                    1,
                    2,
                    1,
                    VoiceApi.buildUserJsonString(UserInfo.buildSelf())
                )
            } else {
                Toaster.show(GuiHelper.getAppString(R.string.data_error))
            }
            replaceDialog.dismiss()
        }
    }

    /**
     * Handles the use result. The success toast, the callback and the dismiss happen even when
     * bean is null; only the shared state updates are skipped.
     */
    override fun showGoodsNum(bean: GoodsNumInfoBean?) {
        LoadingDialog.getInstance(context).dismiss()

        if (bean != null) {
            // For goods type 113, the backpack is re-requested and the stored outfit count is
            // overwritten, so later calls to fillGoodsNum read the new number.
            if (bean.goodsType == 113) {
                BackpackManager.getInstance().requestPackages(false)
                MyOutfitManager.getInstance().setOutfitCount(bean.goodsId, bean.goodsNum)
            }
            BalanceManager.getInstance().upsertGoodsWithDiamonds(bean.goodsType, bean.goodsNum.toDouble())
            EventBus.getDefault().post(GoodsChangedEvent())
        }

        Toaster.show(GuiHelper.getAppString(R.string.text_relation_apply_success))
        useSuccessCallBack?.onSuccess()
        dismiss()
    }

    /**
     * A use failure is passed to RelationHelper along with position, and then both the loading
     * dialog and this dialog close.
     */
    override fun showExchangeError(
        exception: ApiException?,
        position: Int
    ) {
        LoadingDialog.getInstance(context).dismiss()
        RelationHelper.INSTANCE.handleRelationError(exception, position)
        dismiss()
    }

    /**
     * A failed shop-page load closes the dialog, since there would be no cards to choose from.
     */
    override fun showShopCount(errorCode: Int) {
        GuiHelper.showRequestFailedToast(errorCode)
        dismiss()
    }

    /**
     * The codes 60024, 60003 and 60020 each map to a specific message, and any other code gets the
     * generic request-failed toast. Every failure path closes the dialog.
     */
    override fun onBuyGoodsFailed(errorCode: Int) {
        LoadingDialog.getInstance(context).dismiss()
        when (errorCode) {
            60024 -> {
                Toaster.show(
                    GuiHelper.getAppString(
                        R.string.text_keep_the_item_forever
                    )
                )
            }

            60003 -> {
                GuiHelper.showInsufficientBalanceToast(context)
            }

            60020 -> {
                Toaster.show(
                    GuiHelper.getAppString(
                        R.string.text_Item_does_not_exist
                    )
                )
            }

            else -> {
                GuiHelper.showRequestFailedToast(errorCode)
            }
        }
        dismiss()
    }

    /**
     * Empty input, or an empty result from fillGoodsNum, closes the dialog. Otherwise the list is
     * replaced in place and handed to the adapter.
     */
    override fun showShopGoods(goodsInfoListBeans: List<ShopGoodsInfoListBean>) {
        val fillShopGoods = fillGoodsNum(goodsInfoListBeans)
        if (fillShopGoods.isEmpty()) {
            dismiss()
            return
        }
        goodsList.clear()
        goodsList.addAll(fillShopGoods)

        adapter.setItems(goodsList)
    }

    /**
     * Unlike a failed purchase, a successful one keeps the dialog open, so the user can then use
     * the card they just bought.
     */
    override fun onBuyGoodsSuccess(goodsNumData: List<GoodsNumInfoBean>?) {
        LoadingDialog.getInstance(context).dismiss()

        if (!goodsNumData.isNullOrEmpty()) {
            for (snData in goodsNumData) {
                BalanceManager.getInstance()
                    .upsertGoodsWithDiamonds(
                        snData.goodsType,
                        snData.goodsNum.toDouble()
                    )
                if (snData.goodsType == 113) {
                    MyOutfitManager.getInstance().setOutfitCount(snData.goodsId, snData.goodsNum)
                    BackpackManager.getInstance().requestPackages(false)
                    // Only type 113 results are written into the selected row, at
                    // selectedPosition. The guard skips the write when no goods were loaded.
                    if (goodsList.isNotEmpty()) {
                        // 更新
                        goodsList[selectedPosition].goodsNum = snData.goodsNum
                    }
                }
            }
        }
        EventBus.getDefault().post(GoodsChangedEvent())
        Toaster.show(GuiHelper.getAppString(R.string.text_successful_purchase))
        // Refreshes only the selected row so it redraws with its updated goodsNum.
        adapter.notifyItemChanged(selectedPosition)
    }

    /**
     * Changes each bean's goodsNum in place and returns the same list, so callers that keep the
     * list see the new counts.
     */
    fun fillGoodsNum(goodsList: List<ShopGoodsInfoListBean>): List<ShopGoodsInfoListBean> {
        if (goodsList.isNotEmpty()) {
            for (bean in goodsList) {
                val goodsNum = MyOutfitManager.getInstance().getOutfitCount(bean.goodsId)
                bean.goodsNum = goodsNum
            }
            return goodsList
        }

        return  emptyList()
    }

    companion object {

        /**
         * Contract parameters and the callback are set before XPopup builds the view, because
         * onCreate reads them through loadShopInfo.
         */
        fun showDialog(
            context: Context,
            ringId: Int,
            ringType: Int,
            contractId: Int,
            callback: UseSuccessCallback
        ) {
            // Construction and display are dispatched onto the main thread, so the popup is
            // created and shown there even when showDialog is called from another thread.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = RelationCardSelectForBuyDialog(context)
                dialog.setContractParams(ringId, ringType, contractId)
                dialog.setUseSuccessCallBack(callback)

                // With isDestroyOnDismiss set, each dismiss tears the popup down, so each
                // showDialog call builds a new instance.
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true)
                    .isViewMode(false)
                    .hasShadowBg(false)
                    .enableDrag(false)
                    .moveUpToKeyboard(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }
}
