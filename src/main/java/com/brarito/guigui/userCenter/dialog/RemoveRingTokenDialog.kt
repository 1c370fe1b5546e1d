/*
 * Shows a centered confirmation popup whose tip text and highlighted phrase depend on the
 * contract's type, and whose confirm button stays disabled for a three-second countdown. A caller
 * uses showDialog, which stores the contract data and callback on a new instance before the popup
 * is shown, so onCreate can read them when it builds the text. onCreate routes both buttons'
 * clicks to accept and starts the timer. onDismiss stops the timer. Pressing confirm invokes the
 * callback and then dismisses.
 */
package com.brarito.guigui.userCenter.dialog

import android.content.Context
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import app.binding.DialogRemoveRingTokenBinding
import app.util.GuiHelper
import app.util.clicks
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.lxj.xpopup.core.CenterPopupView
import functions.ClickConsumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import com.lxj.xpopup.XPopup

class RemoveRingTokenDialog(context: Context) : CenterPopupView(context), ClickConsumer<View> {


    /**
     * Optional listener; when null, pressing confirm only dismisses the popup.
     */
    private var removeRingTokenCallBack: RemoveRingTokenCallBack? = null

    interface RemoveRingTokenCallBack {
        fun onConfirm();
    }

    companion object {
        /**
         * Builds and shows the popup on the main dispatcher, so it may be called from any thread.
         * setData and the callback are set before show() because onCreate reads contractInfo to
         * pick the tip wording.
         */
        fun showDialog(context: Context, contractInfoBean: UserContractInfoBean, callBack: RemoveRingTokenCallBack) {
            GlobalScope.launch(Dispatchers.Main) {
                val removeRingTokenDialog = RemoveRingTokenDialog(context)
                removeRingTokenDialog.setData(contractInfoBean)
                removeRingTokenDialog.setRemoveRingTokenCallBack(callBack)
                XPopup.Builder(context)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(true)
                    .isDarkTheme(true)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .isDestroyOnDismiss(false)
                    .enableDrag(false)
                    .asCustom(removeRingTokenDialog)
                    .show()
            }
        }

    }

    private var binding: DialogRemoveRingTokenBinding? = null

    private var contractInfo: UserContractInfoBean? = null

    private var timer: CountDownTimer? = null

    fun setData(data: UserContractInfoBean) {
        contractInfo = data
    }

    fun setRemoveRingTokenCallBack(callBack: RemoveRingTokenCallBack) {
        removeRingTokenCallBack = callBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_remove_ring_token
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogRemoveRingTokenBinding.bind(popupImplView)
        // The same format string receives one of two nouns as its first argument and the
        // highlighted phrase as its second.
        val tipsString = if (isRingContract()) {
            String.format(GuiHelper.getAppString(R.string.text_remove_ring_token_tips), GuiHelper.getAppString(R.string.text_ring), GuiHelper.getAppString(R.string.text_remove_ring_token_tips_1))
        } else {
            String.format(GuiHelper.getAppString(R.string.text_remove_ring_token_tips), GuiHelper.getAppString(R.string.text_keepsake), GuiHelper.getAppString(R.string.text_remove_ring_token_tips_1))
        }
        val spannableString = SpannableString(tipsString)
        // The span bounds come from locating the highlighted phrase in the formatted text. For
        // example, if that phrase is 4 characters long and starts at index 10, the accent color
        // covers 10 to 14, and white covers 0 to 10 and 14 to the end.
        val begin = tipsString.indexOf(GuiHelper.getAppString(R.string.text_remove_ring_token_tips_1))
        val end = begin + GuiHelper.getAppString(R.string.text_remove_ring_token_tips_1).length
        spannableString.setSpan(ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ff566a)), begin, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), 0, begin, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_ffffff)), end, tipsString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.tvTips?.text = spannableString
        // Both buttons forward their clicks to accept(), which tells them apart by view id.
        binding?.tvThinkAbout?.clicks(this)
        binding?.tvFix?.clicks(this)
        // Counts down 3000 ms in 1000 ms steps. Each tick shows the remaining whole seconds after
        // the confirm label; for example, 2500 ms left shows "（2）". Confirm stays disabled until
        // onFinish restores the plain label and enables it.
        timer = object : CountDownTimer(3000, 1000) {
            override fun onFinish() {
                binding?.tvFix?.text = GuiHelper.getAppString(R.string.text_confirm)
                binding?.tvFix?.isEnabled = true
            }

            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                binding?.tvFix?.text = GuiHelper.getAppString(R.string.text_confirm) + "（" + second + "）";
                binding?.tvFix?.isEnabled = false
            }
        }
        timer?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancels the countdown so no later tick or finish updates the views of a dismissed popup.
        timer?.cancel()
    }

    override fun accept(view: View?) {
        when (view?.id) {
            R.id.tvThinkAbout -> {
                dismiss()
            }
            R.id.tvFix -> {
                // The callback runs before dismiss(), so the confirmation is delivered even though
                // the popup then closes.
                removeRingTokenCallBack?.onConfirm()
                dismiss()
            }
        }
    }

    fun isRingContract(): Boolean {
        // Returns true only for contractType 1, 7 or 8. It is false when contractInfo is null,
        // which selects the second wording in onCreate.
        return contractInfo?.contractType == 1 || contractInfo?.contractType == 7 || contractInfo?.contractType == 8
    }

}
