/*
 * Wraps the slice_room_mic_hide_top layout, giving typed access to its FrameLayout root, an
 * ImageView, a nested FrameLayout and a TextView. The inflate overloads build the view tree and
 * hand it to bind. bind looks up each view in a fixed order and builds the binding only when all
 * three are found. Otherwise it reports the name of the first missing one in a
 * NullPointerException.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomMicHideTopBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    
    @NonNull
    public final ImageView ivClose;
    
    @NonNull
    public final FrameLayout sliceRoomMicHideTop;
    
    @NonNull
    public final TextView tvFinish;
    
    public SliceRoomMicHideTopBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
            @NonNull FrameLayout sliceRoomMicHideTop, @NonNull TextView tvFinish) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.sliceRoomMicHideTop = sliceRoomMicHideTop;
        this.tvFinish = tvFinish;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomMicHideTopBinding bind(@NonNull View rootView) {
        String name;
        // A null lookup stores the field name and breaks out of this labeled block, skipping the
        // return. For example, if both sliceRoomMicHideTop and tvFinish are missing, only
        // sliceRoomMicHideTop appears in the message.
        missingId: {
            ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
            if (ivClose == null) {
                name = "ivClose";
                break missingId;
            }
            
            FrameLayout sliceRoomMicHideTop = (FrameLayout) rootView.findViewById(
                    R.id.slice_room_mic_hide_top);
            if (sliceRoomMicHideTop == null) {
                name = "sliceRoomMicHideTop";
                break missingId;
            }
            
            TextView tvFinish = (TextView) rootView.findViewById(R.id.tv_finish);
            if (tvFinish == null) {
                name = "tvFinish";
                break missingId;
            }
            
            // The cast requires the layout root to be a FrameLayout, so any other root type throws
            // ClassCastException here, after all the lookups have succeeded.
            return new SliceRoomMicHideTopBinding((FrameLayout) rootView, ivClose, sliceRoomMicHideTop,
                    tvFinish);
        }
        // This line is reached only through a break, so name is always assigned here, giving for
        // example "Missing required view with ID: ivClose".
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public static SliceRoomMicHideTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomMicHideTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added manually only when asked, so a null parent
        // with attachToParent true fails at addView.
        View view = inflater.inflate(R.layout.slice_room_mic_hide_top, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
