/*
 * A confirm-only sheet dialog that runs a caller-supplied OnConfirmListener when its confirm view
 * is clicked and reports every dismissal to an optional DismissListener. Outside taps do not
 * cancel it, and it has no exit animation.
 */
package ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import app.binding.SheetDialogBinding;
import dialog.BaseDialog;
import dialog.MessageDialog;
import androidx.annotation.NonNull;
import app.util.ViewClicks;
import io.reactivex.functions.Consumer;

public class SheetDialog extends BaseDialog<SheetDialogBinding> implements Consumer<View> {

    /**
     * This is invoked on every confirm click. There is no null check, so it must be set before the
     * user can click.
     */
    public MessageDialog.OnConfirmListener clickAction;

    public DismissListener dismissListener;

    public SheetDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public Animation getExitAnimation() {
        return null;
    }

    @Override
    public SheetDialogBinding createBinding(LayoutInflater from, ViewGroup container) {
        return SheetDialogBinding.inflate(from, container, false);
    }

    public void setClickAction(MessageDialog.OnConfirmListener action) {
        this.clickAction = action;
    }

    @Override
    public void bindListeners() {
        // Touches outside the sheet are ignored, which leaves confirm or an explicit dismiss as
        // the ways out.
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.confirmView, this);
    }

    @Override
    public void dismiss() {
        // The listener runs after the base dismissal for every dismiss call, whatever caused it.
        super.dismiss();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    @Override
    public void accept(View view) throws Exception {
        clickAction.onConfirm();
    }

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public interface DismissListener {
        void onDismiss();
    }
}
