/*
 * Holds typed references to the five child views of the item_contract_detail_item layout, whose
 * root is a RelativeLayout. inflate creates the layout, optionally adds it to a parent, and
 * delegates to bind. bind finds each child by id, fails on the first one missing, and otherwise
 * returns a holder whose fields stay fixed. getRoot returns the same root view that bind received.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemContractDetailItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final OvalImageView ivHead;

    @NonNull
    public final ImageView ivSort;

    @NonNull
    public final TextView tvContractExp;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final FontTextView tvNickName;

    public ItemContractDetailItemBinding(@NonNull RelativeLayout rootView,
            @NonNull OvalImageView ivHead, @NonNull ImageView ivSort,
            @NonNull TextView tvContractExp, @NonNull TextView tvContractName,
            @NonNull FontTextView tvNickName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSort = ivSort;
        this.tvContractExp = tvContractExp;
        this.tvContractName = tvContractName;
        this.tvNickName = tvNickName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's own layout_ attributes are not resolved against any
        // container, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractDetailItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attaching is one explicit addView call; setting
        // attachToParent to true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_contract_detail_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractDetailItemBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        int id;
        String missingId;
        // Each findViewById result is assigned to a typed local, so a child of the wrong class,
        // such as a plain ImageView under iv_head, throws ClassCastException here instead of the
        // missing-view error. A null result jumps past the return to the throw and names the first
        // absent field, for example ivSort when iv_sort and tv_nick_name are both missing.
        missingId: {
            id = R.id.iv_head;
            OvalImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                missingId = "ivHead";
                break missingId;
            }

            id = R.id.iv_sort;
            ImageView ivSort = rootView.findViewById(id);
            if (ivSort == null) {
                missingId = "ivSort";
                break missingId;
            }

            id = R.id.tv_contract_exp;
            TextView tvContractExp = rootView.findViewById(id);
            if (tvContractExp == null) {
                missingId = "tvContractExp";
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = rootView.findViewById(id);
            if (tvContractName == null) {
                missingId = "tvContractName";
                break missingId;
            }

            id = R.id.tv_nick_name;
            FontTextView tvNickName = rootView.findViewById(id);
            if (tvNickName == null) {
                missingId = "tvNickName";
                break missingId;
            }

            // Reached only when all five lookups succeed; the cast requires a RelativeLayout root.
            return new ItemContractDetailItemBinding((RelativeLayout) rootView, ivHead, ivSort,
                    tvContractExp, tvContractName, tvNickName);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
