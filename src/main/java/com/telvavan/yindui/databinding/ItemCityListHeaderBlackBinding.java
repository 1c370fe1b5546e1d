/*
 * Binds the item_city_list_header_black layout, whose root is itself a TextView, along with a
 * tvPinYin field. Because a TextView has no children, findViewById in bind can only match the root
 * itself. So bind succeeds only when the root carries the tv_pin_yin id, and then rootView and
 * tvPinYin are the same object.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemCityListHeaderBlackBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvPinYin;

    /**
     * Nothing requires the two arguments to be the same view; bind is what makes them so.
     */
    public ItemCityListHeaderBlackBinding(@NonNull TextView rootView, @NonNull TextView tvPinYin) {
        this.rootView = rootView;
        this.tvPinYin = tvPinYin;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityListHeaderBlackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityListHeaderBlackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's LayoutParams here; a true attachToParent with a null
        // parent makes addView throw.
        View root = inflater.inflate(R.layout.item_city_list_header_black, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityListHeaderBlackBinding bind(@NonNull View rootView) {
        // Each step records the field name of the view it looks up, so a missing view can be reported by name.
        int id;
        String missingId;
        missingId: {
            // A TextView root has no descendants to search, so this finds a view only when the
            // root's own id equals tv_pin_yin; otherwise the break leads to the
            // NullPointerException naming tvPinYin.
            id = R.id.tv_pin_yin;
            missingId = "tvPinYin";
            TextView tvPinYin = rootView.findViewById(id);
            if (tvPinYin == null) {
                break missingId;
            }

            // The same view is passed twice in practice, once cast as the root and once as
            // tvPinYin.
            return new ItemCityListHeaderBlackBinding((TextView) rootView, tvPinYin);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
