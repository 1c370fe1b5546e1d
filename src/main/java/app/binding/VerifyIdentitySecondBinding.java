/*
 * Binds a layout whose root is a `LinearLayout` and exposes its `StrokeEditText` and `TextView`
 * children. The `inflate` overloads create the layout and pass the root to `bind`. `bind` looks up
 * `et_input_content`, then `tv_send_code`, and throws a `NullPointerException` naming the first
 * one it cannot find. The constructor only stores the three views.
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
import com.brarito.guigui.common.views.StrokeEditText;

public final class VerifyIdentitySecondBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final StrokeEditText etInputContent;

    @NonNull
    public final TextView tvSendCode;

    public VerifyIdentitySecondBinding(@NonNull LinearLayout rootView,
            @NonNull StrokeEditText etInputContent, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.etInputContent = etInputContent;
        this.tvSendCode = tvSendCode;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VerifyIdentitySecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VerifyIdentitySecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards when asked, so a true
        // `attachToParent` requires a non-null `parent`.
        View root = inflater.inflate(R.layout.fragment_verify_identity_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VerifyIdentitySecondBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // `id` is set before each lookup, so if both views are missing the message names
        // `et_input_content`, the first one checked.
        missingId: {
            id = R.id.et_input_content;
            StrokeEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
            if (etInputContent == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            // The cast requires the layout root to be a `LinearLayout`; any other root type throws
            // `ClassCastException` even though both children were found.
            return new VerifyIdentitySecondBinding((LinearLayout) rootView, etInputContent,
                    tvSendCode);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
