/*
 * Gives typed access to the four child views of the item_black_list_content layout, whose root
 * must be a RelativeLayout. It reuses the IDs iv_pic, tv_name and tv_user_surfing seen in
 * ItemBlackListBinding, but it expects tv_name to be a FontTextView and adds iv_select_state.
 * inflate builds the tree and passes its root to bind, which checks each ID in turn and fails on
 * the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemBlackListContentBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final OvalImageView ivPic;
    /**
     * The layout must contain iv_select_state, or bind throws before the binding is created.
     */
    @NonNull
    public final ImageView ivSelectState;
    @NonNull
    public final FontTextView tvName;
    @NonNull
    public final TextView tvUserSurfing;

    public ItemBlackListContentBinding(@NonNull RelativeLayout rootView, @NonNull OvalImageView ivPic, @NonNull ImageView ivSelectState, @NonNull FontTextView tvName, @NonNull TextView tvUserSurfing) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSelectState = ivSelectState;
        this.tvName = tvName;
        this.tvUserSurfing = tvUserSurfing;
    }

    @NonNull
    public static ItemBlackListContentBinding bind(@NonNull View root) {
        // The nested checks run in field order, so the recorded name is always the earliest
        // missing view.
        String missingId;
        OvalImageView ivPic = root.findViewById(R.id.iv_pic);
        if (ivPic != null) {
            ImageView ivSelectState = root.findViewById(R.id.iv_select_state);
            if (ivSelectState != null) {
                // Unlike ItemBlackListBinding, the view at tv_name must here be a FontTextView. A
                // plain TextView at this ID throws ClassCastException.
                FontTextView tvName = root.findViewById(R.id.tv_name);
                if (tvName != null) {
                    TextView tvUserSurfing = root.findViewById(R.id.tv_user_surfing);
                    if (tvUserSurfing != null) {
                        // The cast requires a RelativeLayout root.
                        return new ItemBlackListContentBinding((RelativeLayout) root, ivPic, ivSelectState, tvName, tvUserSurfing);
                    }
                    missingId = "tvUserSurfing";
                } else {
                    missingId = "tvName";
                }
            } else {
                missingId = "ivSelectState";
            }
        } else {
            missingId = "ivPic";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBlackListContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBlackListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attachment returns the layout root itself. The root is then added to
        // parent only if requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_black_list_content, parent, false);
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
