package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the tab strip and pager of fragment_room_tab; the root is a FrameLayout and fields never
 * change after bind.
 */
public final class FragmentRoomTabBinding implements c_2 {
    @j0_2
    public final FrameLayout rootView;

    @j0_2
    public final TabLayout tabLayout;

    @j0_2
    public final ViewPager viewPager;

    public FragmentRoomTabBinding(@j0_2 FrameLayout rootView, @j0_2 TabLayout tabLayout,
            @j0_2 ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @j0_2
    public FrameLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static FragmentRoomTabBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static FragmentRoomTabBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching; attachToParent true with a null parent throws
        // NullPointerException from addView.
        View root = inflater.inflate(R.layout.fragment_room_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static FragmentRoomTabBinding bind(@j0_2 View rootView) {
        // Each lookup records its field name so that a missing view can be reported.
        String missingId;
        missingId: {
            missingId = "tabLayout";
            // The resource name is camelCase, unlike view_pager below; the layout ID must match
            // exactly or this returns null.
            TabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's root is not a FrameLayout.
            return new FragmentRoomTabBinding((FrameLayout) rootView, tabLayout, viewPager);
        }
        // Reached only through a break; names the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
