/*
 * Wraps the slice_room_pager layout, whose root is a NoScrollViewPager, and exposes one required
 * NoScrollViewPager found by ID. The inflate overloads inflate the layout and hand it to bind.
 * bind throws a NullPointerException naming viewPager if that view is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomPagerBinding implements ViewBinding {
    @NonNull
    public final NoScrollViewPager rootView;
    
    /**
     * findViewById matches the root itself when the root has this ID, so this may be the same
     * object as rootView.
     */
    @NonNull
    public final NoScrollViewPager viewPager;
    
    public SliceRoomPagerBinding(@NonNull NoScrollViewPager rootView,
            @NonNull NoScrollViewPager viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public NoScrollViewPager getRoot() {
        return rootView;
    }

    @NonNull
    public static SliceRoomPagerBinding bind(@NonNull View rootView) {
        NoScrollViewPager viewPager = (NoScrollViewPager) rootView.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat("viewPager"));
        }
        
        // The root must itself be a NoScrollViewPager, or this cast throws ClassCastException.
        return new SliceRoomPagerBinding((NoScrollViewPager) rootView, viewPager);
    }

    @NonNull
    public static SliceRoomPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SliceRoomPagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached, and addView attaches it only when requested.
        View view = inflater.inflate(R.layout.slice_room_pager, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
