/*
 * Shows the result of a successful exchange in a dialog that slides in from the bottom and back
 * out to it. showExchangeSuccess fills the title, amount, name, remark and time views from its
 * arguments. The only close path handled here is a click on the tv_cancel view, through accept.
 * Every dismiss, whatever triggers it, runs the optional DismissCallback and then posts a
 * UserTargetEvent with a null target on the default EventBus.
 */
package ui.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import app.binding.ExchangeSuccessBinding;
import app.event.UserTargetEvent;
import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.WindowUtils;
import dialog.BaseDialog;
import androidx.annotation.NonNull;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

import com.brarito.guigui.R;

public class ExchangeSuccessDialog extends BaseDialog<ExchangeSuccessBinding> implements Consumer<View> {

    public ExchangeSuccessDialog(@NonNull Context context) {
        super(context);
        // getWindow() can be null, and in that case the window setup is skipped.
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
    public ExchangeSuccessBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ExchangeSuccessBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {

    }


    @Override
    public void dismiss() {
        super.dismiss();
        if (dismissCallback!=null){
            dismissCallback.onDismiss();
        }
        // The event is posted after the callback on every dismissal, not only after a tv_cancel
        // click.
        EventBus.getDefault().post(new UserTargetEvent(null));
    }

    @Override
    public void accept(View v) throws Exception {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }

    }

    public void showExchangeSuccess(String amount, String beanName, String remark, long timeStamp) {
        SpannableStringBuilder spanString = new SpannableStringBuilder();
        String successText = GuiHelper.getAppString(R.string.text_Successful_exchange);
        String amountText = ""+amount;
        String unitText = GuiHelper.getAppString(R.string.text_green_diamond);
        spanString.append(successText + amountText + unitText);
        ForegroundColorSpan span = new ForegroundColorSpan(binding.titleView.getResources().getColor(R.color.c_73EEB2));
        // Only the amount is colored. With a 4-character success string and amount "120", the span
        // covers indexes 4 to 7 (end exclusive), so the unit text after it stays uncolored.
        spanString.setSpan(span, successText.length(), successText.length() + amountText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.titleView.setText(spanString);
        binding.amountView.setText(amount);
        binding.nameView.setText(beanName);
        binding.remarkView.setText(remark);
        binding.timeView.setText(TimeUtils.format(timeStamp, TimeUtils.getDefaultPattern()));
    }

    /**
     * Optional. When it is null, dismiss only posts the event.
     */
    public DismissCallback dismissCallback;

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public  interface DismissCallback {
        void onDismiss();
    }
}
