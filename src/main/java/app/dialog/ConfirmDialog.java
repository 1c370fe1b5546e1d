/*
 * A two-button confirm dialog whose text, colors and backgrounds are set with chained setters
 * before it is shown. Clicking either bound view runs the matching optional listener with this
 * dialog, and only then dismisses, so the listener sees the dialog still showing. Setters map to
 * binding views as follows: setTitle and setTitleRes fill tvCancel, the cancel click target;
 * setMessage and setMessageRes fill tvConfirm, the confirm click target; setCancelText and
 * setCancelColor change tvTitle; and setConfirmText changes tvConfirmText.
 */
package app.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import app.binding.DialogCommonTitleConfirmBinding;

import app.util.GuiHelper;
import app.util.ShapeBuilder;
import app.util.ViewClicks;

import dialog.BaseActionDialog;

import io.reactivex.functions.Consumer;

public class ConfirmDialog extends BaseActionDialog<DialogCommonTitleConfirmBinding>
        implements Consumer<View> {

    public ConfirmListener confirmListener;
    public CancelListener cancelListener;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    public ConfirmDialog setMessage(String msg) {
        binding.tvConfirm.setText(msg);
        return this;
    }

    public ConfirmDialog setMessageColor(int color) {
        // The argument is a color resource id, which GuiHelper turns into a color value before it
        // is applied.
        binding.tvConfirm.setTextColor(GuiHelper.getAppColor(color));
        return this;
    }

    public ConfirmDialog setMessageRes(int resId) {
        binding.tvConfirm.setText(resId);
        return this;
    }

    public ConfirmDialog setTitle(String title) {
        binding.tvCancel.setText(title);
        return this;
    }

    public ConfirmDialog setTitleRes(int title) {
        binding.tvCancel.setText(title);
        return this;
    }

    public ConfirmDialog setConfirmText(String text) {
        binding.tvConfirmText.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmTextRes(int resId) {
        binding.tvConfirmText.setText(resId);
        return this;
    }

    public TextView getConfirmView() {
        return binding.tvConfirmText;
    }

    public TextView getMessageView() {
        return binding.tvConfirm;
    }

    public TextView getTitleView() {
        return binding.tvCancel;
    }

    /**
     * Unlike most setters here it returns void, so it cannot sit in the middle of a setter chain.
     */
    public void setCancelText(String text) {
        binding.tvTitle.setText(text);
    }

    public ConfirmDialog setCancelColor(int colorId) {
        binding.tvTitle.setTextColor(GuiHelper.getAppColor(colorId));
        return this;
    }

    /**
     * Makes tvCancel visible; this is the view filled by setTitle and setTitleRes.
     */
    public void showTitle(){
        binding.tvCancel.setVisibility(View.VISIBLE);
    }

    public TextView getCancelView() {
        return binding.tvTitle;
    }

    /**
     * Paints tvTitle with only its top corners rounded (12) and tvConfirm with all corners rounded
     * (20), both filled with the given color resource.
     */
    public void applyTheme(@ColorRes int colorId) {
        ShapeBuilder.newBuilder()
                .setTopLeftRadius(12f)
                .setTopRightRadius(12f)
                .setSolidColor(colorId)
                .build(binding.tvTitle);
        ShapeBuilder.newBuilder()
                .setCornerRadius(20f)
                .setSolidColor(colorId)
                .build(binding.tvConfirm);
    }

    @Override
    public void bindClickListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvConfirm, this);
    }


    public ConfirmDialog setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public ConfirmDialog setConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
        return this;
    }

    public interface CancelListener {
        void onCancel(ConfirmDialog dialog);
    }

    public interface ConfirmListener {
        void onConfirm(ConfirmDialog dialog);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {
            case R.id.tv_cancel:
                if (cancelListener != null) {
                    cancelListener.onCancel(this);
                }
                break;
            case R.id.tv_confirm:
                if (confirmListener != null) {
                    confirmListener.onConfirm(this);
                }
                break;
        }

        // Runs after a click on either bound view, so the dialog closes even when no listener is
        // set for that button.
        dismiss();
    }

    @Override
    public DialogCommonTitleConfirmBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCommonTitleConfirmBinding.inflate(inflater, container, false);
    }

}
