/*
 * Shows a centered popup with a cancel button and a go-to-mall button, which can also be closed by
 * touching outside or pressing back. show builds it on the main thread. onCreate binds the views
 * and attaches both handlers through click. Go-to-mall starts MallActivity through its launcher
 * with argument 0 and then dismisses.
 */
package com.brarito.guigui.shop.dialog

import android.content.Context
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.shop.activity.MallActivity
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ti.click
import app.binding.DialogTransferCardNoBinding
import com.lxj.xpopup.XPopup

class TransferCardNoDialog(context: Context) : CenterPopupView(context) {
    /**
     * Nullable until onCreate binds it; handlers are attached only when binding is set.
     */
    private var binding: DialogTransferCardNoBinding? = null

    companion object {
        fun show(context: Context) {
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = TransferCardNoDialog(context)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_transfer_card_no

    //关闭
    private fun onCancelClick(v: View) {
        dismiss()
    }

    private fun onGoMallClick(v: View) {
        // Uses the popup's context and starts the activity before dismissing.
        MallActivity.launcher.start(context, 0)
        dismiss()
    }


    override fun onCreate() {
        super.onCreate()
        binding = DialogTransferCardNoBinding.bind(popupImplView)
        binding?.also {
            click(it.btnCancel) { onCancelClick(it) }
            click(it.btnGoMall) { onGoMallClick(it) }
        }
    }

}
