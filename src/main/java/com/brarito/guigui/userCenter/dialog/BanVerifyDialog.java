/*
 * Shows a centered popup that states a ban duration and offers cancel and confirm actions. The
 * caller sets the duration with setData and the listener with setOnClickCallBack before the popup
 * is created, because onCreate reads the duration only once to build the text. Cancel dismisses
 * the popup, while confirm only calls the listener and leaves dismissing to it.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.Arrays;

import app.binding.BanVerifyDialogBinding;

import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BanVerifyDialog extends CenterPopupView {
   public BanVerifyDialogBinding binding;
   @Nullable
   public Long duration;
   @Nullable
   public ConfirmListener confirmListener;

   public BanVerifyDialog(@NotNull Context context) {
      super(context);
   }

   public static final void onCloseClick(BanVerifyDialog dialog, View view) {
      dialog.dismiss();
   }

   public static final void onConfirmClick(BanVerifyDialog dialog, View view) {
      ConfirmListener listener = dialog.confirmListener;
      if (listener != null) {
         listener.onConfirm();
      }
   }

   @Override
   public void onCreate() {
      super.onCreate();
      // The binding must exist before the click handlers below are attached, since they take their
      // views from it.
      this.binding = BanVerifyDialogBinding.bind(this.getPopupImplView());
      ViewClicks.clicks(this.binding.tvCancel, (view) -> {
         onCloseClick(this, view);
      });
      ViewClicks.clicks(this.binding.tvVerify, (view) -> {
         onConfirmClick(this, view);
      });
      // If no duration was set, durationText stays null, and String.format renders a null argument
      // as the text "null".
      Long duration = this.duration;
      String durationText;
      if (duration != null) {
         durationText = TimeUtils.formatDuration(duration.longValue());
      } else {
         durationText = null;
      }

      TextView tvTime = this.binding.tvTime;
      String format = GuiHelper.getAppString(R.string.text_the_duration_of_the_ban_is);
      String text = String.format(format, Arrays.copyOf(new Object[]{durationText}, 1));
      tvTime.setText(text);
   }

   public final void setData(long duration) {
      this.duration = duration;
   }

   public final void setOnClickCallBack(@NotNull ConfirmListener callBack) {
      this.confirmListener = callBack;
   }

   @Override
   public int getImplLayoutId() {
      return R.layout.dialog_ban_verify;
   }

   public interface ConfirmListener {
      void onConfirm();
   }
}
