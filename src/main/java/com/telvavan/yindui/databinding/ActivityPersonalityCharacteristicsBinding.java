/*
 * Binds the activity_personality_characteristics layout to five typed views: a RecyclerView, a
 * CustomTabLayout, a BaseToolBar, a TextView and a ViewPager, all under a LinearLayout root.
 * inflate creates the tree and passes it to bind. bind resolves the views in declaration order and
 * either builds the binding or throws, naming the first missing one. The binding does not link the
 * tab layout to the pager itself; that has to be done by whoever uses these fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityPersonalityCharacteristicsBinding implements ViewBinding {
    @NonNull
    public final RecyclerView idRecyclerview;
    @NonNull
    public final CustomTabLayout tabLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvNumble;
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout rootView;

    public ActivityPersonalityCharacteristicsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView idRecyclerview, @NonNull CustomTabLayout tabLayout,
            @NonNull BaseToolBar toolbar, @NonNull TextView tvNumble,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.idRecyclerview = idRecyclerview;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvNumble = tvNumble;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPersonalityCharacteristicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view, so the returned root is the layout's own
        // LinearLayout. A non-null parent contributes only layout params.
        View root = inflater.inflate(R.layout.activity_personality_characteristics, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and then parent must not be null or
            // addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPersonalityCharacteristicsBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        // Each failed lookup jumps past the return to the throw. Views later in the order are not
        // searched once one is missing.
        missingId: {
            id = R.id.id_recyclerview;
            missingView = "idRecyclerview";
            RecyclerView idRecyclerview = rootView.findViewById(id);
            if (idRecyclerview == null) {
                break missingId;
            }

            // This ID is tabLayout in camel case, unlike the other IDs here, and the field name
            // recorded for the message matches it.
            id = R.id.tabLayout;
            missingView = "tabLayout";
            CustomTabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            missingView = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_numble;
            missingView = "tvNumble";
            TextView tvNumble = rootView.findViewById(id);
            if (tvNumble == null) {
                break missingId;
            }

            id = R.id.view_pager;
            missingView = "viewPager";
            // view_pager must be a ViewPager in this layout. A view of an incompatible class under
            // this ID raises ClassCastException at the assignment.
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // This is reached only with all five views found. The cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new ActivityPersonalityCharacteristicsBinding((LinearLayout) rootView,
                    idRecyclerview, tabLayout, toolbar, tvNumble, viewPager);
        }
        // For example, with tabLayout missing, idRecyclerview passes, the second lookup breaks
        // out, and the message reads "Missing required view with ID: tabLayout".
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
