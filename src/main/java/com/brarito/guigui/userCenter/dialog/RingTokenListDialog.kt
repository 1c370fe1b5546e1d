/*
 * Shows a bottom popup listing token items for a user and an optional contract, backed by a
 * presenter that delivers results through the View2 callbacks. onCreate sets up the list, shows a
 * loading dialog and asks the presenter to load. The load ends in either showRingTokens or
 * showRingCount, and both hide the loading dialog. The popup registers on the event bus in show()
 * and unregisters in onDismiss(). While it is registered, three main-thread handlers edit the
 * matching items in dataList in place and redraw the list. Tapping an item opens
 * RingTokenDetailDialog for it.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogTokenRingListBinding
import app.mvp.RingTokenContract2
import app.presenter2.ContractTokenPresenter
import app.util.EventBusUtil
import app.util.GuiHelper
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import dialog.LoadingDialog
import app.event.CpAdapter
import app.event.GoodsSelectedEvent
import event.UnfriendEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.lxj.xpopup.XPopup
import ui.adapter.TokenRingGroupAdapter

/**
 * des    婚戒列表
 */
class RingTokenListDialog(
    context: Context,
    val baseUserInfo: BaseUserInfo,
    val contractInfo: UserContractInfoBean?
) : BottomPopupView(context), RingTokenContract2.View2 {
    private lateinit var binding: DialogTokenRingListBinding
    private var presenter: ContractTokenPresenter? = null
    /**
     * Holds the items handed to the adapter; the event handlers change these same objects and then
     * ask the adapter to redraw.
     */
    val dataList = ArrayList<UserTokenRingListBean>()
    private var adapter: TokenRingGroupAdapter? = null

    companion object {
        fun showDialog(context: Context, baseUserInfo: BaseUserInfo, contractInfo: UserContractInfoBean?) {
            GlobalScope.launch(Dispatchers.Main) {
                val ringTokenListDialog = RingTokenListDialog(context, baseUserInfo, contractInfo);
                XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(true)
                    .isDarkTheme(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .isDestroyOnDismiss(false)
                    .enableDrag(false)
                    .asCustom(ringTokenListDialog)
                    .show()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogTokenRingListBinding.bind(popupImplView)
        presenter = ContractTokenPresenter(this)
        // Tapping the root view, or the close icon, dismisses the popup.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.rvRingTokens.layoutManager = LinearLayoutManager(context)
        // The item-click lambda passes the tapped item, together with this popup's user and
        // contract, to the detail dialog.
        adapter = TokenRingGroupAdapter() {ringTokenBean->
            RingTokenDetailDialog.showDialog(context, ringTokenBean, baseUserInfo, contractInfo)
        }
        binding.rvRingTokens.adapter = adapter
        LoadingDialog.show(context)
        // The second user id falls back to 0 when contractInfo or its user is null.
        presenter?.onRingContractSelected(contractInfo, baseUserInfo.userId, contractInfo?.user?.userId?: 0)
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBusUtil.unregisterSafely(this)
    }

    override fun show(): BasePopupView {
        // Registers for events before showing; this pairs with the unregister in onDismiss so
        // events only reach the popup while it is open.
        EventBusUtil.registerSafely(this)
        return super.show()
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_token_ring_list
    }

    override fun showRingCount(count: Int) {
        LoadingDialog.dismiss(context)
        // Hides the loading dialog and passes the count to GuiHelper.showRequestFailedToast.
        GuiHelper.showRequestFailedToast(count)
    }


    override fun showRingTokens(list: List<UserTokenRingListBean>) {
        LoadingDialog.dismiss(context)
        // Replaces the whole list with the delivered result instead of appending to it.
        dataList.clear()
        dataList.addAll(list)
        adapter?.setRings(dataList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(cpAdapter: CpAdapter?) {
        // A null event is ignored.
        cpAdapter?: return
        var isChange = false
        dataList.forEach {
            if (it.goodsId == cpAdapter.goodsId && it.goodsType == cpAdapter.goodsType) {
                // An item matches when both goodsId and goodsType are equal. The event's state 1
                // sets state 1; any other value, such as 0, sets state 2.
                it.state = if (cpAdapter.state == 1) 1 else 2;
                isChange = true
            }
        }
        if (isChange) {
            // Any other item still in state 1 is reset to state 2
            dataList.forEach {
                if (it.state == 1) {
                    if (!(it.goodsId == cpAdapter.goodsId && it.goodsType == cpAdapter.goodsType)) {
                        it.state = 2
                    }
                }
            }
            // Redraws only when at least one item matched the event.
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(unfriendEvent: UnfriendEvent?) {
        unfriendEvent?: return
        var isChange = false
        dataList.forEach {
            if (it.goodsId == unfriendEvent.goodsId && it.goodsType == unfriendEvent.goodsType) {
                it.state = 2;
                // Sets state 2 and stamps createTime with the current epoch milliseconds on every
                // matching item.
                it.createTime = System.currentTimeMillis()
                isChange = true
            }
        }
        if (isChange) {
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(goodsNumEvent: GoodsSelectedEvent?) {
        goodsNumEvent ?: return
        var isChange = false
        dataList.forEach {
            if (it.goodsId == goodsNumEvent.goodsId && it.goodsType == goodsNumEvent.goodsType) {
                isChange = true
                // Sets goodsNum to 1 for every matching item, whatever the previous count was.
                it.goodsNum = 1
            }
        }
        if (isChange) {
            adapter?.notifyDataSetChanged()
        }
    }
}
