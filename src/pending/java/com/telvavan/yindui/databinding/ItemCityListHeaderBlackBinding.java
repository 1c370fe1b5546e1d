package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * The root of item_city_list_header_black is itself a TextView with no children.
 */
public final class ItemCityListHeaderBlackBinding implements c_2 {
    @j0_2
    public final TextView rootView;

    @j0_2
    public final TextView tvPinYin;

    public ItemCityListHeaderBlackBinding(@j0_2 TextView rootView, @j0_2 TextView tvPinYin) {
        this.rootView = rootView;
        this.tvPinYin = tvPinYin;
    }

    @Override
    @j0_2
    public TextView getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemCityListHeaderBlackBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemCityListHeaderBlackBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_city_list_header_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemCityListHeaderBlackBinding bind(@j0_2 View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported by name.
        int id;
        String missingId;
        missingId: {
            // A TextView has no descendants, so this lookup succeeds only when the root itself
            // carries tv_pin_yin. tvPinYin and rootView are then the same object.
            id = R.ViewId.tv_pin_yin;
            missingId = "tvPinYin";
            TextView tvPinYin = rootView.findViewById(id);
            if (tvPinYin == null) {
                break missingId;
            }

            return new ItemCityListHeaderBlackBinding((TextView) rootView, tvPinYin);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
