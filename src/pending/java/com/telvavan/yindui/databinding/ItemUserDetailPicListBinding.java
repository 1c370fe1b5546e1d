package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.NiceImageView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for item_user_detail_pic_list, where the root and ivPic are both NiceImageView.
 */
public final class ItemUserDetailPicListBinding implements c_2 {
    @j0_2
    public final NiceImageView rootView;

    @j0_2
    public final NiceImageView ivPic;

    public ItemUserDetailPicListBinding(@j0_2 NiceImageView rootView,
                                         @j0_2 NiceImageView ivPic) {
        this.rootView = rootView;
        this.ivPic = ivPic;
    }

    @Override
    @j0_2
    public NiceImageView getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemUserDetailPicListBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemUserDetailPicListBinding inflate(@j0_2 LayoutInflater inflater,
                                                       @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_detail_pic_list, parent, false);
        // When attachToParent is true the parent must be non-null, or this throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemUserDetailPicListBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        String missingName;
        missingId: {
            id = R.ViewId.iv_pic;
            missingName = "ivPic";
            // findViewById also matches the root itself. When the root has this ID, ivPic and
            // rootView are the same object.
            NiceImageView ivPic = rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a NiceImageView.
            return new ItemUserDetailPicListBinding((NiceImageView) rootView, ivPic);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
