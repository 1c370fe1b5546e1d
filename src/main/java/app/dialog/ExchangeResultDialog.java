/*
 * Bottom-sliding sheet that shows the result of a diamond-to-gold exchange. The caller fills it
 * with showExchangeResult, and the cancel view closes it. dismiss is overridden, so every close
 * that goes through it, including the cancel click, notifies the optional DismissListener after
 * the window is dismissed.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import app.binding.DialogExchangeResultBinding;

import app.util.GuiHelper;
import app.util.TimeUtils;
import app.util.ViewClicks;
import app.util.WindowUtils;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class ExchangeResultDialog extends BaseDialog
        <DialogExchangeResultBinding> implements Consumer<View> {

    public DismissListener dismissListener;

    public ExchangeResultDialog(@NonNull Context context) {
        super(context);
        // getWindow can return null, so the window setup runs only when a window exists.
        final Window window = getWindow();
        if (window != null) {
            WindowUtils.setupWindow(window);
        }
    }

    @Override
    public DialogExchangeResultBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogExchangeResultBinding.inflate(inflater, container, false);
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
    public void bindListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
    }

    @Override
    public void dismiss() {
        // The listener fires after super.dismiss, so it runs once the dialog has been asked to
        // close.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismissed();
        }
    }

    @Override
    public void accept(View v) throws Exception {
        int itemId = v.getId();
        if (itemId == R.id.tv_cancel) {
            dismiss();
        }
    }

    /**
     * The values arrive as strings that are already formatted and are shown as given. goldBeanNum
     * appears twice: inserted into the success title format and on its own in its field.
     * transactionTime is formatted with the default pattern from TimeUtils.
     */
    public void showExchangeResult(String goldBeanNum, String useDiamondNum, String diamondBalanceNum, long transactionTime) {

        binding.tvExchangeGoldTitle.setText(String.format(GuiHelper.getAppString(R.string.exchange_gold_success), goldBeanNum));
        binding.tvExchangeGoldNum.setText(goldBeanNum);
        binding.tvUseDiamondNum.setText(useDiamondNum);
        binding.tvDiamondBalanceNum.setText(diamondBalanceNum);
        binding.tvTransactionTime.setText(TimeUtils.formatTimestamp(transactionTime, TimeUtils.getDefaultPattern()));
    }

    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    public interface DismissListener {
        void onDismissed();
    }

}
