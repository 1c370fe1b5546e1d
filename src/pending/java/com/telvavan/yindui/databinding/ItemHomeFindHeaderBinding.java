package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for item_home_find_header. Every field is looked up once in bind and is never
 * reassigned.
 */
public final class ItemHomeFindHeaderBinding implements c_2 {
    @j0_2
    public final LinearLayout rootView;

    @j0_2
    public final TextView idSortType;

    @j0_2
    public final ImageView ivFilter;

    @j0_2
    public final LinearLayout llContainer;

    @j0_2
    public final TextView tvMessageType;

    public ItemHomeFindHeaderBinding(@j0_2 LinearLayout rootView,
            @j0_2 TextView idSortType, @j0_2 ImageView ivFilter,
            @j0_2 LinearLayout llContainer, @j0_2 TextView tvMessageType) {
        this.rootView = rootView;
        this.idSortType = idSortType;
        this.ivFilter = ivFilter;
        this.llContainer = llContainer;
        this.tvMessageType = tvMessageType;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ItemHomeFindHeaderBinding inflate(@j0_2 LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ItemHomeFindHeaderBinding inflate(@j0_2 LayoutInflater inflater,
            @k0_2 ViewGroup parent, boolean attachToParent) {
        // Attach stays false so this call returns the layout root, not the parent. The root is
        // added below when asked. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_home_find_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ItemHomeFindHeaderBinding bind(@j0_2 View rootView) {
        String missingId;
        // Each break skips the return and reaches the throw, so the message names the first
        // missing view in lookup order.
        missingId: {
            missingId = "idSortType";
            TextView idSortType = (TextView) rootView.findViewById(R.ViewId.id_sort_type);
            if (idSortType == null) {
                break missingId;
            }

            missingId = "ivFilter";
            ImageView ivFilter = (ImageView) rootView.findViewById(R.ViewId.iv_filter);
            if (ivFilter == null) {
                break missingId;
            }

            missingId = "llContainer";
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(R.ViewId.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            missingId = "tvMessageType";
            TextView tvMessageType = (TextView) rootView.findViewById(R.ViewId.tv_message_type);
            if (tvMessageType == null) {
                break missingId;
            }

            // Assumes the layout's top element is a LinearLayout. Any other root throws
            // ClassCastException.
            return new ItemHomeFindHeaderBinding((LinearLayout) rootView, idSortType, ivFilter,
                    llContainer, tvMessageType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
