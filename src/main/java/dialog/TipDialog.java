/*
 * Title, message and cancel/confirm dialog whose texts come from string resource ids given to the
 * constructor or from later setters. Static factories build the app's fixed prompts by passing
 * resource ids and then formatting a message string. Both buttons go through ViewClicks to
 * accept(), which calls the ButtonListener and then closes the dialog.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DialogTitleBarWhiteTitleBinding;
import app.util.GuiHelper;
import app.util.ViewClicks;

/**
 * Title
 * Tip文字
 * Cancel / Confirm
 */
public class TipDialog extends BaseDialog<DialogTitleBarWhiteTitleBinding> implements io.reactivex.functions.Consumer<View> {

    public ButtonListener callback;

    /**
     * A value of 0 means no resource, so the layout's own text for that view stays.
     */
    public int titleResId = 0;
    public int messageResId = 0;
    public int cancelResId = 0;
    public int confirmResId = 0;


    public TipDialog(@NonNull Context context) {
        super(context);
    }

    public TipDialog(Context context, int titleResId, int messageResId, int cancelResId, int confirmResId) {
        super(context);

        this.titleResId = titleResId;
        this.messageResId = messageResId;
        this.cancelResId = cancelResId;
        this.confirmResId = confirmResId;
        // Runs right after the ids are stored; setters called later replace these texts.
        applyResIds();
    }


    public static TipDialog createExitGameDialog(Context context, String gameName) {
        // The message id is 0 because the text is built below from a format string that includes
        // the game name.
        TipDialog dialog = new TipDialog(context,
                R.string.common_tip,
                0,
                R.string.cancel,
                R.string.text_confirm);
        String content = String.format(GuiHelper.getAppString(R.string.tip_exit_game_dialog), gameName);
        dialog.setMessage(content);

        return dialog;
    }

    public static TipDialog createExchangeSuccessDialog(Context context, String idStr) {
        TipDialog dialog = new TipDialog(context,
                R.string.lucky_exchange_success,
                0,
                R.string.cancel,
                R.string.text_confirm);
        // The given id is put into the format string; the cancel button is hidden, so only confirm
        // remains.
        dialog.setMessage(String.format(context.getString(R.string.lucky_exchange_success_content), idStr));
        dialog.hideCancelButton();
        return dialog;
    }

    public static TipDialog createExchangeSuccessCopyDialog(Context context, String content) {
        TipDialog dialog = new TipDialog(context,
                R.string.lucky_exchange_success,
                0,
                R.string.cancel,
                R.string.text_confirm);
        dialog.setMessage(String.format(context.getString(R.string.lucky_exchange_success_content), content));
        dialog.hideCancelButton();
        return dialog;
    }

    public static TipDialog createBindPhoneDialog(Context context) {

        TipDialog bindPhoneDialog = new TipDialog(context,
                R.string.bind_phone,
                0,
                R.string.cancel,
                R.string.go_bind);
        bindPhoneDialog.setMessage(context.getString(R.string.text_bind_tip));
        bindPhoneDialog.hideCancelButton();
        return bindPhoneDialog;

    }

    public static TipDialog createCloseGameDialog(Context context) {
        TipDialog dialog = new TipDialog(context,
                R.string.notify_all_setting_title,
                0,
                R.string.cancel,
                R.string.text_confirm);
        dialog.setMessage(GuiHelper.getAppString(R.string.tip_close_game_dialog));
        return dialog;
    }

    public static TipDialog createExchangeFailDialog(Context context) {
        // The only factory that passes a message resource id, so its body text comes straight from
        // applyResIds.
        return new TipDialog(context,
                R.string.lucky_exchange_fail,
                R.string.lucky_exchange_no_enough_content,
                R.string.cancel,
                R.string.lucky_exchange_no_enough_get);
    }

    @Override
    public DialogTitleBarWhiteTitleBinding createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        return DialogTitleBarWhiteTitleBinding.inflate(layoutInflater, parent, false);
    }

    public void hideCancelButton() {
        // Hides only the button; the confirm view keeps its place in the layout.
        binding.tvCancel.setVisibility(View.GONE);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvConfirm, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            if (callback != null) {
                callback.onCancel();
            }
            // Both buttons close the dialog after the listener runs, whether or not a listener is
            // set.
            dismiss();
        } else if (id == R.id.tv_confirm) {
            if (callback != null) {
                callback.onConfirm();
            }
            dismiss();
        }
    }

    public void setCallback(ButtonListener callback) {
        this.callback = callback;
    }

    public void setTitleAndMessage(String title, String message) {
        binding.tvTitle.setText(title);
        binding.tvDesc.setText(message);
    }

    public void setTitle(String title) {
        binding.tvTitle.setText(title);
    }

    public void setMessage(CharSequence message) {
        binding.tvDesc.setText(message);
    }

    public void setCancelText(String text) {
        binding.tvCancel.setText(text);
    }

    public void setConfirmText(String text) {
        binding.tvConfirm.setText(text);
    }


    public final void applyResIds() {
        // Only positive ids are applied; 0 leaves the view's text untouched.
        if (titleResId > 0) {
            binding.tvTitle.setText(titleResId);
        }
        if (messageResId > 0) {
            binding.tvDesc.setText(messageResId);
        }
        if (cancelResId > 0) {
            binding.tvCancel.setText(cancelResId);
        }
        if (confirmResId > 0) {
            binding.tvConfirm.setText(confirmResId);
        }
    }

    public interface ButtonListener {
        void onConfirm();

        void onCancel();
    }
}
