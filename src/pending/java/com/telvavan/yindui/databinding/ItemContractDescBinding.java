package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * This layout has no child views with IDs, so the binding holds only its root.
 */
public final class ItemContractDescBinding implements c_2 {
    @j0_2
    public final LinearLayout rootView;

    public ItemContractDescBinding(@j0_2 LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemContractDescBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemContractDescBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_contract_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemContractDescBinding bind(@j0_2 View rootView) {
        // No lookup here would dereference rootView, and casting null does not throw. Without this
        // check, a null root would be stored silently. A non-null root that is not a LinearLayout
        // still throws ClassCastException below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemContractDescBinding((LinearLayout) rootView);
    }
}
