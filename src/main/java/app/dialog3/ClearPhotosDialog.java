/*
 * Asks the user to confirm removing either one recently sent photo or all of them. setClearAll
 * picks the confirm label, title and description for the chosen mode and remembers that mode.
 * Confirm passes the mode to the listener and closes the dialog, while cancel only closes it.
 * setClearAll writes to the binding, so it must be called after the binding exists.
 */
package app.dialog3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import app.binding.ClearPhotosDialogBinding;
import app.util.GuiHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

public class ClearPhotosDialog extends BaseDialog<ClearPhotosDialogBinding> implements Consumer<View> {
    public ClearPhotosListener listener;
    /**
     * Defaults to false, so a confirm without a prior setClearAll reports single-photo removal.
     */
    public boolean clearAll;

    public ClearPhotosDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ClearPhotosDialogBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ClearPhotosDialogBinding.inflate(inflater, container, false);
    }

    public void setClearAll(boolean clearAll) {
        this.clearAll = clearAll;
        if (clearAll) {
            binding.tvFix.setText(GuiHelper.getAppString(R.string.text_definite_emptying));
            binding.tvTitle.setText(GuiHelper.getAppString(R.string.text_clear_the_recently_sent_photos));
            binding.tvDesc.setText(GuiHelper.getAppString(R.string.text_clear_the_recently_sent_photos_1));
        } else {
            binding.tvFix.setText(GuiHelper.getAppString(R.string.text_determine));
            binding.tvTitle.setText(GuiHelper.getAppString(R.string.text_remove_photo));
            binding.tvDesc.setText(GuiHelper.getAppString(R.string.text_remove_from_the_most_recently_sent_record));
        }
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.tvCancel, this);
        ViewClicks.clicks(binding.tvFix, this);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.tvCancel) {
            dismiss();
        } else if (id == R.id.tvFix) {
            // The listener runs before dismiss, so it is called while the dialog is still showing.
            // With no listener, confirm just closes the dialog.
            if (listener != null) {
                listener.onConfirm(clearAll);
            }
            dismiss();
        }
    }


    public void setListener(ClearPhotosListener listener) {
        this.listener = listener;
    }

    public interface ClearPhotosListener {
        void onConfirm(boolean clearAll);
    }
}
