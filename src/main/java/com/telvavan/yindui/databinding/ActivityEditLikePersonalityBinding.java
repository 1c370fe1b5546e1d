/*
 * Binds the activity_edit_like_personality layout to typed fields. inflate builds the view tree,
 * can add it to a parent, and passes it to bind. bind looks up the tab layout, toolbar and view
 * pager by ID and wraps them with the root in one holder whose fields are final. If the layout
 * lacks any of the three IDs, bind throws a NullPointerException and returns no binding.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditLikePersonalityBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final ViewPager viewPager;

    public ActivityEditLikePersonalityBinding(@NonNull LinearLayout rootView, @NonNull CustomTabLayout tabLayout, @NonNull BaseToolBar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityEditLikePersonalityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditLikePersonalityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root here with attach set to false lets the inflater take layout params from the
        // parent without adding the view. The addView below then attaches it only when asked, so
        // attachToRoot true needs a non-null root.
        View view = inflater.inflate(R.layout.activity_edit_like_personality, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityEditLikePersonalityBinding bind(@NonNull View rootView) {
        String missingId;
        CustomTabLayout tabLayout = (CustomTabLayout) rootView.findViewById(R.id.tabLayout);
        if (tabLayout != null) {
            BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
            if (toolbar != null) {
                ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
                if (viewPager != null) {
                    // The root is cast without a check, so the layout's top element must be a
                    // LinearLayout or this throws ClassCastException.
                    return new ActivityEditLikePersonalityBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
                }
                missingId = "viewPager";
            } else {
                missingId = "toolbar";
            }
        } else {
            missingId = "tabLayout";
        }
        // The message names the first ID found missing, in lookup order, using the field name
        // rather than the resource name. For example, a layout lacking both toolbar and view_pager
        // reports "toolbar", since the view pager is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
