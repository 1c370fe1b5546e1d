/*
 * Binds the login_agree layout, a LinearLayout root with a TextView and a plain View, to typed
 * final fields. inflate creates the views and passes the root to bind; bind looks up
 * agreement_text_view and then check_view and builds the binding only when both exist, otherwise
 * it throws naming the first missing id.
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
 * Holds the views of the login_agree layout.
 */
public final class LoginAgreeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView agreementTextView;

    /**
     * Only View is required, so the layout may use any widget type under check_view without a
     * change to this class.
     */
    @NonNull
    public final View checkView;

    /**
     * Private, so every instance is created by bind after both lookups succeeded.
     */
    private LoginAgreeBinding(@NonNull LinearLayout rootView, @NonNull TextView agreementTextView,
            @NonNull View checkView) {
        this.rootView = rootView;
        this.agreementTextView = agreementTextView;
        this.checkView = checkView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoginAgreeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoginAgreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.login_agree, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static LoginAgreeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // agreement_text_view is checked first; if both views are absent the exception names
            // it and check_view is never looked up.
            id = R.id.agreement_text_view;
            TextView agreementTextView = ViewBindings.findChildViewById(rootView, id);
            if (agreementTextView == null) {
                break missingId;
            }

            id = R.id.check_view;
            View checkView = ViewBindings.findChildViewById(rootView, id);
            if (checkView == null) {
                break missingId;
            }

            // The cast needs the bound root to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new LoginAgreeBinding((LinearLayout) rootView, agreementTextView, checkView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
