/*
 * Tells the user that flash shots are banned and how long the ban has left, using the details held
 * by the ban manager. The prompt is filled inside bindListeners, so the time shown is computed
 * once, when listeners are bound. Without ban details the method returns early, leaving the prompt
 * unset and the button without a handler.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;

import app.binding.FlashDisabledDialogBinding;
import app.gift2.FlashBanManager;
import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

public class FlashShotBanDialog extends BaseDialog<FlashDisabledDialogBinding> {
    public FlashShotBanDetailsBean banDetails;

    public FlashShotBanDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        banDetails = FlashBanManager.getInstance().getBanDetails();
        if (banDetails == null) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Remaining time is the unban time minus the current time, in milliseconds. For example,
        // an unban time 90,000 ms ahead gives 90,000 ms to format, and a past unban time gives a
        // negative value.
        String leftTime = TimeUtils.formatDuration(banDetails.getUnBanTime() - currentTimeMillis);
        binding.tvPrompt.setText(String.format(GuiHelper.getAppString(R.string.text_flash_ban_reminder), leftTime));
        ViewClicks.clicks(binding.tvFixed, new Consumer<android.view.View>() {
            @Override
            public void accept(android.view.View view) throws Exception {
                dismiss();
            }
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public FlashDisabledDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FlashDisabledDialogBinding.inflate(inflater, container, false);
    }
}
