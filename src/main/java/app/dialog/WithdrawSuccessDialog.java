/*
 * Shows a dialog that slides in from the bottom to confirm a withdrawal. bindListeners builds the
 * description with part of it coloured and wires the cancel button. bindData fills the amount, fee
 * rate, fee hint and completion time. dismiss also notifies an optional DismissListener, so the
 * caller finds out about every close, including the one from the cancel button.
 */
package app.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import app.binding.WithdrawSuccessBinding;

import app.util.GuiHelper;
import app.util.NumberUtils;
import app.util.TimeUtils;
import app.util.ViewClicks;
import app.util.WindowUtils;

import io.reactivex.functions.Consumer;

public class WithdrawSuccessDialog extends BaseDialog<WithdrawSuccessBinding>  implements Consumer<View> {


    public WithdrawSuccessDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            WindowUtils.setupWindow(getWindow());
        }
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public WithdrawSuccessBinding createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return WithdrawSuccessBinding.inflate(inflater, viewGroup, false);
    }

    /**
     * Optional and holds a single callback; setListener replaces any earlier one.
     */
    public DismissListener listener;

    @Override
    public void bindListeners() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(GuiHelper.getAppString(R.string.withdraw_success_desc));
        // Colours the five characters at indexes 4 to 8. The description string must be at least 9
        // characters long, or setSpan throws IndexOutOfBoundsException.
        ssb.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_e02020)),
                4,
                9,
                SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvDesc.setText(ssb);
        ViewClicks.clicks(binding.tvCancel, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // Only tv_cancel closes the dialog from a click.
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    public void bindData(double totalWithdraw,double feeRate, String feeHint, long completionTime) {
        // The amount gets a currency sign prefix and is formatted by NumberUtils.formatGrouped
        // with 0 as its second argument; the fee rate below uses 1.
        binding.tvAmount.setText("￥"+ NumberUtils.formatGrouped(totalWithdraw, 0));
        binding.tvFeeRate.setText(NumberUtils.formatGrouped(feeRate,1));
        binding.tvFeeHint.setText(feeHint);
        // The completion time goes through TimeUtils.formatTime with the default pattern.
        binding.tvCompletionTime.setText(TimeUtils.formatTime(completionTime,TimeUtils.getDefaultPattern()));
    }
    public void setListener(DismissListener listener){
        this.listener=listener;
    }

    @Override
    public void dismiss() {
        // The listener runs right after the base dismiss returns. A null listener is skipped.
        super.dismiss();
        if(listener != null) listener.onDismissed();
    }

    public interface DismissListener{
        void onDismissed();
    }
}
