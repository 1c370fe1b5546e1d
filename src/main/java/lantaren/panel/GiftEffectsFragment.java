/*
 * Shows a bottom panel with one button that flips a persisted gift-and-effects display flag held
 * by GuiHelper, plus a cancel button. An OpenGiftEffectsEvent opens the panel. A
 * PlayListChangedEvent, a cancel tap or a toggle tap closes it. Both event handlers receive posts
 * only after onContentReady registers the slice on the EventBus. updateToggleButton rebuilds the
 * button's look from the stored flag, so the flag and not the view decides what the button offers.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;

import app.base.slice.BaseSlice;
import app.binding.SliceRoomGiftEffectsBinding;
import app.event.OpenGiftEffectsEvent;
import app.event.PlayDescSavedEvent;
import app.event.PlayListChangedEvent;
import app.util.GuiHelper;
import app.util.ScreenUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Bottom panel that switches the display of gifts and effects on or off.
 */
public class GiftEffectsFragment extends BaseSlice<RoomActivity, SliceRoomGiftEffectsBinding> {

    /**
     * Updates the toggle button to reflect the persisted switch state.
     */
    private void updateToggleButton() {
        // The button offers the opposite action. While effects are off it shows the open label on
        // the filled background; while they are on it shows the close label on the outlined one.
        if (!GuiHelper.isGiftEffectsEnabled()) {
            binding.tvSwitch.setTextColor(GuiHelper.getAppColor(R.color.c_222222));
            binding.tvSwitch.setBackgroundResource(R.drawable.bg_button_r24_select_shape);
            binding.tvSwitch.setText(GuiHelper.getAppString(R.string.account_gift_and_effects_open));
        } else {
            binding.tvSwitch.setBackgroundResource(R.drawable.bg_button_stroke_2_r24_shape);
            binding.tvSwitch.setTextColor(GuiHelper.getAppColor(R.color.c_ffffff));
            binding.tvSwitch.setText(GuiHelper.getAppString(R.string.account_gift_and_effects_close));
        }
    }

    /**
     * Consumes back presses while the panel is visible.
     */
    @Override
    public boolean interceptsBack() {
        return true;
    }

    @Override
    public boolean isTransparent() {
        return true;
    }

    /**
     * Slides the panel up from the bottom edge when it opens.
     */
    @Override
    public Animation getShowAnimation() {
        // The slide distance is 257dp converted to pixels. The panel starts that far below its
        // final place and moves up to offset 0 in 200 ms.
        int height = ScreenUtils.dp2pxSystem(257.0F);
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, height, 0.0F);
        animation.setDuration(200L);
        return animation;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * Inflates the binding for the gift-effects panel.
     */
    @Override
    public SliceRoomGiftEffectsBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        return SliceRoomGiftEffectsBinding.inflate(inflater, root, false);
    }

    /**
     * Opens the panel on request.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenGiftEffectsEvent openEvent) {
        show();
    }

    /**
     * Slides the panel back down when it closes.
     */
    @Override
    public Animation getHideAnimation() {
        // Mirrors the show animation: it moves from offset 0 down by the same 257dp over the same
        // 200 ms, so opening and closing travel the same path.
        int height = ScreenUtils.dp2pxSystem(257.0F);
        TranslateAnimation animation = new TranslateAnimation(0.0F, 0.0F, 0.0F, height);
        animation.setDuration(200L);
        return animation;
    }

    /**
     * Initializes button state and click handling once the layout is ready.
     */
    @Override
    public void onContentReady() {
        registerEventBus();
        // Runs before any tap, so the first display already matches the stored flag.
        updateToggleButton();
        ViewClicks.clicks(binding.tvSwitch, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The flag is read again at tap time, so the action follows the stored state
                // rather than the label on screen.
                if (GuiHelper.isGiftEffectsEnabled()) {
                    GuiHelper.disableGiftAndEffects();
                    Toaster.show(GuiHelper.getAppString(R.string.account_gift_and_effects_is_close));
                    dismiss();
                } else {
                    GuiHelper.enableGiftAndEffects();
                    Toaster.show(GuiHelper.getAppString(R.string.account_gift_and_effects_is_open));
                    dismiss();
                }
                // Refreshes the label after the flag has changed, so the next time the panel is
                // shown it offers the new opposite action.
                updateToggleButton();
            }
        });
        ViewClicks.clicks(binding.tvCancel, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Posts a PlayDescSavedEvent before closing, the same event the user menu posts
                // whenever it closes.
                EventBus.getDefault().post(new PlayDescSavedEvent());
                dismiss();
            }
        });
    }

    /**
     * Closes the panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayListChangedEvent changeEvent) {
        dismiss();
    }
}
