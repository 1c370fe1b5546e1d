/*
 * Gives typed access to the four child views of the item_black_list layout, whose root must be a
 * RelativeLayout. inflate creates the tree and passes its root to bind. bind resolves iv_pic,
 * tv_name, tv_remove and tv_user_surfing in that order and throws on the first absent one. The
 * binding then holds final references to those views.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemBlackListBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Typed as OvalImageView, so the view at iv_pic must be that class or one of its subclasses,
     * or the lookup assignment throws ClassCastException.
     */
    @NonNull
    public final OvalImageView ivPic;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemove;
    @NonNull
    public final TextView tvUserSurfing;

    public ItemBlackListBinding(@NonNull RelativeLayout rootView, @NonNull OvalImageView ivPic, @NonNull TextView tvName, @NonNull TextView tvRemove, @NonNull TextView tvUserSurfing) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.tvName = tvName;
        this.tvRemove = tvRemove;
        this.tvUserSurfing = tvUserSurfing;
    }

    @NonNull
    public static ItemBlackListBinding bind(@NonNull View root) {
        // Only the first missing view is reported. For example, a root lacking both tv_name and
        // tv_remove yields "tvName".
        String missingId;
        OvalImageView ivPic = root.findViewById(R.id.iv_pic);
        if (ivPic != null) {
            TextView tvName = root.findViewById(R.id.tv_name);
            if (tvName != null) {
                TextView tvRemove = root.findViewById(R.id.tv_remove);
                if (tvRemove != null) {
                    TextView tvUserSurfing = root.findViewById(R.id.tv_user_surfing);
                    if (tvUserSurfing != null) {
                        // The cast requires a RelativeLayout root.
                        return new ItemBlackListBinding((RelativeLayout) root, ivPic, tvName, tvRemove, tvUserSurfing);
                    }
                    missingId = "tvUserSurfing";
                } else {
                    missingId = "tvRemove";
                }
            } else {
                missingId = "tvName";
            }
        } else {
            missingId = "ivPic";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is off so the returned view is the layout root. If attachToParent is true,
        // addView below attaches it, and parent must not be null.
        View root = inflater.inflate(R.layout.item_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
