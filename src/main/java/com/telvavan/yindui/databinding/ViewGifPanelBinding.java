/*
 * Wraps the view_gif_panel layout, whose root is a LinearLayout, in an object holding its
 * ll_indicator LinearLayout and view_pager ViewPager. Both inflate overloads end in bind, which
 * resolves each ID once and throws on the first one it cannot find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewGifPanelBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llIndicator;

    @NonNull
    public final ViewPager viewPager;

    public ViewGifPanelBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llIndicator, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.llIndicator = llIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGifPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGifPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater size the root for parent
        // without adding it; addView then attaches it, so attachToParent true needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.view_gif_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewGifPanelBinding bind(@NonNull View rootView) {
        String missingId;
        // A failed lookup stores the field name and breaks to the throw, so a layout lacking
        // view_pager gives "Missing required view with ID: viewPager"; the cast below throws
        // ClassCastException for a root that is not a LinearLayout.
        missingView: {
            LinearLayout llIndicator = rootView.findViewById(R.id.ll_indicator);
            if (llIndicator == null) {
                missingId = "llIndicator";
                break missingView;
            }

            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                missingId = "viewPager";
                break missingView;
            }

            return new ViewGifPanelBinding((LinearLayout) rootView, llIndicator, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
