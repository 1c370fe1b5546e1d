/*
 * Binds the item_city_list_item_black layout, a RelativeLayout root with two required children,
 * rlContainer and tvCityName. The inflate methods create the layout and delegate to bind, which
 * finds both views by id. A missing view stops construction with a NullPointerException naming it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemCityListItemBlackBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind produces it by casting the given view to RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    /**
     * A RelativeLayout found by id beneath the root, separate from rootView unless the root itself
     * carries rl_container, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TextView tvCityName;

    public ItemCityListItemBlackBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlContainer, @NonNull TextView tvCityName) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvCityName = tvCityName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityListItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityListItemBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater uses parent only to build the root's LayoutParams; attaching is done by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_city_list_item_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityListItemBlackBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported by name.
        int id;
        String missingId;
        missingId: {
            // rlContainer is checked before tvCityName, so when both are absent the error names
            // rlContainer.
            id = R.id.rl_container;
            missingId = "rlContainer";
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.id.tv_city_name;
            missingId = "tvCityName";
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            // Built only when both lookups succeeded; a root that is not a RelativeLayout throws
            // ClassCastException here.
            return new ItemCityListItemBlackBinding((RelativeLayout) rootView, rlContainer,
                    tvCityName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
