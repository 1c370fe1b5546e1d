/*
 * Binds the fragment_send_code layout to a holder of its LinearLayout root and two TextViews.
 * inflate builds the view tree, attaches it on request, then calls bind. bind resolves tv_phone
 * first and tv_send_code second and returns an instance only when both exist. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the fragment_send_code layout.
 */
public final class FragmentSendCodeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvSendCode;

    private FragmentSendCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPhone,
            @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.tvPhone = tvPhone;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSendCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_send_code, parent, false);
        // attachToParent true requires a non-null parent; addView runs before bind, so a failed
        // bind leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentSendCodeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Assigning id before the lookup keeps the failing id available after the labelled
            // break.
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException.
            return new FragmentSendCodeBinding((LinearLayout) rootView, tvPhone, tvSendCode);
        }
        // getResourceName gives the full package:type/name string, which is concatenated onto the
        // fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
