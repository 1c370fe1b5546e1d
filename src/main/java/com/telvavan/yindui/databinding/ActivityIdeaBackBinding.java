/*
 * Binds the activity_idea_back layout to typed fields. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up one ImageView, the toolbar and one TextView by ID
 * and stores them, with the root, in final fields. If any view is absent, bind throws a
 * NullPointerException naming that view, so a returned binding holds all of them.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityIdeaBackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivQrcodeBg;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvContent;

    public ActivityIdeaBackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcodeBg, @NonNull BaseToolBar toolbar, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivQrcodeBg = ivQrcodeBg;
        this.toolbar = toolbar;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityIdeaBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdeaBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout_ attributes become LayoutParams.
        // attachToRoot stays false and attaching happens below, so a caller asking for
        // attachToParent must pass a non-null parent.
        View root = inflater.inflate(R.layout.activity_idea_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdeaBackBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported
        int id;
        String missingId;
        missingId: {
            id = R.id.iv_qrcode_bg;
            missingId = "ivQrcodeBg";
            // findViewById checks rootView itself and all its descendants. If a view has this ID
            // but another type, the ImageView cast throws ClassCastException here instead of
            // reaching the null check.
            ImageView ivQrcodeBg = rootView.findViewById(id);
            if (ivQrcodeBg == null) {
                break missingId;
            }

            // The same R.id.toolbar ID appears in other layouts. The lookup searches only
            // under this rootView, so it finds this layout's toolbar.
            id = R.id.toolbar;
            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            missingId = "tvContent";
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // This cast requires the layout's root element to be a LinearLayout, the type that
            // getRoot returns.
            return new ActivityIdeaBackBinding((LinearLayout) rootView, ivQrcodeBg, toolbar,
                    tvContent);
        }
        // Only reached through a break, so missingId names the first lookup that failed, for
        // example "Missing required view with ID: tvContent".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
