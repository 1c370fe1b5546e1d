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
 * Binding for item_user_detail_no_data, whose root view is itself a TextView.
 */
public final class ItemUserDetailNoDataBinding implements c_2 {
    @j0_2
    public final TextView rootView;

    @j0_2
    public final TextView tvNoDataDesc;

    public ItemUserDetailNoDataBinding(@j0_2 TextView rootView, @j0_2 TextView tvNoDataDesc) {
        this.rootView = rootView;
        this.tvNoDataDesc = tvNoDataDesc;
    }

    @Override
    @j0_2
    public TextView getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemUserDetailNoDataBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemUserDetailNoDataBinding inflate(@j0_2 LayoutInflater inflater,
                                                      @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_user_detail_no_data, parent, false);
        // When attachToParent is true the parent must be non-null, or this throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemUserDetailNoDataBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        String missingName;
        missingId: {
            id = R.ViewId.tv_no_data_desc;
            missingName = "tvNoDataDesc";
            // findViewById also matches the root itself. When the root carries this ID, both
            // fields hold the same view.
            TextView tvNoDataDesc = rootView.findViewById(id);
            if (tvNoDataDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a TextView.
            return new ItemUserDetailNoDataBinding((TextView) rootView, tvNoDataDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
