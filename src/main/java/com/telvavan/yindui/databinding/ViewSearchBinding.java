/*
 * Holds typed references to the CustomTabLayout and ViewPager of the view_search layout, whose
 * root is a LinearLayout. inflate creates the tree and passes it to bind, which looks up both
 * children and throws if either is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewSearchBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    public ViewSearchBinding(@NonNull LinearLayout rootView, @NonNull CustomTabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies LayoutParams here; attaching happens next, and
        // only if attachToParent is true, in which case parent must be non-null.
        View root = inflater.inflate(R.layout.view_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSearchBinding bind(@NonNull View rootView) {
        // Each lookup records the field name of its view, so a missing view is reported by that name.
        String missingId;
        missingView: {
            missingId = "tabLayout";
            // This ID is camel-case while view_pager is snake-case; each name must match the ID
            // declared in the layout, otherwise the lookup returns null and bind throws with
            // "tabLayout".
            CustomTabLayout tabLayout = (CustomTabLayout) rootView.findViewById(R.id.tabLayout);
            if (tabLayout == null) {
                break missingView;
            }

            missingId = "viewPager";
            ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingView;
            }

            // The cast of the root to LinearLayout happens last, after both lookups have
            // succeeded.
            return new ViewSearchBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
