package verifydialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

import dialog.BaseDialog;

/**
 * Asks the user to start face verification. Start tells the callback and leaves the dialog open
 * (the opener goes on to the camera permission); cancel tells the callback, which closes it.
 */
public class FaceVerifyDialog extends BaseDialog<ViewBinding> {

    public Callback callback;

    public FaceVerifyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup rootView) {
        View root = inflater.inflate(R.layout.dialog_face_verify, rootView, false);
        return () -> root;
    }

    @Override
    public void bindListeners() {
        // Only the two buttons end the dialog.
        cancelOnOutside = false;
        setCancelable(false);
        binding.getRoot().findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (callback != null) {
                callback.onConfirm();
            }
        });
        binding.getRoot().findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (callback != null) {
                callback.onCancel();
            } else {
                dismiss();
            }
        });
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onConfirm();

        void onCancel();
    }
}
