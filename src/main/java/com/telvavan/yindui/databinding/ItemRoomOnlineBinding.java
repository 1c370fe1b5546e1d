/*
 * Wraps an online-list cell whose FrameLayout root holds an oval avatar and a RelativeLayout leave
 * overlay. Callers inflate the layout, bind finds both children by ID, and getRoot returns the
 * FrameLayout for adding to a list or container.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomOnlineBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final OvalImageView idIvHead;

    @NonNull
    public final RelativeLayout idRlLeave;

    public ItemRoomOnlineBinding(@NonNull FrameLayout frameLayout, @NonNull OvalImageView ovalImageView, @NonNull RelativeLayout relativeLayout) {
        this.rootView = frameLayout;
        this.idIvHead = ovalImageView;
        this.idRlLeave = relativeLayout;
    }

    @NonNull
    public static ItemRoomOnlineBinding bind(@NonNull View view) {
        // Records which of the two lookups failed: "idIvHead" if the avatar is absent, otherwise
        // "idRlLeave", because the head is checked first.
        String str;
        OvalImageView ovalImageView = (OvalImageView) view.findViewById(R.id.id_iv_head);
        if (ovalImageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.id_rl_leave);
            if (relativeLayout != null) {
                // Casting the root to FrameLayout requires the bound view itself to be a
                // FrameLayout.
                return new ItemRoomOnlineBinding((FrameLayout) view, ovalImageView, relativeLayout);
            }
            str = "idRlLeave";
        } else {
            str = "idIvHead";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, which may be null, only supplies layout parameters. Attachment happens in
        // the conditional below and needs a non-null parent.
        View inflate = layoutInflater.inflate(R.layout.item_room_online, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
