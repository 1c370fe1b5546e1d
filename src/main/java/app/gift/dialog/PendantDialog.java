/*
 * Shows a confirm/cancel notice dialog with a title line, a subtitle line and a rounded, bordered
 * background. createBinding inflates the layout and styles its root. bindClickListeners fills in
 * the text and sends clicks on both buttons to accept. Title and subtitle are read only inside
 * bindClickListeners, so their setters take effect only if called before that runs.
 */
package app.gift.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseActionDialog;

import com.brarito.guigui.R;

import app.binding.BatchDecomposeSuccessDialogBinding;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import app.util.ShapeBuilder;
import app.util.ViewClicks;
import app.util.GuiHelper;

public class PendantDialog extends BaseActionDialog<BatchDecomposeSuccessDialogBinding> implements Consumer<View> {

    /**
     * Optional; a null listener means confirm just closes the dialog.
     */
    public ConfirmListener listener;

    public String message;
    public String title;
    public String subtitle;

    public PendantDialog(@NonNull Context context) {
        super(context);
    }

    public static PendantDialog newInstance(Activity activity) {
        return new PendantDialog(activity);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Both buttons close the dialog, and confirm calls the listener after dismissing.
        if (id == R.id.id_tv_cancel) {
            dismiss();
        } else if (id == R.id.id_tv_confirm) {
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setConfirmText(String text) {
        // Writes straight to the bound view, so it relies on binding already being set.
        binding.idTvConfirm.setText(text);
    }

    @Override
    public void bindClickListeners() {
        String appString = GuiHelper.getAppString(R.string.text_rare_five_star_pendant);
        SpannableString spannableString = new SpannableString(appString);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_be1818));
        // Colors characters 6 to 11 of the resource string; a string shorter than 12 characters
        // makes setSpan throw. The colored text is used only when title is empty.
        spannableString.setSpan(redSpan, 6, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(title)) {
            binding.tvNotifyContent.setText(title);
        } else {
            binding.tvNotifyContent.setText(spannableString);
        }
        // Touching outside does not close the dialog, so only the two buttons do.
        setCanceledOnTouchOutside(false);
        binding.tvDecomposeNum.setText(subtitle);
        ViewClicks.clicks(binding.idTvConfirm, this);
        ViewClicks.clicks(binding.idTvCancel, this);
    }

    @Override
    public BatchDecomposeSuccessDialogBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        // attachToRoot is false, so the inflated view is returned unattached and styled before
        // use.
        BatchDecomposeSuccessDialogBinding binding = BatchDecomposeSuccessDialogBinding.inflate(inflater, root, false);
        ShapeBuilder builder = ShapeBuilder.newBuilder();
        builder.setStroke(1.0F, R.color.c_333f5c);
        builder.setSolidColor(R.color.c_010827).setCornerRadius(16.0F).build(binding.getRoot());
        return binding;
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}
