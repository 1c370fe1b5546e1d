/*
 * Gives typed access to the views of the item_bach_decomposition layout, so callers can skip
 * repeated lookups. A binding comes from inflate, which inflates the layout and passes its root to
 * bind, or from calling bind directly on a view that is already inflated. bind looks up six child
 * views by resource ID in a fixed order and stops at the first one that is absent. The root must
 * be a LinearLayout. Every field is final and set once in the constructor, so a binding keeps
 * pointing at the tree it was built from.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemBachDecompositionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout idRlSelected;
    @NonNull
    public final ImageView ivHeadgearIcon;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final FontTextView tvGoodDay;
    @NonNull
    public final TextView tvHeadgearCount;
    @NonNull
    public final TextView tvIconName;

    public ItemBachDecompositionBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout idRlSelected, @NonNull ImageView ivHeadgearIcon, @NonNull LinearLayout llContainer, @NonNull FontTextView tvGoodDay, @NonNull TextView tvHeadgearCount, @NonNull TextView tvIconName) {
        this.rootView = rootView;
        this.idRlSelected = idRlSelected;
        this.ivHeadgearIcon = ivHeadgearIcon;
        this.llContainer = llContainer;
        this.tvGoodDay = tvGoodDay;
        this.tvHeadgearCount = tvHeadgearCount;
        this.tvIconName = tvIconName;
    }

    @NonNull
    public static ItemBachDecompositionBinding bind(@NonNull View root) {
        // Holds the field name of whichever lookup fails, so that one throw at the end can report
        // it. Because the checks nest, a later ID is searched only after every earlier one has
        // been found.
        String missingId;
        RelativeLayout idRlSelected = root.findViewById(R.id.id_rl_selected);
        if (idRlSelected != null) {
            ImageView ivHeadgearIcon = root.findViewById(R.id.iv_headgear_icon);
            if (ivHeadgearIcon != null) {
                LinearLayout llContainer = root.findViewById(R.id.ll_container);
                if (llContainer != null) {
                    FontTextView tvGoodDay = root.findViewById(R.id.tv_good_day);
                    if (tvGoodDay != null) {
                        TextView tvHeadgearCount = root.findViewById(R.id.tv_headgear_count);
                        if (tvHeadgearCount != null) {
                            TextView tvIconName = root.findViewById(R.id.tv_icon_name);
                            if (tvIconName != null) {
                                // The cast requires the inflated root to be a LinearLayout. Any
                                // other root type throws ClassCastException here, even when all
                                // six children were found.
                                return new ItemBachDecompositionBinding((LinearLayout) root, idRlSelected, ivHeadgearIcon, llContainer, tvGoodDay, tvHeadgearCount, tvIconName);
                            }
                            missingId = "tvIconName";
                        } else {
                            missingId = "tvHeadgearCount";
                        }
                    } else {
                        missingId = "tvGoodDay";
                    }
                } else {
                    missingId = "llContainer";
                }
            } else {
                missingId = "ivHeadgearIcon";
            }
        } else {
            missingId = "idRlSelected";
        }
        // The message names the Java field, not the resource ID. For example, a root without
        // tv_good_day ends with "tvGoodDay".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater creates no layout parameters for the root, so the root's
        // layout_ attributes from the XML are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemBachDecompositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater builds matching layout parameters. Attachment
        // is always false here, so the returned view is the layout root itself, which bind needs.
        // Attaching during inflation would return the parent instead.
        View root = inflater.inflate(R.layout.item_bach_decomposition, parent, false);
        if (attachToParent) {
            // This runs only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
