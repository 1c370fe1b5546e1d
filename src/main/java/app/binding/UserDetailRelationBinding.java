/*
 * Binds the fragment_yonghu_detail_relation layout, whose root is a FrameLayout, to five child
 * views: an ImageView, a LinearLayout, a ScrollCallbackRecyclerView and two TextViews. inflate
 * builds the tree and hands the root to bind. bind looks up the five ids in field order and throws
 * naming the first that is missing, and the constructor stores the results.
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
import com.brarito.guigui.userCenter.widget.ScrollCallbackRecyclerView;

public final class UserDetailRelationBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivNoNetIcon;

    @NonNull
    public final LinearLayout llError;

    @NonNull
    public final ScrollCallbackRecyclerView recycleView;

    @NonNull
    public final TextView tvNoNetDesc;

    @NonNull
    public final TextView tvReload;

    /**
     * Stores the five views without checks; only bind guarantees that each one exists under the
     * root.
     */
    public UserDetailRelationBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNoNetIcon,
                                     @NonNull LinearLayout llError,
                                     @NonNull ScrollCallbackRecyclerView recycleView,
                                     @NonNull TextView tvNoNetDesc, @NonNull TextView tvReload) {
        this.rootView = rootView;
        this.ivNoNetIcon = ivNoNetIcon;
        this.llError = llError;
        this.recycleView = recycleView;
        this.tvNoNetDesc = tvNoNetDesc;
        this.tvReload = tvReload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailRelationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailRelationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends layout params here. With attachToParent true it must be non-null,
        // because addView is called on it directly below.
        View root = inflater.inflate(R.layout.fragment_yonghu_detail_relation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDetailRelationBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_no_net_icon;
            ImageView ivNoNetIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivNoNetIcon == null) {
                break missingId;
            }

            id = R.id.llError;
            LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
            if (llError == null) {
                break missingId;
            }

            // Must be a ScrollCallbackRecyclerView or a subclass. A view of another class with
            // this id throws ClassCastException at the assignment instead of reaching the null
            // check.
            id = R.id.recycleView;
            ScrollCallbackRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_no_net_desc;
            TextView tvNoNetDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNoNetDesc == null) {
                break missingId;
            }

            id = R.id.tvReload;
            TextView tvReload = ViewBindings.findChildViewById(rootView, id);
            if (tvReload == null) {
                break missingId;
            }

            // The FrameLayout cast runs after all five lookups, so a missing child is reported
            // before a wrong root type would be.
            return new UserDetailRelationBinding((FrameLayout) rootView, ivNoNetIcon, llError,
                    recycleView, tvNoNetDesc, tvReload);
        }
        // For example, a layout without tvReload fails after four successful lookups, and the
        // message ends with <package>:id/tvReload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
