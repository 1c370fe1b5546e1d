/*
 * Wraps the item_pop_gift_num layout, a RelativeLayout with two TextViews and a plain View, so
 * callers reach those children through fields instead of repeated lookups. Either inflate overload
 * builds the view tree and routes it through bind. bind finds the three children in order and
 * fails at once when one is absent.
 */
package com.telvavan.yindui.databinding;

import androidx.viewbinding.ViewBinding;

public final class ItemPopGiftNumBinding implements ViewBinding {
    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout rootView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNum;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvNumStr;
    @androidx.annotation.NonNull
    public final android.view.View viewBottomLine;

    public ItemPopGiftNumBinding(@androidx.annotation.NonNull android.widget.RelativeLayout rootView, @androidx.annotation.NonNull android.widget.TextView tvNum, @androidx.annotation.NonNull android.widget.TextView tvNumStr, @androidx.annotation.NonNull android.view.View viewBottomLine) {
        this.rootView = rootView;
        this.tvNum = tvNum;
        this.tvNumStr = tvNumStr;
        this.viewBottomLine = viewBottomLine;
    }

    @androidx.annotation.NonNull
    public static ItemPopGiftNumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Without a parent, the inflater does not turn the root tag's layout attributes into
        // layout parameters, so they stay unapplied until the view is added to a container.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemPopGiftNumBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
        android.view.View view = inflater.inflate(com.telvavan.yindui.R.layout.item_pop_gift_num, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static ItemPopGiftNumBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
        int id;
        String missingId;
        // Leaves the block with the name of the first view that is missing.
        missingId: {
            id = com.telvavan.yindui.R.id.tv_num;
            missingId = "tvNum";
            // findViewById returns a typed view. A view with this id that is not a TextView
            // therefore fails here with ClassCastException, not with the missing-view
            // NullPointerException.
            android.widget.TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.tv_num_str;
            missingId = "tvNumStr";
            android.widget.TextView tvNumStr = rootView.findViewById(id);
            if (tvNumStr == null) {
                break missingId;
            }

            id = com.telvavan.yindui.R.id.view_bottom_line;
            missingId = "viewBottomLine";
            // viewBottomLine is held as a plain View, so any view type that carries this id is
            // accepted.
            android.view.View viewBottomLine = rootView.findViewById(id);
            if (viewBottomLine == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout. A view of another type passed to bind throws
            // ClassCastException here, after all three lookups have succeeded.
            return new ItemPopGiftNumBinding((android.widget.RelativeLayout) rootView, tvNum,
                    tvNumStr, viewBottomLine);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    @Override
    public android.widget.RelativeLayout getRoot() {
        return rootView;
    }
}
