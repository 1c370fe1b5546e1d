package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of item_city_list_item_black. Both fields are non-null in any instance built by
 * bind.
 */
public final class ItemCityListItemBlackBinding implements c_2 {
    @j0_2
    public final RelativeLayout rootView;

    @j0_2
    public final RelativeLayout rlContainer;

    @j0_2
    public final TextView tvCityName;

    public ItemCityListItemBlackBinding(@j0_2 RelativeLayout rootView, @j0_2 RelativeLayout rlContainer, @j0_2 TextView tvCityName) {
        this.rootView = rootView;
        this.rlContainer = rlContainer;
        this.tvCityName = tvCityName;
    }

    @Override
    @j0_2
    public RelativeLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemCityListItemBlackBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     * The inflater itself never attaches the view.
     */
    @j0_2
    public static ItemCityListItemBlackBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_city_list_item_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemCityListItemBlackBinding bind(@j0_2 View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported by name.
        int id;
        String missingId;
        missingId: {
            // The lookup also matches rootView itself. If the root carried rl_container,
            // rlContainer and rootView would be the same object.
            id = R.ViewId.rl_container;
            missingId = "rlContainer";
            RelativeLayout rlContainer = rootView.findViewById(id);
            if (rlContainer == null) {
                break missingId;
            }

            id = R.ViewId.tv_city_name;
            missingId = "tvCityName";
            TextView tvCityName = rootView.findViewById(id);
            if (tvCityName == null) {
                break missingId;
            }

            // The root must be a RelativeLayout. The cast runs only after both lookups have
            // succeeded.
            return new ItemCityListItemBlackBinding((RelativeLayout) rootView, rlContainer,
                    tvCityName);
        }
        // Reached only through a break, with the name of the first missing field, for example
        // "tvCityName".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
