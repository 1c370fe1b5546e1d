/*
 * Single-button dialog in which the fix view is the only bound click target, and tapping it closes
 * the dialog. ViewClicks passes the tapped view to accept, which dispatches by view id.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;

import app.binding.ConfirmFixDialogBinding;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

public class ConfirmFixDialog extends BaseDialog<ConfirmFixDialogBinding> implements Consumer<View> {

    public boolean fixed;

    public ConfirmFixDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ConfirmFixDialogBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return ConfirmFixDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvFix, this);
    }

    @Override
    public void accept(View view) throws Exception {
        // Any other id does nothing, so a new button needs both a ViewClicks binding and a branch
        // here.
        if (view.getId() == R.id.tvFix) {
            dismiss();
        }

    }
}
