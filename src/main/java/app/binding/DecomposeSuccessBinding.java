/*
 * Holds typed references to the views of the dialog_decompose_success layout so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes its root to
 * bind, which resolves each required child by id in a fixed order and stores them in a new
 * instance. bind can also be called directly on a tree inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DecomposeSuccessBinding implements ViewBinding {
    /**
     * The same object as the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FrameLayout flIcon;

    @NonNull
    public final TextView idTvConfirm;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final FontTextView tvDecomposeNum;

    @NonNull
    public final TextView tvIdName;

    public DecomposeSuccessBinding(@NonNull LinearLayout root, @NonNull FrameLayout flIcon,
            @NonNull TextView idTvConfirm, @NonNull ImageView ivIcon,
            @NonNull FontTextView tvDecomposeNum, @NonNull TextView tvIdName) {
        this.root = root;
        this.flIcon = flIcon;
        this.idTvConfirm = idTvConfirm;
        this.ivIcon = ivIcon;
        this.tvDecomposeNum = tvDecomposeNum;
        this.tvIdName = tvIdName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DecomposeSuccessBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // first child that was not found, which the error path then names.
        int id;
        missingId:
        {
            id = R.id.fl_icon;
            FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
            if (flIcon == null) {
                break missingId;
            }

            id = R.id.id_tv_confirm;
            TextView idTvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (idTvConfirm == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_decompose_num;
            FontTextView tvDecomposeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvDecomposeNum == null) {
                break missingId;
            }

            id = R.id.tv_id_name;
            TextView tvIdName = ViewBindings.findChildViewById(rootView, id);
            if (tvIdName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the layout's top view is not a LinearLayout.
            return new DecomposeSuccessBinding((LinearLayout) rootView, flIcon, idTvConfirm, ivIcon, tvDecomposeNum, tvIdName);
        }
        // getResourceName turns the numeric id into its full resource name, so a missing
        // tv_id_name, for example, is reported by name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout parameters from a parent and
        // stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DecomposeSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets parent supply layout parameters without attaching; attaching happens
        // on the next step only when asked, so parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_decompose_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
