/*
 * Bottom popup with a single toggle for the app-wide gift and effects preference kept by
 * GuiHelper. onCreate binds the layout, styles the button from the current preference, and wires
 * clicks for the toggle and the outer frame. Tapping the toggle flips the preference, shows a
 * toast, closes the popup, marks ModeState inactive and restyles the button. Tapping the outer
 * frame only closes the popup.
 */
package com.brarito.guigui.lantaren.dialog;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;
import com.lxj.xpopup.core.BottomPopupView;

import app.gift2.ModeState;

import app.binding.SliceRoomGiftSpecialEffectsBinding;

import app.util.GuiHelper;
import app.util.ViewClicks;

/**
 * 礼物特效打开关闭
 */
public final class RoomGiftSpecialEffectsDialog extends BottomPopupView {

    /**
     * Assigned in onCreate and used for the toggle button and outer frame.
     */
    public SliceRoomGiftSpecialEffectsBinding binding;


    public RoomGiftSpecialEffectsDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.binding = SliceRoomGiftSpecialEffectsBinding.bind(getPopupImplView());
        // Styled before clicks are wired, so the first frame already shows the current preference.
        refreshToggleButton();
        ViewClicks.clicks(this.binding.toggleButton, view -> onToggleClicked(this, view));
        if (this.binding != null) {
            FrameLayout frameLayout = this.binding.frameLayout;
            if (frameLayout != null) {
                // Tapping outside the content area closes the popup without changing the
                // preference.
                ViewClicks.clicks(frameLayout, view -> onBackgroundClicked(this, view));
            }
        }
    }

    public final SliceRoomGiftSpecialEffectsBinding getBinding() {
        return binding;
    }

    public final void setBinding(SliceRoomGiftSpecialEffectsBinding binding) {
        this.binding = binding;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.slice_room_gift_special_effects;
    }


    /**
     * The label offers the opposite action. When effects are off it shows dark text on the
     * selected background with the "open" label; when they are on it shows white text on the
     * stroked background with the "close" label.
     */
    private void refreshToggleButton() {
        if (!GuiHelper.shouldShowGiftEffects()) {
            if (this.binding != null) {
                TextView toggleButton = this.binding.toggleButton;
                if (toggleButton != null) {
                    binding.toggleButton.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
                }
            }
            if (this.binding != null) {
                View toggleButton = this.binding.toggleButton;
                if (toggleButton != null) {
                    binding.toggleButton.setBackgroundResource(R.drawable.bg_button_r24_select_shape);
                }
            }
            if (this.binding != null) {
                TextView toggleButton = this.binding.toggleButton;
                if (toggleButton != null) {
                    this.binding.toggleButton.setText(GuiHelper.getAppString(R.string.account_gift_and_effects_open));
                }
            }
            return;
        }
        if (this.binding != null) {
            View toggleButton = this.binding.toggleButton;
            if (toggleButton != null) {
                binding.toggleButton.setBackgroundResource(R.drawable.bg_button_stroke_2_r24_shape);
            }
        }
        if (this.binding != null) {
            TextView toggleButton = this.binding.toggleButton;
            if (toggleButton != null) {
                binding.toggleButton.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            }
        }
        if (this.binding != null) {
            TextView toggleButton = this.binding.toggleButton;
            if (toggleButton != null) {
                binding.toggleButton.setText(GuiHelper.getAppString(R.string.account_gift_and_effects_close));
            }
        }
    }

    /**
     * Flips the stored setting, shows the matching toast and calls dismiss() in both branches.
     * ModeState is set inactive whichever way the toggle went, and the button is refreshed last.
     */
    public static final void onToggleClicked(RoomGiftSpecialEffectsDialog dialog, View view) {
        // The preference is read once; false takes the enable branch and true takes the disable
        // branch.
        if (!GuiHelper.shouldShowGiftEffects()) {
            GuiHelper.enableGiftAndEffects();
            Toaster.show(GuiHelper.getAppString(R.string.account_gift_and_effects_is_open));
            dialog.dismiss();
        } else {
            GuiHelper.disableGiftAndEffects();
            Toaster.show(GuiHelper.getAppString(R.string.account_gift_and_effects_is_close));
            dialog.dismiss();
        }
        ModeState.INSTANCE.setActive(false);
        // Runs after dismiss, so the button matches the new preference if the same popup is shown
        // again.
        dialog.refreshToggleButton();
    }

    /**
     * The view argument is not read; any tap on the frame closes the popup.
     */
    public static final void onBackgroundClicked(RoomGiftSpecialEffectsDialog dialog, View view) {
        dialog.dismiss();
    }
}
