/*
 * Binds the activity_pic_view layout to typed fields: a background image, a loading FrameLayout
 * and a BigImageView under a RelativeLayout root. inflate produces the tree and calls bind, which
 * resolves the three ids one after another and builds the holder only when all are present. The
 * first missing one is reported by field name in a NullPointerException.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.BigImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityPicViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView background;

    @NonNull
    public final FrameLayout flLoading;

    @NonNull
    public final BigImageView ivOnePic;

    public ActivityPicViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView background,
            @NonNull FrameLayout flLoading, @NonNull BigImageView ivOnePic) {
        this.rootView = rootView;
        this.background = background;
        this.flLoading = flLoading;
        this.ivOnePic = ivOnePic;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no parent to produce layout params,
        // so they are discarded.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params. Because
        // attachToRoot is false, the returned view is the layout root, which bind expects.
        View root = inflater.inflate(R.layout.activity_pic_view, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // unguarded.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicViewBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing
        String name;
        missingId: {
            name = "background";
            ImageView background = rootView.findViewById(R.id.background);
            if (background == null) {
                break missingId;
            }

            name = "flLoading";
            // fl_loading is looked up second, so if background is also missing, the reported name
            // is "background", not "flLoading".
            FrameLayout flLoading = rootView.findViewById(R.id.fl_loading);
            if (flLoading == null) {
                break missingId;
            }

            name = "ivOnePic";
            BigImageView ivOnePic = rootView.findViewById(R.id.iv_one_pic);
            if (ivOnePic == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after all lookups succeed; a root of another
            // type throws ClassCastException here.
            return new ActivityPicViewBinding((RelativeLayout) rootView, background, flLoading,
                ivOnePic);
        }
        // The message carries the field name, e.g. a missing iv_one_pic gives "Missing required
        // view with ID: ivOnePic".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
