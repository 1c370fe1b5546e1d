/*
 * Builds a two-button confirm dialog using setters that each return the dialog, so calls can be
 * chained. The setters write the title, button labels and plain or spannable content into the
 * bound views. Clicks on the confirm and cancel views go to accept, which calls the matching
 * method on an optional listener and then dismisses.
 */
package com.brarito.guigui.userCenter.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import app.binding.SendGiftSubmitBinding;

import app.util.ViewClicks;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

public final class MessageDialog extends BaseDialog<SendGiftSubmitBinding> implements Consumer<View> {
    /**
     * This listener is optional; while it is null, both buttons only dismiss the dialog.
     */
    @Nullable
    public ButtonClickListener listener;

    public interface ButtonClickListener {
        void onConfirm();

        void onCancel();
    }

    public MessageDialog(@NotNull Context context) {
        super(context);
    }

    @Override
    public SendGiftSubmitBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return SendGiftSubmitBinding.inflate(inflater, container, false);
    }

    /**
     * The title goes into the tvPrice view.
     */
    @NotNull
    public final MessageDialog setTitleText(@NotNull String resStr) {
        binding.tvPrice.setText(resStr);
        return this;
    }

    @NotNull
    public final MessageDialog setConfirmText(@NotNull String resStr) {
        binding.tvDetermine.setText(resStr);
        return this;
    }

    /**
     * The cancel label is written into the cancel button view.
     */
    @NotNull
    public final MessageDialog setCancelText(@NotNull String resStr) {
        binding.tvCancel.setText(resStr);
        return this;
    }

    @NotNull
    public final MessageDialog setContentText(@NotNull String resStr) {
        binding.text2.setText(resStr);
        return this;
    }

    /**
     * Spannable content goes into text3, a separate view from text2 used by setContentText, so
     * both can be set.
     */
    @NotNull
    public final MessageDialog setSpannableContent(@NotNull SpannableString sp) {
        binding.text3.setText(sp);
        return this;
    }

    @Override
    public void bindListeners() {
        // Both buttons report to accept, which tells them apart by id.
        ViewClicks.clicks(this.binding.tvCancel, this);
        ViewClicks.clicks(this.binding.tvDetermine, this);
    }

    @NotNull
    public final MessageDialog setButtonClickListener(@NotNull ButtonClickListener onButtonClickListener) {
        this.listener = onButtonClickListener;
        return this;
    }

    @Override
    public void accept(@Nullable View t) {
        // The id is boxed so that a null view gives null instead of failing. Each branch checks
        // for null before unboxing.
        Integer viewId = t != null ? t.getId() : null;
        // The listener runs before dismiss, so it sees the dialog still showing. Clicks with any
        // other id leave the dialog open.
        if (viewId != null && viewId.intValue() == R.id.tvDetermine) {
            ButtonClickListener buttonClickListener = this.listener;
            if (buttonClickListener != null) {
                buttonClickListener.onConfirm();
            }
            dismiss();
        } else if (viewId != null && viewId.intValue() == R.id.tvCancel) {
            ButtonClickListener buttonClickListener = this.listener;
            if (buttonClickListener != null) {
                buttonClickListener.onCancel();
            }
            dismiss();
        }
    }
}
