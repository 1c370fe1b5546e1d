/*
 * Gives typed access to the item_add_manager layout's LinearLayout root, an ImageView and a
 * TextView. Both inflate calls end in bind, which looks up the two views and calls the private
 * constructor.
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

import com.brarito.guigui.R;

/**
 * Holds the views of the item_add_manager layout.
 */
public final class ItemAddManagerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvName;

    private ItemAddManagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is not attached and gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_add_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Wraps the root view and finds the avatar and name views in it.
     */
    @NonNull
    public static ItemAddManagerBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView, before any lookup runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // View.findViewById also matches the root itself, and both lookups run before the single
        // check below.
        ImageView ivAvatar = rootView.findViewById(R.id.iv_avatar);
        TextView tvName = rootView.findViewById(R.id.tv_name);
        if (ivAvatar == null || tvName == null) {
            // One message covers both views, so it does not say whether iv_avatar or tv_name was
            // the absent one.
            throw new NullPointerException("Missing required view in item_add_manager");
        }
        // The cast requires a LinearLayout root, or ClassCastException is thrown.
        return new ItemAddManagerBinding((LinearLayout) rootView, ivAvatar, tvName);
    }
}
