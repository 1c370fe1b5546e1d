/*
 * Binds the empty-state item layout, whose root is itself a TextView, to typed fields. inflate
 * builds the tree and hands its root to bind, which looks up the single description view and
 * throws if it is absent.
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

public final class ItemUserDetailNoDataBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    /**
     * findViewById checks the root's own id before any children, so when the root carries
     * tv_no_data_desc this field and rootView refer to the same view.
     */
    @NonNull
    public final TextView tvNoDataDesc;

    public ItemUserDetailNoDataBinding(@NonNull TextView rootView, @NonNull TextView tvNoDataDesc) {
        this.rootView = rootView;
        this.tvNoDataDesc = tvNoDataDesc;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserDetailNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserDetailNoDataBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; that happens only through the addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_user_detail_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserDetailNoDataBinding bind(@NonNull View rootView) {
        // Each lookup records the field name so that a missing view can be reported.
        int id;
        String missingName;
        missingId: {
            id = R.id.tv_no_data_desc;
            missingName = "tvNoDataDesc";
            TextView tvNoDataDesc = rootView.findViewById(id);
            if (tvNoDataDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if the passed root is not a TextView.
            return new ItemUserDetailNoDataBinding((TextView) rootView, tvNoDataDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
