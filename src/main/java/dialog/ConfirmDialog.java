/*
 * Shows a two-button confirmation dialog built on DialogConfirmBinding, with chainable setters
 * that change the texts, colours and visibility of the bound views. Taps on the cancel and confirm
 * views reach accept. accept calls the matching listener, if one is set, and then dismisses the
 * dialog unless dismissOnClick has been turned off. The listeners and the flag are read at click
 * time, so they can be set or changed at any point before the user taps.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogConfirmBinding;

import app.util.ViewClicks;

import functions.ClickConsumer;

public class ConfirmDialog
        extends BaseDialog<DialogConfirmBinding>
        implements ClickConsumer<View> {
    public OnCancelListener cancelListener;
    public OnConfirmListener confirmListener;
    /**
     * Defaults to true. When false, accept leaves closing the dialog to the listeners or the
     * caller.
     */
    public boolean dismissOnClick = true;

    public interface OnCancelListener {
        void onCancel(ConfirmDialog confirmDialog);
    }

    public interface OnConfirmListener {
        void onConfirm(ConfirmDialog confirmDialog);
    }

    @Override
    public void bindListeners() {
        // Both views get this dialog as their consumer, so a tap on either one lands in accept
        // with the tapped view.
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvConfirm, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // The listener runs before the dismiss below, so it still sees the dialog showing. A null
        // listener just skips ahead to the dismiss check.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (this.cancelListener != null) {
                    this.cancelListener.onCancel(this);
                    break;
                }
                break;
            case R.id.tv_confirm:
                if (this.confirmListener != null) {
                    this.confirmListener.onConfirm(this);
                    break;
                }
                break;
        }
        // Runs for any click that accept receives, whether or not a listener was set. With the
        // default of true, a tap always closes the dialog.
        if (dismissOnClick) dismiss();
    }

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogConfirmBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false means the inflated layout is not attached to container at inflation time.
        return DialogConfirmBinding.inflate(inflater, container, false);
    }

    public ConfirmDialog setCancelListener(OnCancelListener listener) {
        this.cancelListener = listener;
        return this;
    }

    public ConfirmDialog setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public ConfirmDialog setConfirmText(int resId) {
        binding.tvConfirm.setText(resId);
        return this;
    }

    public ConfirmDialog setConfirmText(String text) {
        binding.tvConfirm.setText(text);
        return this;
    }

    public ConfirmDialog setCancelText(int resId) {
        binding.tvCancel.setText(resId);
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        binding.tvCancel.setText(text);
        return this;
    }

    public ConfirmDialog setMessageText(int resId) {
        binding.tvMessage.setText(resId);
        return this;
    }

    public ConfirmDialog setMessageText(CharSequence charSequence) {
        binding.tvMessage.setText(charSequence);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE. Only the cancel view changes; the
     * confirm view keeps its layout state.
     */
    public ConfirmDialog setCancelVisibility(int visibility) {
        binding.tvCancel.setVisibility(visibility);
        return this;
    }

    /**
     * Exposes the message view itself, for changes these setters do not cover, such as spans or
     * gravity.
     */
    public TextView getMessageView() {
        return binding.tvMessage;
    }

    public ConfirmDialog setExtraText(int resId) {
        // Setting the extra text also reveals that line. Without a call to
        // one of these setters it keeps its layout state.
        binding.tvExtra.setVisibility(View.VISIBLE);
        binding.tvExtra.setText(resId);
        return this;
    }


    public ConfirmDialog setExtraText(String content) {
        binding.tvExtra.setVisibility(View.VISIBLE);
        binding.tvExtra.setText(content);
        return this;
    }

    public ConfirmDialog setConfirmTextColor(int color) {
        binding.tvConfirm.setTextColor(color);
        return this;
    }

    public ConfirmDialog setCancelTextColor(int color) {
        binding.tvCancel.setTextColor(color);
        return this;
    }


    public TextView getConfirmView() {
        return binding.tvConfirm;
    }

    public TextView getCancelView() {
        return binding.tvCancel;
    }


    /**
     * Same effect as writing the public field directly. The new value applies from the next click.
     */
    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }
}
