/*
 * Binds the activity_pic_crop layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up the back image, the BigImageView and the finish text by id and
 * hands them, with the FrameLayout root, to the constructor. A missing id stops binding with a
 * NullPointerException that names the field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.BigImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityPicCropBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final BigImageView picView;

    @NonNull
    public final TextView tvFinish;

    public ActivityPicCropBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
            @NonNull BigImageView picView, @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.picView = picView;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPicCropBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to build layout params from, so the root's
        // layout_ attributes from XML are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPicCropBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, which bind
        // needs. The parent, if given, only supplies layout params, and attaching is done by hand
        // below.
        View root = inflater.inflate(R.layout.activity_pic_crop, parent, false);
        // A true flag needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPicCropBinding bind(@NonNull View rootView) {
        // Holds the name of the view being looked up, reported if it is missing
        String name;
        missingId: {
            name = "ivBack";
            ImageView ivBack = rootView.findViewById(R.id.iv_back);
            if (ivBack == null) {
                break missingId;
            }

            name = "picView";
            BigImageView picView = rootView.findViewById(R.id.pic_view);
            if (picView == null) {
                break missingId;
            }

            name = "tvFinish";
            TextView tvFinish = rootView.findViewById(R.id.tv_finish);
            if (tvFinish == null) {
                break missingId;
            }

            // The layout's root must be a FrameLayout. Any other type throws ClassCastException
            // here, after all three lookups have succeeded.
            return new ActivityPicCropBinding((FrameLayout) rootView, ivBack, picView, tvFinish);
        }
        // name holds the field name, not the resource id. For example, if iv_back is found but
        // pic_view is absent, the message ends with "picView".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
