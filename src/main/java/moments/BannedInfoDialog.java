/*
 * Shows a dialog describing a moments ban. showBanInfo fills the start time, the ban length and
 * the reason into three localized templates and writes them into the views from createBinding.
 * Touches outside the dialog don't close it; the close button dismisses it.
 */
package moments;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.brarito.guigui.moment.bean.UserMomentsBannedInfoBean;

import java.util.Arrays;

import app.binding.DialogBannedInfoBinding;
import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

import dialog.BaseDialog;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BannedInfoDialog extends BaseDialog<DialogBannedInfoBinding> {
    public BannedInfoDialog(@NotNull Context context) {
        super(context);
       Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public DialogBannedInfoBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
       Intrinsics.checkNotNullParameter(inflater, "inflater");
        DialogBannedInfoBinding binding = DialogBannedInfoBinding.inflate(inflater, parent, false);
       Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    public void bindListeners() {
        // Outside touches are ignored, so btnClose is the on-screen way to dismiss the dialog.
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.btnClose, v -> dismiss());
    }

    public final void showBanInfo(@NotNull UserMomentsBannedInfoBean info) {
        Intrinsics.checkNotNullParameter(info, "infoData");
        String timeFormat = GuiHelper.getAppString(com.brarito.guigui.R.string.tip_yonghu_ban_time);
        Intrinsics.checkNotNullExpressionValue(timeFormat, "getString(...)");
        // Each template takes exactly one argument, passed as a one-element array.
        String timeText = String.format(timeFormat, Arrays.copyOf(new Object[]{TimeUtils.formatDate(info.getStartTime())}, 1));
        Intrinsics.checkNotNullExpressionValue(timeText, "format(...)");
        binding.tvBanTime.setText(timeText);
        String dayFormat = GuiHelper.getAppString(com.brarito.guigui.R.string.tip_yonghu_ban_day);
        Intrinsics.checkNotNullExpressionValue(dayFormat, "getString(...)");
        // The length shown is endTime minus startTime handed to formatDuration. For example, start
        // 1000 and end 5000 format a span of 4000 in the bean's time unit.
        String dayText = String.format(dayFormat, Arrays.copyOf(new Object[]{TimeUtils.formatDuration(info.getEndTime() - info.getStartTime())}, 1));
        Intrinsics.checkNotNullExpressionValue(dayText, "format(...)");
        binding.tvBanDay.setText(dayText);
        String reasonFormat = GuiHelper.getAppString(com.brarito.guigui.R.string.tip_yonghu_ban_reason);
        Intrinsics.checkNotNullExpressionValue(reasonFormat, "getString(...)");
        // The reason goes into its template unchanged.
        String reasonText = String.format(reasonFormat, Arrays.copyOf(new Object[]{info.getReason()}, 1));
        Intrinsics.checkNotNullExpressionValue(reasonText, "format(...)");
        binding.tvBanReason.setText(reasonText);
    }
}
