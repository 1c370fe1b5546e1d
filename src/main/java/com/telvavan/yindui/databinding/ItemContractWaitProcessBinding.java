/*
 * Holds typed references to the eight child views of the item_contract_wait_process layout under a
 * RelativeLayout root. inflate builds the layout, attaches it only when asked, and hands the root
 * to bind. bind checks every child id in turn and either constructs the holder or throws, naming
 * the first missing field. All fields are assigned once in the constructor, so a holder keeps
 * pointing at the view tree it was bound to.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemContractWaitProcessBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final OvalImageView ivHead;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final FontTextView tvNickName;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so any view class placed under view_place_bottom satisfies bind.
     */
    @NonNull
    public final View viewPlaceBottom;

    /**
     * Arguments must follow the declared field order, which is the order bind passes them in;
     * swapping two TextView arguments would still compile.
     */
    public ItemContractWaitProcessBinding(@NonNull RelativeLayout rootView,
            @NonNull OvalImageView ivHead, @NonNull TextView tvAgree,
            @NonNull TextView tvContractName, @NonNull FontTextView tvNickName,
            @NonNull TextView tvRefuse, @NonNull TextView tvResult, @NonNull TextView tvTitle,
            @NonNull View viewPlaceBottom) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.tvAgree = tvAgree;
        this.tvContractName = tvContractName;
        this.tvNickName = tvNickName;
        this.tvRefuse = tvRefuse;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.viewPlaceBottom = viewPlaceBottom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractWaitProcessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout parameters at this point; attachment is the
        // separate addView below, which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.item_contract_wait_process, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractWaitProcessBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        int id;
        String missingId;
        // Eight lookups run top to bottom, and the first null breaks out of the labelled block.
        // For instance, if tv_refuse and tv_result are both absent, tvAgree through tvNickName are
        // found, tvRefuse fails, and the exception message ends in tvRefuse without tv_result ever
        // being checked.
        missingId: {
            id = R.id.iv_head;
            OvalImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                missingId = "ivHead";
                break missingId;
            }

            id = R.id.tv_agree;
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                missingId = "tvAgree";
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

            id = R.id.tv_refuse;
            TextView tvRefuse = rootView.findViewById(id);
            if (tvRefuse == null) {
                missingId = "tvRefuse";
                break missingId;
            }

            id = R.id.tv_result;
            TextView tvResult = rootView.findViewById(id);
            if (tvResult == null) {
                missingId = "tvResult";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            id = R.id.view_place_bottom;
            View viewPlaceBottom = rootView.findViewById(id);
            if (viewPlaceBottom == null) {
                missingId = "viewPlaceBottom";
                break missingId;
            }

            // Reached only when every lookup returned a view; the cast requires the layout root to
            // be a RelativeLayout.
            return new ItemContractWaitProcessBinding((RelativeLayout) rootView, ivHead, tvAgree,
                    tvContractName, tvNickName, tvRefuse, tvResult, tvTitle, viewPlaceBottom);
        }
        // Only the break paths arrive here, so missingId is always set; the NullPointerException
        // carries the field name rather than the numeric id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
