/*
 * Binds the item_goods_package_header layout: a FrameLayout root holding a StarsLevelView, two
 * text views and a plain View. The inflate overloads inflate the layout and feed the root to bind,
 * which resolves the four children by id in a fixed order and constructs the binding only when
 * none is missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.common.views.StarsLevelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemGoodsPackageHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final StarsLevelView slvHeadStars;
    @NonNull
    public final TextView tvBatchDecomposition;
    @NonNull
    public final TextView tvLevelDesc;
    /**
     * Typed as a plain View, so bind takes whatever view sits at v_marker without a cast.
     */
    @NonNull
    public final View vMarker;

    public ItemGoodsPackageHeaderBinding(@NonNull FrameLayout rootView, @NonNull StarsLevelView slvHeadStars, @NonNull TextView tvBatchDecomposition, @NonNull TextView tvLevelDesc, @NonNull View vMarker) {
        this.rootView = rootView;
        this.slvHeadStars = slvHeadStars;
        this.tvBatchDecomposition = tvBatchDecomposition;
        this.tvLevelDesc = tvLevelDesc;
        this.vMarker = vMarker;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemGoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodsPackageHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, supplies layout params. Attaching happens afterwards and only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.item_goods_package_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodsPackageHeaderBinding bind(@NonNull View rootView) {
        // The order is slvHeadStars, tvBatchDecomposition, tvLevelDesc, vMarker. For example, a
        // layout without tv_level_desc passes two lookups, skips vMarker, and throws with
        // "tvLevelDesc".
        String missingId;
        // The StarsLevelView cast needs that class or a subclass at slv_head_stars, or bind throws
        // ClassCastException rather than the missing-view error.
        StarsLevelView slvHeadStars = (StarsLevelView) rootView.findViewById(R.id.slv_head_stars);
        if (slvHeadStars != null) {
            TextView tvBatchDecomposition = (TextView) rootView.findViewById(R.id.tv_batch_decomposition);
            if (tvBatchDecomposition != null) {
                TextView tvLevelDesc = (TextView) rootView.findViewById(R.id.tv_level_desc);
                if (tvLevelDesc != null) {
                    View vMarker = rootView.findViewById(R.id.v_marker);
                    if (vMarker != null) {
                        // The root must be a FrameLayout for this cast to succeed.
                        return new ItemGoodsPackageHeaderBinding((FrameLayout) rootView, slvHeadStars, tvBatchDecomposition, tvLevelDesc, vMarker);
                    }
                    missingId = "vMarker";
                } else {
                    missingId = "tvLevelDesc";
                }
            } else {
                missingId = "tvBatchDecomposition";
            }
        } else {
            missingId = "slvHeadStars";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
