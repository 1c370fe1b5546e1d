/*
 * Wraps the item_winning_record layout, a LinearLayout root with three children: idTvNumber,
 * recyclerView and tvTime. inflate builds the tree and calls bind, which finds each child by ID in
 * that order and throws a NullPointerException naming the first one absent. Otherwise the
 * constructor stores all four views in final fields.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemWinningRecordBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView idTvNumber;
    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;
    @NonNull
    public final TextView tvTime;

    public ItemWinningRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView idTvNumber,
            @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.idTvNumber = idTvNumber;
        this.recyclerView = recyclerView;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is fixed to false so a given parent only provides layout parameters. With
     * attachToParent true, a null parent makes addView throw NullPointerException, and bind runs
     * only after the attach.
     */
    @NonNull
    public static ItemWinningRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_winning_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, a layout with id_tv_number but no recycler_view stops with "Missing required
     * view with ID: recyclerView" and never looks up tv_time. A root that is not a LinearLayout
     * throws ClassCastException at the cast.
     */
    @NonNull
    public static ItemWinningRecordBinding bind(@NonNull View rootView) {

        int id;
        String missingId;
        id = R.id.id_tv_number;
        TextView idTvNumber = rootView.findViewById(id);
        if (idTvNumber != null) {
            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = rootView.findViewById(id);
            if (recyclerView != null) {
                id = R.id.tv_time;
                TextView tvTime = rootView.findViewById(id);
                if (tvTime != null) {
                    return new ItemWinningRecordBinding((LinearLayout) rootView, idTvNumber,
                            recyclerView, tvTime);
                }
                missingId = "tvTime";
            } else {
                missingId = "recyclerView";
            }
        } else {
            missingId = "idTvNumber";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
