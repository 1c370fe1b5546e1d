/*
 * Shows a centered popup that asks the user to confirm using a ring or keepsake item with a
 * related user, and sends the claim once confirmed. The companion functions store the goods, the
 * relation and optional user info on the dialog before showing it. onCreate then binds the layout,
 * creates ActiveRingTokenPresenter with this dialog as its view, wires Cancel and OK and fills the
 * texts. OK opens a loading dialog and calls claimTaskReward. The presenter replies through
 * showTaskProgress or showRewardResult; each closes the loading dialog, shows a toast and
 * dismisses this popup.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.shop.bean.SendGoodInfoNew
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import app.binding.DialogUseRingTokenConfirmBinding
import app.gift2.GoodsManager
import app.image2.UrlManager
import app.mvp.TaskRewardContract
import app.presenter2.ActiveRingTokenPresenter
import app.util.GuiHelper
import app.util.ImageUtil
import app.util.ViewClicks
import dialog.LoadingDialog
import relation.ui.RelationHelper
import com.lxj.xpopup.XPopup
import functions.ClickConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 使用戒指确定弹窗
 */
class UseTheRingTokenToConfirmDialog(context: Context) : CenterPopupView(context),
    ClickConsumer<View>, TaskRewardContract.TaskRewardView {

    /**
     * The three argument fields are set only by setArguments, which the companion calls before
     * showing, so fillViews and accept can read them.
     */
    private var goodsInfo: SendGoodInfoNew? = null
    private var userRelation: UserContractInfoBean? = null
    private var userInfo: BaseUserInfo? = null
    /**
     * Created in onCreate with this dialog as the callback target for the claim result.
     */
    private lateinit var activeRingTokenPresenter: ActiveRingTokenPresenter

    private lateinit var binding: DialogUseRingTokenConfirmBinding

    companion object {
        fun show(
            context: Context,
            goodsInfo: SendGoodInfoNew,
            userRelation: UserContractInfoBean
        ) {
            // Passes no separate user info, so userId and userName come from userRelation.user.
            showWithUser(context, goodsInfo, userRelation, null)
        }

        /**
         * @param context 上下文
         * @param userRelation  关系 ， contractType - 关系类型 user 关系的人员
         */
        fun showWithUser(
            context: Context,
            goodsInfo: SendGoodInfoNew,
            userRelation: UserContractInfoBean,
            info: BaseUserInfo?,
        ) {
            // Runs on Dispatchers.Main, so the popup is created and shown on the UI thread.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = UseTheRingTokenToConfirmDialog(context)
                dialog.setArguments(goodsInfo, userRelation, info)
                XPopup.Builder(context).dismissOnTouchOutside(true)
                    .hasShadowBg(true).hasStatusBar(true)
                    .hasBlurBg(false)
                    .autoOpenSoftInput(false)
                    .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.NoAnimation)
                    .autoDismiss(false)
                    .asCustom(dialog).show()
            }
        }
    }

    /**
     * Prefers the explicit user info, then the relation's user, then 0. For example, with userInfo
     * null and a relation user whose id is 42, the result is 42.
     */
    val userId: Int
        get() = userInfo?.userId ?: userRelation?.user?.userId ?: 0

    /**
     * A non-null userInfo with a null nickName gives an empty string instead of falling back to
     * the relation's user name.
     */
    val userName: String
        get() = if (userInfo != null) userInfo?.nickName ?: "" else userRelation?.user?.nickName ?: ""


    private fun fillViews() {
        // The relation name is looked up from contractType and formatted into
        // text_confirm_with_you.
        val strRelationName = RelationHelper.INSTANCE.getRelationName(userRelation?.contractType)
        binding.tvConfirmWith.text =
            String.format(GuiHelper.getAppString(R.string.text_confirm_with_you), strRelationName)
        binding.tvUserName.text = " $userName"
        binding.tvGoodsNameInText.text = " " + this.goodsInfo?.sendGoodsName + " "
        binding.tvGoodsName.text = this.goodsInfo?.sendGoodsName

        // Goods type 35 takes the text_love_is_sweeter slogan and the text_ring label. Any other
        // type, including a null goodsInfo, takes the keepsake wording.
        if (this.goodsInfo?.sendGoodsType == 35) {
            binding.tvSlogan.text = GuiHelper.getAppString(R.string.text_love_is_sweeter)
            binding.tvGoodsKind.text = GuiHelper.getAppString(R.string.text_ring)
        } else {
            binding.tvSlogan.text = GuiHelper.getAppString(R.string.text_one_step_closer)
            binding.tvGoodsKind.text = GuiHelper.getAppString(R.string.text_keepsake)
        }

        // UrlManager builds the picture URL with the size argument 200.
        ImageUtil.loadDefault(
            binding.ivGoodsPic,
            UrlManager.buildImageUrl(this.goodsInfo?.sendGoodsPic, 200)
        )

        // Looks up the catalog entry by type and id, with both defaulting to 0. When it is found,
        // its goodsWorth becomes a string in text_use_add_intimacy, so a worth of 520 fills the
        // slot with "520".
        val goodsBean = GoodsManager.getInstance().getGoodsOfType(goodsInfo?.sendGoodsType ?: 0,
            goodsInfo?.sendGoodsId ?: 0)

        if (goodsBean != null) {
            binding.tvIntimacy.visibility = View.VISIBLE
            val sweet: Int = goodsBean.goodsWorth
            var strAddLoveValue: String =
                GuiHelper.getAppString(R.string.text_use_add_intimacy)
            strAddLoveValue = String.format(strAddLoveValue, sweet.toString())
            binding.tvIntimacy.text = strAddLoveValue
        } else {
            // INVISIBLE, unlike GONE, keeps the intimacy line's space in the layout.
            binding.tvIntimacy.visibility = View.INVISIBLE
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_use_ring_token_confirm
    }

    override fun onCreate() {
        super.onCreate()
        // The binding and the presenter must exist before the click handlers and fillViews use
        // them.
        binding = DialogUseRingTokenConfirmBinding.bind(popupImplView)
        activeRingTokenPresenter = ActiveRingTokenPresenter(this)
        ViewClicks.clicks(binding.tvCancel, this)
        ViewClicks.clicks(binding.tvOk, this)
        fillViews()
    }

    override fun accept(view: View?) {
        when (view?.id) {
            R.id.tvCancel -> {
                dismiss()
            }
            // The request goes out only when both goods info and a relation user exist. If either
            // is missing, a data_error toast appears and the dialog stays open. The request sends
            // userId, which may come from userInfo rather than from the relation user checked
            // here.
            R.id.tvOk -> {
                val relationInfo = userRelation
                val user = relationInfo?.user
                val goodsInfo = goodsInfo
                if (goodsInfo != null) {
                    if (user != null) {
                        // The loading dialog stays up until one of the presenter callbacks
                        // dismisses it.
                        LoadingDialog.get(context).show()
                        activeRingTokenPresenter.claimTaskReward(goodsInfo.sendGoodsId,
                            goodsInfo.sendGoodsType,userId)
                    } else {
                        Toaster.show(GuiHelper.getAppString(R.string.data_error))
                    }
                }else{
                    Toaster.show(GuiHelper.getAppString(R.string.data_error))
                }
            }
        }
    }

    fun setArguments(
        goodsInfo: SendGoodInfoNew,
        userRelation: UserContractInfoBean,
        info: BaseUserInfo?,
    ) {
        this.goodsInfo = goodsInfo
        this.userRelation = userRelation
        userInfo = info
    }

    /**
     * Success reply: progressType and goodsType are not used. The loading dialog closes, the
     * gift_wall_remove_head_success text is shown and the popup is dismissed.
     */
    override fun showTaskProgress(progressType: Int, goodsType: Int) {
        LoadingDialog.get(context).dismiss()
        Toaster.show(GuiHelper.getAppString(R.string.gift_wall_remove_head_success))
        dismiss()
    }

    /**
     * Failure reply: 130028 and 130039 pick their wording by whether goodsType is 35, 60003 shows
     * the package-limit text, and any other status goes to showRequestFailedToast.
     */
    override fun showRewardResult(rewardStatus: Int, errCode: Int, goodsType: Int) {
        LoadingDialog.get(context).dismiss()
        when (rewardStatus) {
            130028 -> {
                if (goodsType == 35) {
                    Toaster.show(GuiHelper.getAppString(R.string.text_not_yet_cp))
                } else {
                    Toaster.show(GuiHelper.getAppString(R.string.text_unowned_relationship))
                }
            }
            130039 -> {
                if (goodsType == 35) {
                    // text_have_used_this is formatted with the item kind: the ring string for
                    // type 35, the keepsake string otherwise.
                    val userSenseInfo = String.format(
                        GuiHelper.getAppString(R.string.text_have_used_this),
                        GuiHelper.getAppString(R.string.text_ring)
                    )
                    Toaster.show(userSenseInfo)
                } else
                {
                    val userOthers = String.format(
                        GuiHelper.getAppString(R.string.text_have_used_this),
                        GuiHelper.getAppString(R.string.text_keepsake)
                    )
                    Toaster.show(userOthers)
                }
            }
            60003 ->{
                Toaster.show(GuiHelper.getAppString(R.string.text_package_limit))
            }
            else -> {
                GuiHelper.showRequestFailedToast(rewardStatus)
            }
        }
        // Dismissed whatever the status, so a failed claim must be started again by reopening the
        // dialog.
        dismiss()
    }


}
