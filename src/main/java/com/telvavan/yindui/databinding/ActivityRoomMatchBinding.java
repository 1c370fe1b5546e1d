/*
 * Binds the activity_room_match layout to typed fields, so callers get its two SVGA image views
 * and three text views without doing their own id lookups. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and either builds the binding or throws, naming the
 * first child it could not find. No state is kept beyond the six final view references, all set
 * once by the constructor.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoomMatchBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SVGAImageView ivPic;

    @NonNull
    public final SVGAImageView ivSvga;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    public ActivityRoomMatchBinding(@NonNull FrameLayout rootView, @NonNull SVGAImageView ivPic,
            @NonNull SVGAImageView ivSvga, @NonNull TextView tvCancel,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        // The constructor checks nothing itself; the non-null promise rests on bind having found
        // each view first.
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivSvga = ivSvga;
        this.tvCancel = tvCancel;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never told to attach, so it returns the layout's own root instead of
        // parent; bind then searches that tree and the FrameLayout cast holds.
        View root = inflater.inflate(R.layout.activity_room_match, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomMatchBinding bind(@NonNull View rootView) {
        // The name of the first view that is not found ends up in the exception message.
        String missingName;
        missingId: {
            missingName = "ivPic";
            SVGAImageView ivPic = rootView.findViewById(R.id.iv_pic);
            if (ivPic == null) {
                break missingId;
            }

            missingName = "ivSvga";
            SVGAImageView ivSvga = rootView.findViewById(R.id.iv_svga);
            if (ivSvga == null) {
                break missingId;
            }

            missingName = "tvCancel";
            TextView tvCancel = rootView.findViewById(R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            missingName = "tvDesc";
            TextView tvDesc = rootView.findViewById(R.id.tv_desc);
            if (tvDesc == null) {
                break missingId;
            }

            missingName = "tvTitle";
            TextView tvTitle = rootView.findViewById(R.id.tv_title);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast with ClassCastException, even after
            // every lookup succeeded.
            return new ActivityRoomMatchBinding((FrameLayout) rootView, ivPic, ivSvga, tvCancel,
                    tvDesc, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
