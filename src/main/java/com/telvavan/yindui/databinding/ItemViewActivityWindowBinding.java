/*
 * Wraps the item_view_activity_window layout: a RelativeLayout root with one required child bound
 * to niceIcon. inflate calls bind, which either returns the binding or throws a
 * NullPointerException naming niceIcon when R.id.nice_icon is not found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.NickPendantView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemViewActivityWindowBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NickPendantView niceIcon;

    public ItemViewActivityWindowBinding(@NonNull RelativeLayout rootView,
            @NonNull NickPendantView niceIcon) {
        this.rootView = rootView;
        this.niceIcon = niceIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewActivityWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewActivityWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root, not parent. Attaching,
        // when requested, happens through addView.
        View root = inflater.inflate(R.layout.item_view_activity_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewActivityWindowBinding bind(@NonNull View rootView) {
        // Name of the first required view that is missing, used in the exception message
        String id;
        // With a single lookup, the only message this block can produce ends in "niceIcon".
        missingId: {
            id = "niceIcon";
            NickPendantView niceIcon = rootView.findViewById(R.id.nice_icon);
            if (niceIcon == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type fails here with
            // ClassCastException.
            return new ItemViewActivityWindowBinding((RelativeLayout) rootView, niceIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(id));
    }
}
