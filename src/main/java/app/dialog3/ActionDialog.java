/*
 * Shows a two-button dialog and turns button clicks into calls on an optional listener.
 * createBinding inflates the views, bindListeners routes both buttons to this dialog as the click
 * consumer, and accept dispatches on the clicked view's id. Neither branch dismisses the dialog
 * itself.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import app.binding.ActionDialogBinding;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

public class ActionDialog extends BaseDialog<ActionDialogBinding> implements Consumer<View> {
    public ActionListener listener;

    public ActionDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ActionDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ActionDialogBinding.inflate(inflater, container, false);
    }


    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvEtc, this);
        ViewClicks.clicks(binding.tvOk, this);
    }


    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tvEtc) {
            // With no listener set, a click is ignored rather than failing. Ids other than the two
            // buttons fall through with no effect.
            if (listener != null) {
                listener.onSecondaryClick();
            }
        } else if (id == R.id.tvOk) {
            if (listener != null) {
                listener.onConfirmClick();
            }
        }
    }

    public interface ActionListener {
        void onSecondaryClick();

        void onConfirmClick();
    }
}
