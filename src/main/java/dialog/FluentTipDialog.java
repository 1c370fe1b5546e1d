/*
 * Tip dialog that fills a view binding with a title, message, hint and confirm button through
 * setters, most of which return the dialog so calls can be chained. When the dialog is shown,
 * bindClickListeners routes confirm-button clicks to accept(). accept() tells the listener that
 * fits the tapped view and then closes the dialog. setTheme colors the hint and message
 * backgrounds with rounded shapes.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogFluentTipBinding;
import app.util.GuiHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

public class FluentTipDialog extends BaseActionDialog<DialogFluentTipBinding> implements io.reactivex.functions.Consumer<View> {

    public ConfirmListener confirmListener;
    public CancelListener cancelListener;


    public FluentTipDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void bindClickListeners() {
        // Only the confirm view is routed to accept() here, and this runs on every show() through
        // BaseActionDialog.
        ViewClicks.clicks(binding.tvConfirm, this);
    }

    @Override
    public DialogFluentTipBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return DialogFluentTipBinding.inflate(layoutInflater, parent, false);
    }

    public FluentTipDialog setConfirmRes(int resId) {
        // Takes a string resource id; setConfirmText takes literal text for the same view.
        binding.tvConfirm.setText(resId);
        return this;
    }
    /**
     * The same color resource fills the hint's background with its top two corners rounded by 12
     * and the message's background rounded by 20 on every corner.
     */
    public void setTheme(@androidx.annotation.ColorRes int colorRes) {
        ShapeBuilder.newBuilder()
                .setTopLeftRadius(12)
                .setTopRightRadius(12)
                .setSolidColor(colorRes)
                .build(binding.tvHint);

        ShapeBuilder.newBuilder().setCornerRadius(20).setSolidColor(colorRes).build(binding.tvMessage);
    }

    public FluentTipDialog setTitleRes(int titleRes) {
        binding.tvTitle.setText(titleRes);
        return this;
    }


    public FluentTipDialog setMessageRes(int messageRes) {
        binding.tvMessage.setText(messageRes);
        return this;
    }
    public FluentTipDialog setMessage(String message) {
        binding.tvMessage.setText(message);
        return this;
    }
    /**
     * Takes a color resource id and resolves it before setting it; setHintColor works the same
     * way.
     */
    public FluentTipDialog setMessageColor(int colorRes) {
        binding.tvMessage.setTextColor(GuiHelper.getAppColor(colorRes));
        return this;
    }

    public FluentTipDialog setConfirmText(String confirmText) {
        binding.tvConfirm.setText(confirmText);
        return this;
    }
    /**
     * Unlike most setters here, setHint and showTitle return nothing and cannot end a chain.
     */
    public void setHint(String hint) {
        binding.tvHint.setText(hint);
    }
    public FluentTipDialog setHintColor(int colorRes) {
        binding.tvHint.setTextColor(GuiHelper.getAppColor(colorRes));
        return this;
    }
    /**
     * The title is only forced visible here; setting its text alone does not change its
     * visibility.
     */
    public void showTitle() {
        binding.tvTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Listeners get the dialog itself so they can read its views before it closes.
        if (id == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.onCancel(this);
            }
        } else if (id == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.onConfirm(this);
            }
        }
        // Runs after whichever listener was called, and also for an unmatched view, so every
        // routed click closes the dialog.
        dismiss();
    }


    public TextView getTitleView() {
        return binding.tvTitle;
    }

    public TextView getMessageView() {
        return binding.tvMessage;
    }

    public TextView getConfirmView() {
        return binding.tvConfirm;
    }

    public FluentTipDialog setTitle(String title) {
        binding.tvTitle.setText(title);
        return this;
    }

    public FluentTipDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public FluentTipDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public interface ConfirmListener {
        void onConfirm(FluentTipDialog dialog);
    }

    public interface CancelListener {
        void onCancel(FluentTipDialog dialog);
    }
}
