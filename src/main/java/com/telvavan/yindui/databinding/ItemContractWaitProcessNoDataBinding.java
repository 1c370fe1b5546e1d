/*
 * Holds typed references to the two TextViews of the item_contract_wait_process_no_data layout
 * under a RelativeLayout root. inflate creates the layout and passes it to bind, which finds both
 * children or throws, naming the one that is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemContractWaitProcessNoDataBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tvNoData;

    @NonNull
    public final TextView tvTitle;

    public ItemContractWaitProcessNoDataBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvNoData, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemContractWaitProcessNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root's layout_ attributes are not
        // applied against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemContractWaitProcessNoDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView below; attachToParent set to true with a null parent
        // fails there.
        View root = inflater.inflate(R.layout.item_contract_wait_process_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemContractWaitProcessNoDataBinding bind(@NonNull View rootView) {
        // Breaks out with the field name of the first missing view.
        int id;
        String missingId;
        // tv_no_data is checked before tv_title, so when both are missing the message names
        // tvNoData. A child that is not a TextView throws ClassCastException at its assignment
        // instead.
        missingId: {
            id = R.id.tv_no_data;
            TextView tvNoData = rootView.findViewById(id);
            if (tvNoData == null) {
                missingId = "tvNoData";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            // The root must be a RelativeLayout for this cast to succeed.
            return new ItemContractWaitProcessNoDataBinding((RelativeLayout) rootView, tvNoData,
                    tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
