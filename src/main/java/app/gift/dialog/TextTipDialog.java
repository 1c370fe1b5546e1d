/*
 * Shows a result tip with a title and a message. The setters only store the strings, and
 * bindClickListeners copies them into the layout, so they must be set before the views bind. The
 * confirm button simply dismisses the dialog.
 */
package app.gift.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseActionDialog;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.DecomposeSuccessBinding;

import app.util.ShapeBuilder;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class TextTipDialog extends BaseActionDialog<DecomposeSuccessBinding> implements Consumer<View> {
    public String title;
    public String message;

    public TextTipDialog(@NonNull Context context) {
        super(context);
    }

    public static TextTipDialog create(Activity activity) {
        return new TextTipDialog(activity);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void bindClickListeners() {
        setCanceledOnTouchOutside(false);
        // The fields are read only here, so calling setTitle or setMessage after binding does not
        // change the shown text.
        binding.tvIdName.setText(title);
        binding.tvDecomposeNum.setText(message);
        ViewClicks.clicks(binding.idTvConfirm, this);
    }

    @Override
    public DecomposeSuccessBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        DecomposeSuccessBinding binding = DecomposeSuccessBinding.inflate(inflater, container, false);
        ShapeBuilder builder = ShapeBuilder.newBuilder();
        builder.setStroke(1.0F, R.color.c_333f5c);
        builder.setSolidColor(R.color.c_010827)
                .setCornerRadius(16.0F)
                .build(binding.getRoot());
        return binding;
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the confirm view is registered, so every click that reaches here closes the dialog.
        dismiss();
    }
}
