package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds typed references to the views of the view_gif_panel layout, resolved once by bind and kept
 * for the binding's lifetime.
 */
public final class ViewGifPanelBinding implements c_2 {
    @j0_2
    public final LinearLayout rootView;

    @j0_2
    public final LinearLayout llIndicator;

    @j0_2
    public final ViewPager viewPager;

    public ViewGifPanelBinding(@j0_2 LinearLayout rootView,
            @j0_2 LinearLayout llIndicator, @j0_2 ViewPager viewPager) {
        this.rootView = rootView;
        this.llIndicator = llIndicator;
        this.viewPager = viewPager;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ViewGifPanelBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ViewGifPanelBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root; parent only lends
        // layout params. A true flag with a null parent throws at addView below.
        View root = inflater.inflate(R.layout.view_gif_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ViewGifPanelBinding bind(@j0_2 View rootView) {
        String missingId;
        missingView: {
            LinearLayout llIndicator = rootView.findViewById(R.ViewId.ll_indicator);
            if (llIndicator == null) {
                missingId = "llIndicator";
                break missingView;
            }

            ViewPager viewPager = rootView.findViewById(R.ViewId.view_pager);
            if (viewPager == null) {
                missingId = "viewPager";
                break missingView;
            }

            return new ViewGifPanelBinding((LinearLayout) rootView, llIndicator, viewPager);
        }
        // Reached only through a break; missingId holds the first field name not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
