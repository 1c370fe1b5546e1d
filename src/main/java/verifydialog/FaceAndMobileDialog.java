package verifydialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

import dialog.BaseDialog;

/**
 * Lets the user pass either face verification (ACTION_FACE) or phone verification
 * (ACTION_MOBILE). The choice goes to the callback with this dialog, which the opener closes when
 * it moves on; close dismisses the dialog and tells the callback.
 */
public class FaceAndMobileDialog extends BaseDialog<ViewBinding> {

    public static final int ACTION_FACE = 2;
    public static final int ACTION_MOBILE = 3;

    public Callback callback;

    public FaceAndMobileDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup rootView) {
        View root = inflater.inflate(R.layout.dialog_face_and_mobile, rootView, false);
        return () -> root;
    }

    @Override
    public void bindListeners() {
        // Only the buttons end the dialog.
        cancelOnOutside = false;
        setCancelable(false);
        binding.getRoot().findViewById(R.id.tv_face).setOnClickListener(v -> onAction(ACTION_FACE));
        binding.getRoot().findViewById(R.id.tv_mobile).setOnClickListener(v -> onAction(ACTION_MOBILE));
        binding.getRoot().findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
            if (callback != null) {
                callback.onCancel();
            }
        });
    }

    public final void onAction(int action) {
        if (callback != null) {
            callback.onAction(action, this);
        }
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onCancel();

        void onAction(int action, Dialog dialog);
    }
}
