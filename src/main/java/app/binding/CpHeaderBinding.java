/*
 * Binds the cp_header layout to typed fields: its root LinearLayout, an ImageView and a TextView.
 * inflate creates the view tree and passes it to bind, which can also wrap a view the caller
 * already holds. bind finds both children or throws a NullPointerException that names the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the cp_header layout.
 */
public final class CpHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor is private and is called only by bind, once both children have been located.
     */
    private CpHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMore,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivMore = ivMore;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root stays detached and has default layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CpHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.cp_header, parent, false);
        // Attaching requires a non-null parent; otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static CpHeaderBinding bind(@NonNull View rootView) {
        int id;
        // iv_more is searched for before tv_title. If both are missing, only iv_more appears in
        // the error.
        missingId: {
            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new CpHeaderBinding((LinearLayout) rootView, ivMore, tvTitle);
        }
        // The id left over from the failed lookup is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
