/*
 * Binds the dialog_exchange_result layout to a LinearLayout root and six TextViews: a cancel
 * control, the diamond and gold figures, a title and a transaction time. inflate creates the tree
 * and hands it to bind, which checks each child by id before the constructor stores it. bind
 * therefore only returns a binding once all six children have been found, so a maintainer who
 * renames or removes one of these ids in the layout will get an exception at bind time rather than
 * a null field later.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogExchangeResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvDiamondBalanceNum;

    @NonNull
    public final TextView tvExchangeGoldNum;

    @NonNull
    public final TextView tvExchangeGoldTitle;

    @NonNull
    public final TextView tvTransactionTime;

    @NonNull
    public final TextView tvUseDiamondNum;

    public DialogExchangeResultBinding(@NonNull final LinearLayout rootView, @NonNull final TextView tvCancel, @NonNull final TextView tvDiamondBalanceNum, @NonNull final TextView tvExchangeGoldNum, @NonNull final TextView tvExchangeGoldTitle, @NonNull final TextView tvTransactionTime, @NonNull final TextView tvUseDiamondNum) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvDiamondBalanceNum = tvDiamondBalanceNum;
        this.tvExchangeGoldNum = tvExchangeGoldNum;
        this.tvExchangeGoldTitle = tvExchangeGoldTitle;
        this.tvTransactionTime = tvTransactionTime;
        this.tvUseDiamondNum = tvUseDiamondNum;
    }

    @NonNull
    public static DialogExchangeResultBinding inflate(@NonNull final LayoutInflater inflater) {
        // Detached shorthand: the returned root belongs to no container, so the caller must add
        // getRoot() to a parent or window itself.
        return DialogExchangeResultBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExchangeResultBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating against parent without attaching applies the parent's layout params while
        // still returning the root. The explicit addView below does the attaching, and it needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_exchange_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return DialogExchangeResultBinding.bind(root);
    }

    @NonNull
    public static DialogExchangeResultBinding bind(@NonNull final View rootView) {
        String missingId;
        // The six lookups run in field order. Each failure throws at once, so if both tv_cancel
        // and tv_use_diamond_num were absent, only tvCancel would be named in the message.
        int id = R.id.tv_cancel;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            missingId = "tvCancel";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_diamond_balance_num;
        TextView tvDiamondBalanceNum = rootView.findViewById(id);
        if (tvDiamondBalanceNum == null) {
            missingId = "tvDiamondBalanceNum";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_exchange_gold_num;
        TextView tvExchangeGoldNum = rootView.findViewById(id);
        if (tvExchangeGoldNum == null) {
            missingId = "tvExchangeGoldNum";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_exchange_gold_title;
        TextView tvExchangeGoldTitle = rootView.findViewById(id);
        if (tvExchangeGoldTitle == null) {
            missingId = "tvExchangeGoldTitle";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_transaction_time;
        TextView tvTransactionTime = rootView.findViewById(id);
        if (tvTransactionTime == null) {
            missingId = "tvTransactionTime";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        id = R.id.tv_use_diamond_num;
        TextView tvUseDiamondNum = rootView.findViewById(id);
        if (tvUseDiamondNum == null) {
            missingId = "tvUseDiamondNum";
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only after all six lookups return non-null. The LinearLayout cast fails with
        // ClassCastException if bind was handed a root of another type.
        return new DialogExchangeResultBinding((LinearLayout) rootView, tvCancel, tvDiamondBalanceNum, tvExchangeGoldNum, tvExchangeGoldTitle, tvTransactionTime, tvUseDiamondNum);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root stored at construction, typed as LinearLayout rather than plain View,
        // which narrows the ViewBinding return type for callers.
        return rootView;
    }
}
