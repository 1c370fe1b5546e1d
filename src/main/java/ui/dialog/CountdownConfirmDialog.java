/*
 * Shows a two-button confirm dialog whose cancel button can be held locked by a short countdown.
 * Calling enableCancel before bindClickListeners runs turns the countdown on: bindClickListeners
 * greys the cancel text, builds a 3 s timer that ticks each second, and starts it one second
 * later. Each tick writes the remaining whole seconds into the cancel button. onFinish clears the
 * flag, restores the cancel color and text, and lets cancel clicks reach the cancel listener.
 * Confirm clicks reach the confirm listener at any time, and dismiss stops a pending or running
 * timer.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

import dialog.BaseActionDialog;

import app.binding.DialogConfirmContractBinding;

import app.util.GuiHelper;
import app.util.RxHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class CountdownConfirmDialog extends BaseActionDialog<DialogConfirmContractBinding> implements Consumer<View> {
    public ConfirmListener confirmListener;
    public CancelListener cancelListener;
    /**
     * While true, accept ignores cancel clicks. enableCancel sets it and disableCancel clears it
     * when the timer finishes.
     */
    public boolean countdownActive;
    /**
     * Null when no countdown was built or after dismiss. The delayed start checks it, so a dialog
     * dismissed within the first second never starts its timer.
     */
    public CountDownTimer countdownTimer;

    public CountdownConfirmDialog(@NonNull Context context) {
        super(context);
    }

    /**
     * Called from onFinish once the countdown runs out, which makes the cancel button live again.
     */
    private void disableCancel() {
        this.countdownActive = false;
        this.binding.idTvCancel.setTextColor(GuiHelper.getAppColor(R.color.c_666666));
        this.binding.idTvCancel.setText(R.string.text_refuse);
    }

    private void showCountdownText(int seconds) {
        // Gives "3s" for 3, for example.
        String text = "" + String.format("%ds", seconds);
        this.binding.idTvCancel.setText(text);
    }

    public UserPicView getAvatarView() {
        return this.binding.ivUserPic;
    }

    @Override
    public void accept(View view) {
        switch(view.getId()) {
            case R.id.id_tv_cancel:
                // A cancel click during the countdown does nothing. Neither branch dismisses the
                // dialog, so the listeners must close it if that is needed.
                if (!this.countdownActive && this.cancelListener != null) {
                    this.cancelListener.onCancel();
                }
                break;
            case R.id.id_tv_confirm:
                if (this.confirmListener != null) {
                    this.confirmListener.onConfirm();
                }
        }

    }

    @Override
    public DialogConfirmContractBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DialogConfirmContractBinding.inflate(inflater, parent, false);
    }

    public CountdownConfirmDialog setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public CountdownConfirmDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public void setCancelText(String text) {
        this.binding.idTvCancel.setText(text);
    }

    public void setContentText(String text) {
        this.binding.idTvConfirmText.setText(text);
    }

    public void setConfirmText(String text) {
        this.binding.idTvConfirm.setText(text);
    }

    /**
     * Only records the flag. It has an effect only if called before bindClickListeners, the one
     * place where the flag starts a timer.
     */
    public void enableCancel() {
        this.countdownActive = true;
    }

    public TextView getConfirmTextView() {
        return this.binding.idTvConfirmText;
    }

    @Override
    public void dismiss() {
        // Cancelling and nulling the timer stops further onTick and onFinish calls into a closed
        // dialog and makes the delayed start skip.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
            this.countdownTimer = null;
        }
        super.dismiss();
    }

    @Override
    public void bindClickListeners() {
        ShapeBuilder confirmShape = ShapeBuilder.newBuilder();
        confirmShape.setCornerRadius(8.0F);
        confirmShape.setStroke(2.0F, R.color.c_fcfa97);
        confirmShape.setGradientColors(GradientDrawable.Orientation.TOP_BOTTOM, R.color.c_d9a53f, R.color.c_feed94);
        confirmShape.build(this.binding.idTvConfirm);
        ShapeBuilder cancelShape = ShapeBuilder.newBuilder();
        cancelShape.setCornerRadius(8.0F);
        cancelShape.setStroke(2.0F, R.color.c_e3e3e3);
        cancelShape.setSolidColor(R.color.c_eeeeee);
        cancelShape.build(this.binding.idTvCancel);
        ViewClicks.clicks(this.binding.idTvCancel, this);
        ViewClicks.clicks(this.binding.idTvConfirm, this);
        this.setCanceledOnTouchOutside(false);
        // countdownActive is read only here, so setting it after this point builds no timer.
        if (this.countdownActive) {
            this.binding.idTvCancel.setTextColor(GuiHelper.getAppColor(R.color.c_cccccc));
            this.countdownTimer = new CountDownTimer(3000L, 1000L) {
                @Override
                public void onFinish() {
                    CountdownConfirmDialog.this.disableCancel();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 2400 ms left shows as "2s".
                    int seconds = (int)(millisUntilFinished / 1000L);
                    CountdownConfirmDialog.this.showCountdownText(seconds);
                }
            };
            // Starts the timer one second after the listeners are bound. The null check covers a
            // dismiss in between.
            RxHelper.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (CountdownConfirmDialog.this.countdownTimer != null) {
                        CountdownConfirmDialog.this.countdownTimer.start();
                    }
                }
            }, 1000L);
        }

    }

    public interface ConfirmListener {
        void onConfirm();
    }

    public interface CancelListener {
        void onCancel();
    }
}
