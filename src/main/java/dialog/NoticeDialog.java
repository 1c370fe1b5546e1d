/*
 * Shows a one-button notice dialog built on DialogNoticeBinding, with chainable setters for the
 * message, the confirm text and colour, and an optional extra line. A tap on the confirm view
 * reaches accept. accept calls the confirm listener if one is set, then dismisses unless
 * dismissOnClick is false.
 */
package dialog;

import android.content.Context;
import android.text.SpannedString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogNoticeBinding;

import app.util.ViewClicks;

import functions.ClickConsumer;

public class NoticeDialog
        extends BaseDialog<DialogNoticeBinding>
        implements ClickConsumer<View> {
    public OnConfirmListener confirmListener;
    public boolean dismissOnClick = true;

    public interface OnCancelListener {
        void onCancel(NoticeDialog noticeDialog);
    }

    public interface OnConfirmListener {
        void onConfirm(NoticeDialog noticeDialog);
    }

    @Override
    public void bindListeners() {
        // Only the confirm view is registered here, so it is the only view whose taps reach
        // accept.
        ViewClicks.clicks(binding.tvConfirm, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // Needs both the matching id and a non-null listener. Otherwise control falls through to
        // the dismiss check.
        if (view.getId() == R.id.tv_confirm && this.confirmListener != null) {
            this.confirmListener.onConfirm(this);
        }
        // With the default of true, every tap reaches dismiss after the listener returns.
        if (dismissOnClick) dismiss();
    }

    public NoticeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogNoticeBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogNoticeBinding.inflate(inflater, container, false);
    }

    public NoticeDialog setConfirmListener(OnConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    public NoticeDialog setConfirmText(int resId) {
        binding.tvConfirm.setText(resId);
        return this;
    }

    public NoticeDialog setConfirmText(String text) {
        binding.tvConfirm.setText(text);
        return this;
    }

    /**
     * SpannedString is also a CharSequence, so this overload is chosen only when the argument's
     * static type is SpannedString. Both overloads set the text the same way.
     */
    public NoticeDialog setMessageText(SpannedString spannedString) {
        binding.tvMessage.setText(spannedString);
        return this;
    }

    public NoticeDialog setMessageText(CharSequence charSequence) {
        binding.tvMessage.setText(charSequence);
        return this;
    }

    public NoticeDialog setExtraText(int resId) {
        // Setting the extra text also reveals that line.
        binding.tvExtra.setVisibility(View.VISIBLE);
        binding.tvExtra.setText(resId);
        return this;
    }

    public NoticeDialog setExtraText(String content) {
        binding.tvExtra.setVisibility(View.VISIBLE);
        binding.tvExtra.setText(content);
        return this;
    }

    public NoticeDialog setConfirmTextColor(int color) {
        binding.tvConfirm.setTextColor(color);
        return this;
    }

    /**
     * Gives direct access to the message view for settings that these setters do not cover.
     */
    public TextView getMessageView() {
        return binding.tvMessage;
    }

    public TextView getConfirmView() {
        return binding.tvConfirm;
    }

    public void setDismissOnClick(boolean dismissOnClick) {
        this.dismissOnClick = dismissOnClick;
    }
}
