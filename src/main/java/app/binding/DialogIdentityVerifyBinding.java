/*
 * Exposes the dialog_identity_verify layout's root and four child views as public final fields.
 * inflate builds the view tree and passes its root to bind. bind resolves btn_cancel, btn_confirm,
 * et_id_number and et_name in that order and throws a NullPointerException naming the first absent
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_identity_verify layout.
 */
public final class DialogIdentityVerifyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    /**
     * Typed as TextView, so only TextView methods are reachable through this field without a cast.
     */
    @NonNull
    public final TextView etIdNumber;

    /**
     * Typed as EditText, so the view under et_name must be an EditText or a subclass, or bind
     * throws a ClassCastException.
     */
    @NonNull
    public final EditText etName;

    /**
     * Called only from bind, once each lookup has produced a view.
     */
    private DialogIdentityVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnConfirm, @NonNull TextView etIdNumber, @NonNull EditText etName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etIdNumber = etIdNumber;
        this.etName = etName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the root's XML layout attributes are not
        // applied as layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIdentityVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_identity_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogIdentityVerifyBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; after a break it still holds the one that failed.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_id_number;
            TextView etIdNumber = ViewBindings.findChildViewById(rootView, id);
            if (etIdNumber == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            return new DialogIdentityVerifyBinding((LinearLayout) rootView, btnCancel, btnConfirm, etIdNumber,
                etName);
        }
        // Example: if et_name is the only missing view, the three earlier lookups succeed, id is
        // left as R.id.et_name, and the exception message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
