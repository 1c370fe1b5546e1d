/*
 * Binds the dialog_custom_mic_bg_picture layout to typed view references. Both inflate methods
 * build the tree from that layout and pass its root to bind, which also serves a tree inflated
 * elsewhere. bind looks up one ImageView and two TextViews by ID, casts the root to LinearLayout
 * and hands all four to the constructor. A missing view makes bind throw NullPointerException
 * instead of returning a partial binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogCustomMicBgPictureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAllmicSelect;

    @NonNull
    public final TextView tvResetPhoto;

    @NonNull
    public final TextView tvSelectPhoto;

    public DialogCustomMicBgPictureBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAllmicSelect, @NonNull TextView tvResetPhoto,
            @NonNull TextView tvSelectPhoto) {
        this.rootView = rootView;
        this.ivAllmicSelect = ivAllmicSelect;
        this.tvResetPhoto = tvResetPhoto;
        this.tvSelectPhoto = tvSelectPhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomMicBgPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomMicBgPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root layout params
        // from parent, while attaching is left to the next step. When attachToParent is true,
        // addView is called on parent, so parent must be non-null then.
        View root = inflater.inflate(R.layout.dialog_custom_mic_bg_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomMicBgPictureBinding bind(@NonNull View rootView) {
        // Holds the field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each lookup first records its field name, so a break reports the first missing view; if
        // R.id.tv_reset_photo is absent, the message ends in "tvResetPhoto" and
        // R.id.tv_select_photo is never searched.
        missingId: {
            missingId = "ivAllmicSelect";
            ImageView ivAllmicSelect = rootView.findViewById(R.id.iv_allmic_select);
            if (ivAllmicSelect == null) {
                break missingId;
            }

            missingId = "tvResetPhoto";
            TextView tvResetPhoto = rootView.findViewById(R.id.tv_reset_photo);
            if (tvResetPhoto == null) {
                break missingId;
            }

            missingId = "tvSelectPhoto";
            TextView tvSelectPhoto = rootView.findViewById(R.id.tv_select_photo);
            if (tvSelectPhoto == null) {
                break missingId;
            }

            return new DialogCustomMicBgPictureBinding((LinearLayout) rootView, ivAllmicSelect,
                    tvResetPhoto, tvSelectPhoto);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
