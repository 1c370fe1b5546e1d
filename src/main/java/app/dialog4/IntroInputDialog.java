/*
 * Collects a short introduction to send with a friend request, prefilled from a template with the
 * current user's nickname. bindListeners prefills the field, shows a character counter and
 * installs a watcher that caps the text at maxLength and refreshes the counter. The ok button
 * passes the text to the listener, or the nickname template if the field is empty. show and
 * dismiss also open and close the soft keyboard on the input field.
 */
package app.dialog4;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.binding.ApplyFriendDialogBinding;
import app.util.GuiHelper;
import app.util.KeyboardUtils;
import app.util.ViewClicks;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import app.session.UserSession;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import io.reactivex.functions.Consumer;

public final class IntroInputDialog extends BaseDialog<ApplyFriendDialogBinding> implements Consumer<View> {

    /**
     * The watcher in bindListeners enforces this cap and cuts longer text to this many characters.
     */
    public final int maxLength = 50;
    /**
     * Added to the field's length when the counter is drawn. It stays 0 unless setCurrentLength is
     * called.
     */
    public int currentLength;
    @Nullable
    public OnIntroConfirmListener listener;

    public IntroInputDialog(@NotNull Context context) {
        super(context);
    }

    public final void setListener(@Nullable OnIntroConfirmListener onIntroConfirmListener) {
        this.listener = onIntroConfirmListener;
    }

    @Override
    public void accept(@Nullable View view) {
        String intro;
        Integer viewId;
        if (view != null) {
            viewId = view.getId();
        } else {
            viewId = null;
        }
        if (viewId != null && viewId == R.id.tvCannel) {
            dismiss();
        } else if (viewId != null && viewId == R.id.tvOk) {
            // Ok leaves the dialog open and only notifies the listener.
            intro = String.valueOf(binding.etContent.getText());
            // An empty field falls back to the same nickname template used for the prefill.
            intro = TextUtils.isEmpty(intro) ? String.format(GuiHelper.getAppString(R.string.text_i_am), getNickName()) : intro;
            if (listener != null) {
                listener.onConfirm(intro);
            }
        }
    }

    public final int getMaxLength() {
        return this.maxLength;
    }

    public final void showApplyHint(@NotNull String userName) {
        binding.tvApplyName.setText(String.format(GuiHelper.getAppString(R.string.text_to_send_apply_friend), userName));
    }

    @NotNull
    @Override
    public ApplyFriendDialogBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return ApplyFriendDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        // Outside taps cannot close the dialog.
        setCanceledOnTouchOutside(false);
        final String intro = getNickName();
        binding.etContent.setText(String.format(GuiHelper.getAppString(R.string.text_i_am), intro));
        TextView textView = binding.tvInputNum;
        String string = GuiHelper.getAppString(R.string.text_input_length);

        // The first counter value is the prefilled text's length alone, without currentLength.
        String format = String.format(string, String.valueOf(binding.etContent.length()));
        textView.setText(format);
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvOk, this);
        // Taps on the root view hide the keyboard without closing the dialog.
        rootView.setOnClickListener(dv ->
                KeyboardUtils.hideKeyboard(binding.etContent));

        binding.etContent.addTextChangedListener(new TextWatcher() {
            public int selectionEnd;
            public int selectionStart;
            public CharSequence tempStr = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                tempStr = charSequence;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text;
                // Overflow path, for example after pasting to 53 characters. The text is replaced
                // with its first 50, which re-enters this watcher and refreshes the counter for
                // 50. The cursor then goes to the end and a toast shows the limit. The return
                // skips the counter update for the discarded 53.
                if (editable.length() > getMaxLength()) {
                    TextView textViewEt = binding.etContent;
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(editable);
                    String content = stringBuilder.toString();
                    int i = 0;
                    String substring = content.substring(i, getMaxLength());
                    textViewEt.setText(substring);
                    binding.etContent.setSelection(getMaxLength());
                    text = String.format(GuiHelper.getAppString(R.string.max_input_d), getMaxLength());
                    Toaster.show(text);
                    return;
                }
                // The counter shows currentLength plus the field's length, so with the default 0
                // it simply mirrors the field.
                int length = currentLength + editable.length();
                TextView textView = binding.tvInputNum;
                String string = GuiHelper.getAppString(R.string.text_input_length);
                text = String.format(string, String.valueOf(length));
                textView.setText(text);
                selectionStart = binding.etContent.getSelectionStart();
                selectionEnd = binding.etContent.getSelectionEnd();
                // tempStr holds the text seen in onTextChanged. When it is shorter than
                // currentLength, the text is set again and the cursor is put back where it was.
                if (tempStr.length() < currentLength) {
                    // setText re-enters this watcher, so the cursor is saved first
                    int start = selectionStart;
                    binding.etContent.setText(editable);
                    binding.etContent.setSelection(start);
                }
            }
        });
    }

    /**
     * Falls back to the not-set string when the session has no user.
     */
    public final String getNickName() {
        String displayName;
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            displayName = user.nickName;
        } else {
            displayName = GuiHelper.getAppString(R.string.text_nickname_not_set);
        }
        return displayName;
    }

    public final int getCurrentLength() {
        return this.currentLength;
    }

    public final void setCurrentLength(int currentTextLength) {
        this.currentLength = currentTextLength;
    }

    @Override
    public void show() {
        // The keyboard is requested for the input field before the window is shown.
        KeyboardUtils.showKeyboard(binding.etContent);
        super.show();
    }

    @Override
    public void dismiss() {
        KeyboardUtils.hideKeyboard(binding.etContent);
        super.dismiss();
    }

    public interface OnIntroConfirmListener {
        void onConfirm(@NotNull String content);
    }
}
