/*
 * Wraps a layout holding a BaseToolBar and a ViewPager under a LinearLayout root. inflate builds
 * the tree and delegates to bind, which looks up the toolbar first and then the pager, and throws
 * naming the first one not found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityBlackListInRoomBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Assigns the references directly; callers that skip bind are responsible for passing non-null
     * views from one tree.
     */
    public ActivityBlackListInRoomBinding(@NonNull LinearLayout rootView,
                                          @NonNull BaseToolBar toolbar,
                                          @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBlackListInRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListInRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so the returned root is the layout's own outer view; a
        // parent, when given, only supplies layout parameters.
        View root = inflater.inflate(R.layout.activity_black_list_in_room, parent, false);
        // A true attachToParent with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListInRoomBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is missing
        String missingId;
        // If both views are missing, the message names only "toolbar", because its lookup runs
        // first and breaks out before view_pager is searched.
        missingId: {
            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            missingId = "viewPager";
            ViewPager viewPager = rootView.findViewById(R.id.view_pager);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ActivityBlackListInRoomBinding((LinearLayout) rootView, toolbar, viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
