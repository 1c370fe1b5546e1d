/*
 * Inflates or wraps the young_use_tip layout and holds its SeparatedEditText password field and
 * its description and find-password texts. Both inflate overloads end in bind. bind needs all
 * three children present and a LinearLayout root; otherwise it throws rather than return a partial
 * binding.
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
import com.brarito.guigui.common.views.SeparatedEditText;

/**
 * Holds the views of the young_use_tip layout.
 */
public final class YoungUseTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final SeparatedEditText passwordInput;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvFindPassword;

    /**
     * Private; bind calls it only once every view has been found.
     */
    private YoungUseTipBinding(@NonNull LinearLayout rootView, @NonNull SeparatedEditText passwordInput,
            @NonNull TextView tvDesc, @NonNull TextView tvFindPassword) {
        this.rootView = rootView;
        this.passwordInput = passwordInput;
        this.tvDesc = tvDesc;
        this.tvFindPassword = tvFindPassword;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YoungUseTipBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YoungUseTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.young_use_tip, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static YoungUseTipBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run password_input, then tv_desc, then tv_find_password. The first null breaks
        // out with id still pointing at that view, so later lookups are skipped.
        missingId: {
            id = R.id.password_input;
            SeparatedEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_find_password;
            TextView tvFindPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvFindPassword == null) {
                break missingId;
            }

            // Throws ClassCastException if young_use_tip's root is not a LinearLayout.
            return new YoungUseTipBinding((LinearLayout) rootView, passwordInput, tvDesc, tvFindPassword);
        }
        // getResourceName gives the readable name of the missing id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
