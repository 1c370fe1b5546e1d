/*
 * Wraps the slice_room_mic_hide_bottom layout, giving typed access to its LinearLayout root and
 * one required LinearLayout found by ID. Both inflate overloads end in bind, and bind can also be
 * called on a view that was inflated elsewhere. If the required view is absent, bind throws a
 * NullPointerException that names the field instead of returning a partial binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomMicHideBottomBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout sliceRoomMicHideBottom;
    
    public SliceRoomMicHideBottomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout sliceRoomMicHideBottom) {
        this.rootView = rootView;
        this.sliceRoomMicHideBottom = sliceRoomMicHideBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomMicHideBottomBinding bind(@NonNull View rootView) {
        // findViewById also tests the root view itself, so this field may be the same object as
        // rootView when the layout root carries this ID.
        LinearLayout sliceRoomMicHideBottom = (LinearLayout) rootView.findViewById(
                R.id.slice_room_mic_hide_bottom);
        if (sliceRoomMicHideBottom == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat("sliceRoomMicHideBottom"));
        }
        
        return new SliceRoomMicHideBottomBinding((LinearLayout) rootView, sliceRoomMicHideBottom
                );
    }

    @NonNull
    public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomMicHideBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false lets the parent supply only layout parameters, and attaching
        // happens below; if attachToParent is true and parent is null, addView throws.
        View view = inflater.inflate(R.layout.slice_room_mic_hide_bottom, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
