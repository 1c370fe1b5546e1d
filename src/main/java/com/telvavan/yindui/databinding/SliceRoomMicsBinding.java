/*
 * Wraps the slice_room_mics layout, giving typed access to its LinearLayout root and one required
 * LinearLayout found by ID. Both inflate overloads end in bind, and bind throws a
 * NullPointerException naming the field if that view is absent.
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

public final class SliceRoomMicsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final LinearLayout sliceRoomMics;
    
    public SliceRoomMicsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout sliceRoomMics) {
        this.rootView = rootView;
        this.sliceRoomMics = sliceRoomMics;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomMicsBinding bind(@NonNull View rootView) {
        // findViewById also tests the root, so this may be the root itself when the root carries
        // this ID.
        LinearLayout sliceRoomMics = (LinearLayout) rootView.findViewById(R.id.slice_room_mics);
        if (sliceRoomMics == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat("sliceRoomMics"));
        }
        
        // The cast requires a LinearLayout root; any other root type throws ClassCastException.
        return new SliceRoomMicsBinding((LinearLayout) rootView, sliceRoomMics);
    }

    @NonNull
    public static SliceRoomMicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomMicsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, and addView below attaches it only on request.
        View view = inflater.inflate(R.layout.slice_room_mics, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
