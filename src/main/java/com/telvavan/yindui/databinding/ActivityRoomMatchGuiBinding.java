/*
 * Binds the activity_room_match_gui layout to typed fields. It looks up the same ids for two SVGA
 * views and three text views as the room match binding, plus a nested FrameLayout and a plain
 * ImageView. Either inflate overload ends in bind, which looks up all seven children by id and
 * returns a binding holding them beside the root, or throws once one is absent. The eight
 * references are final and fixed at construction.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityRoomMatchGuiBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * flRoot is reached by looking up R.id.fl_root, while rootView is whatever view was passed to
     * bind; the two are stored as separate fields.
     */
    @NonNull
    public final FrameLayout flRoot;

    @NonNull
    public final ImageView ivBlackImg;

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

    public ActivityRoomMatchGuiBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flRoot, @NonNull ImageView ivBlackImg,
            @NonNull SVGAImageView ivPic, @NonNull SVGAImageView ivSvga,
            @NonNull TextView tvCancel, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flRoot = flRoot;
        this.ivBlackImg = ivBlackImg;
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
    public static ActivityRoomMatchGuiBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached; the
        // caller attaches getRoot() later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomMatchGuiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // root from parent while still returning the layout root itself, which bind needs.
        View root = inflater.inflate(R.layout.activity_room_match_gui, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomMatchGuiBinding bind(@NonNull View rootView) {
        // The name of the first view that is not found ends up in the exception message.
        String missingName;
        missingId: {
            // Lookups run from flRoot to tvTitle; if both ivBlackImg and tvDesc were missing, the
            // break fires at ivBlackImg and the message reads "Missing required view with ID:
            // ivBlackImg".
            missingName = "flRoot";
            FrameLayout flRoot = rootView.findViewById(R.id.fl_root);
            if (flRoot == null) {
                break missingId;
            }

            missingName = "ivBlackImg";
            ImageView ivBlackImg = rootView.findViewById(R.id.iv_black_img);
            if (ivBlackImg == null) {
                break missingId;
            }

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

            // The root is cast to FrameLayout only after all seven lookups pass, so a wrong root
            // type surfaces here as ClassCastException.
            return new ActivityRoomMatchGuiBinding((FrameLayout) rootView, flRoot, ivBlackImg,
                    ivPic, ivSvga, tvCancel, tvDesc, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
