/*
 * Plays a car animation full screen with no popup animation and no shadow. It closes when playback
 * finishes, when the root view is tapped, when the user touches outside or when back is pressed.
 * show stores the car id and user on the main thread before XPopup shows the dialog. onCreate then
 * starts playback only when both values are non-null, and registers a finish callback that stops
 * playback and dismisses. onDismiss also stops playback, so closing early halts it.
 */
package com.brarito.guigui.shop.dialog

import android.content.Context
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.car.view.CarPlayView
import com.brarito.guigui.login.bean.UserInfo
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.binding.DialogPlayCarFullScreenBinding

/**
 * @Desc 全屏播放
 */
class PlayCarFullScreenDialog(context: Context) : FullScreenPopupView(context) {
    private lateinit var binding: DialogPlayCarFullScreenBinding
    private var carId: Int? = null
    private var userInfo: UserInfo? = null

    companion object {
        fun show(context: Context, carId: Int, userInfo: UserInfo) {
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = PlayCarFullScreenDialog(context)
                dialog.setPlayData(carId, userInfo)
                com.lxj.xpopup.XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .autoFocusEditText(false)
                    .autoOpenSoftInput(false)
                    .isLightStatusBar(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .hasShadowBg(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_play_car_full_screen

    //关闭
    private fun onConfirmClick(v: View) {
        dismiss()
    }

    /**
     * A null userInfo makes onCreate skip play, so the view stays idle.
     */
    fun setPlayData(carId: Int, userInfo: UserInfo?) {
        this.carId = carId
        this.userInfo = userInfo
    }

    override fun onCreate() {
        super.onCreate()
        binding = DialogPlayCarFullScreenBinding.bind(popupImplView)
        carId?.let { showCarId ->
            userInfo?.let { showUserInfo ->
                binding.carPlayView.play(showCarId, showUserInfo)
            }
        }
        // On playback end, stops the view explicitly and then closes the popup.
        binding.carPlayView.setCarPlayCallback(object : CarPlayView.CarPlayCallback {
            override fun onFinish() {
                binding.carPlayView.stopPlay()
                dismiss()
            }
        })
        // Tapping anywhere on the root closes the dialog.
        binding.root.setOnClickListener { onConfirmClick(it) }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after super.onDismiss, so playback stops however the popup was closed, not only
        // through the finish callback.
        binding.carPlayView.stopPlay()
    }
}
