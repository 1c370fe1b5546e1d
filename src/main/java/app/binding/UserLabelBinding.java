/*
 * Binds view_yonghu_label, a LinearLayout root holding one TextView, tvLabel. inflate creates the
 * view and passes it to bind, which looks up tv_label and either returns a binding with both
 * fields set or throws naming the missing id.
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

public final class UserLabelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tvLabel;

    public UserLabelBinding(@NonNull LinearLayout root, @NonNull TextView tvLabel) {
        this.root = root;
        this.tvLabel = tvLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserLabelBinding bind(@NonNull View rootView) {

        int id;
        // With a single lookup the labeled block has one exit to the error path, and tv_label is
        // then the id reported.
        missingId:
        {
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            return new UserLabelBinding((LinearLayout) rootView, tvLabel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UserLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static UserLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_yonghu_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
