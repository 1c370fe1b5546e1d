/*
 * Wraps the item_guard_apply layout, a FrameLayout root holding a background image, an
 * OvalImageView, three text views and a plain view, in a binding with one final field per view.
 * Callers get it from inflate, which always passes through bind, or from bind on a root they
 * inflated themselves. bind checks six ids in turn, and the first one absent aborts it with an
 * exception naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemGuardApplyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final OvalImageView ivHeader;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRelationName;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final View viewLine;

    public ItemGuardApplyBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBg,
            @NonNull OvalImageView ivHeader, @NonNull TextView tvName,
            @NonNull TextView tvRelationName, @NonNull TextView tvTime,
            @NonNull View viewLine) {
        this.rootView = rootView;
        this.ivBg = ivBg;
        this.ivHeader = ivHeader;
        this.tvName = tvName;
        this.tvRelationName = tvRelationName;
        this.tvTime = tvTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuardApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a detached item: no parent and no attach, so the caller decides
        // where getRoot() goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuardApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params built for that
        // parent. The explicit addView then attaches it, and it requires parent to be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.item_guard_apply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuardApplyBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id for the error message.
        int id;
        // Order matters only for the error. iv_bg is checked first, so if both iv_bg and tvTime
        // are missing the message names iv_bg; a successful run performs all six lookups.
        missingId: {
            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvRelationName;
            TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
            if (tvRelationName == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.viewLine;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Casting to FrameLayout requires the layout's root element to be a FrameLayout.
            return new ItemGuardApplyBinding((FrameLayout) rootView, ivBg, ivHeader, tvName,
                    tvRelationName, tvTime, viewLine);
        }
        // getResourceName maps the stored id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
