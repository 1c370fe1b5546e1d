/*
 * Holds typed references to the views of the item_home_find_header layout, whose LinearLayout root
 * contains two TextViews, an ImageView and an inner LinearLayout. Callers either inflate the
 * layout through an inflate overload or pass an existing root to bind. Both paths end in bind,
 * which looks up each child by ID in a fixed order. It builds the instance only if all four are
 * found; otherwise it throws NullPointerException naming the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemHomeFindHeaderBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the view it receives to LinearLayout, so a root of another
     * type fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView idSortType;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvMessageType;

    public ItemHomeFindHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView idSortType, @NonNull ImageView ivFilter,
            @NonNull LinearLayout llContainer, @NonNull TextView tvMessageType) {
        this.rootView = rootView;
        this.idSortType = idSortType;
        this.ivFilter = ivFilter;
        this.llContainer = llContainer;
        this.tvMessageType = tvMessageType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeFindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root gets no layout params from a container and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeFindHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but attachToRoot is false, so the inflater only builds layout
        // params from it; attaching is done by addView below, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_home_find_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeFindHeaderBinding bind(@NonNull View rootView) {
        String missingId;
        // The labeled block lets any lookup exit early, and missingId is set before each lookup so
        // that after a break it names the view not found; for example, an absent iv_filter gives
        // "Missing required view with ID: ivFilter" and the later lookups are skipped.
        missingId: {
            missingId = "idSortType";
            TextView idSortType = (TextView) rootView.findViewById(R.id.id_sort_type);
            if (idSortType == null) {
                break missingId;
            }

            missingId = "ivFilter";
            ImageView ivFilter = (ImageView) rootView.findViewById(R.id.iv_filter);
            if (ivFilter == null) {
                break missingId;
            }

            missingId = "llContainer";
            LinearLayout llContainer = (LinearLayout) rootView.findViewById(R.id.ll_container);
            if (llContainer == null) {
                break missingId;
            }

            missingId = "tvMessageType";
            TextView tvMessageType = (TextView) rootView.findViewById(R.id.tv_message_type);
            if (tvMessageType == null) {
                break missingId;
            }

            return new ItemHomeFindHeaderBinding((LinearLayout) rootView, idSortType, ivFilter,
                    llContainer, tvMessageType);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
