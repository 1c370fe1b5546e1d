/*
 * Wraps a ranking cell with a LinearLayout root that contains a head FrameLayout, a crown
 * ImageView and an oval avatar. inflate creates the cell from its layout, bind finds each child by
 * ID and fails with the missing field's name, and getRoot returns the root for placement.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomRankBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout idFlHead;

    @NonNull
    public final ImageView idIvCrown;

    @NonNull
    public final OvalImageView idIvHead;

    public ItemRoomRankBinding(@NonNull LinearLayout linearLayout, @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull OvalImageView ovalImageView) {
        this.rootView = linearLayout;
        this.idFlHead = frameLayout;
        this.idIvCrown = imageView;
        this.idIvHead = ovalImageView;
    }

    @NonNull
    public static ItemRoomRankBinding bind(@NonNull View view) {
        // Lookups run idFlHead, idIvCrown, then idIvHead. If the frame is found but the crown is
        // not, the message is "Missing required view with ID: idIvCrown".
        String str;
        FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.id_fl_head);
        if (frameLayout != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.id_iv_crown);
            if (imageView != null) {
                OvalImageView ovalImageView = (OvalImageView) view.findViewById(R.id.id_iv_head);
                if (ovalImageView != null) {
                    // The bound view becomes rootView only as a LinearLayout; a root of any other
                    // type throws ClassCastException.
                    return new ItemRoomRankBinding((LinearLayout) view, frameLayout, imageView, ovalImageView);
                }
                str = "idIvHead";
            } else {
                str = "idIvCrown";
            }
        } else {
            str = "idFlHead";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NonNull
    public static ItemRoomRankBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemRoomRankBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false, so the branch below is the single point where the cell is
        // added to the parent.
        View inflate = layoutInflater.inflate(R.layout.item_room_rank, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
