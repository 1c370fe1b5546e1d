/*
 * Shows a centered popup with a title, a message and a confirm button that stays disabled until a
 * countdown of the warning's time, in seconds, runs out. The static show builds the dialog on the
 * main thread and stores the bean through setData before XPopup shows it. XPopup then calls
 * onCreate, which binds the views and starts the countdown. Touching outside and pressing back are
 * both disabled, so only the confirm button closes the popup. onDismiss cancels the timer.
 */
package com.brarito.guigui.main.dialog

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.bean.UserWarningBean
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.binding.DialogBanWarningBinding
import com.lxj.xpopup.XPopup

class BanWarningDialog(context: Context) : CenterPopupView(context) {
    private lateinit var binding: DialogBanWarningBinding
    private var warningBean: UserWarningBean? = null
    private var countDownTimer: CountDownTimer? = null

    companion object {
        fun show(context: Context, userWarningBean: UserWarningBean) {
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = BanWarningDialog(context)
                dialog.setData(userWarningBean)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_ban_warning

    private fun onConfirmClick(view: View) {
        dismiss()
    }


    private fun updateButton() {
        val buttonText = warningBean?.warningButtonText
        // A null bean or null warningTime falls back to 0, which enables the button straight away.
        val time = warningBean?.warningTime?.toInt() ?: 0
        // Cancels any earlier timer first, so a repeated call never leaves two timers writing the
        // label.
        countDownTimer?.cancel()
        if (time <= 0) {
            binding.btnConfirm.isEnabled = true
            binding.btnConfirm.text = buttonText
            return
        }
        // For a warningTime of 5, the timer runs 5000 ms with 1000 ms ticks. Each tick shows the
        // whole seconds left, found by integer division, and onFinish puts back the plain text and
        // enables the button.
        countDownTimer = object : CountDownTimer((time * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val second = millisUntilFinished / 1000
                binding.btnConfirm.text = "${buttonText} (${second}s)"
            }
            override fun onFinish() {
                binding.btnConfirm.isEnabled = true
                binding.btnConfirm.text = buttonText
            }
        }
        countDownTimer?.start()
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogBanWarningBinding.bind(popupImplView)
        warningBean?.warningTitle?.let { binding.tvTitle.text = it }
        warningBean?.warningMessage?.let { binding.tvMessage.text = it }
        binding.btnConfirm.text = warningBean?.warningButtonText
        // Starts disabled so the button can't be pressed before updateButton decides whether a
        // countdown applies.
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.setOnClickListener { onConfirmClick(it) }
        updateButton()
    }

    override fun onDismiss() {
        // Stops further ticks from writing to the binding once the popup is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDismiss()
    }

    fun setData(userWarningBean: UserWarningBean) {
        // Must run before onCreate, because onCreate reads warningBean only once.
        this.warningBean = userWarningBean
    }
}
