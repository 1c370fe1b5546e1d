/*
 * Binds the picture list item layout, whose root is a NiceImageView, to typed fields. inflate
 * builds the tree and passes its root to bind, which looks up iv_pic and throws if it is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemUserDetailPicListBinding implements ViewBinding {
    @NonNull
    public final NiceImageView rootView;

    /**
     * findViewById checks the root's own id first, so when the root carries iv_pic this field and
     * rootView refer to the same view.
     */
    @NonNull
    public final NiceImageView ivPic;

    public ItemUserDetailPicListBinding(@NonNull NiceImageView rootView,
                                         @NonNull NiceImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @NonNull
    public NiceImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailPicListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is left unattached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailPicListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_detail_pic_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailPicListBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        String missingName;
        missingId: {
            id = R.id.iv_pic;
            missingName = "ivPic";
            NiceImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the passed root is a NiceImageView.
            return new ItemUserDetailPicListBinding((NiceImageView) rootView, ivPic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
