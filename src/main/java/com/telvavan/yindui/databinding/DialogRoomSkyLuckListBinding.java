/*
 * Binds the dialog_room_sky_luck_list layout: it inflates a LinearLayout root, or takes one
 * already inflated, and resolves its three children ivClose, recyclerView and tvContentNotify into
 * final fields. Both inflate overloads end in bind, which returns an instance only when every
 * child was found and otherwise throws.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogRoomSkyLuckListBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvContentNotify;

    public DialogRoomSkyLuckListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView tvContentNotify) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.recyclerView = recyclerView;
        this.tvContentNotify = tvContentNotify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomSkyLuckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomSkyLuckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the layout's own root, which bind
        // needs; the parent still supplies matching layout params.
        View root = inflater.inflate(R.layout.dialog_room_sky_luck_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomSkyLuckListBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its field name.
        String missingId;
        // For example, if recycler_view is absent, the block is left at that check,
        // tvContentNotify is never looked up, and the message ends in 'recyclerView'.
        missingId: {
            missingId = "ivClose";
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }

            missingId = "recyclerView";
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "tvContentNotify";
            TextView tvContentNotify = (TextView) rootView.findViewById(R.id.tv_content_notify);
            if (tvContentNotify == null) {
                break missingId;
            }

            // All three lookups have succeeded here; the root cast throws ClassCastException if
            // the view passed in is not a LinearLayout.
            return new DialogRoomSkyLuckListBinding((LinearLayout) rootView, ivClose, recyclerView,
                    tvContentNotify);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
