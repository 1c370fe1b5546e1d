/*
 * Binds the dialog_withdraw_result layout, a LinearLayout root containing another LinearLayout and
 * six TextViews. bind resolves the seven children in a fixed order and stops at the first one that
 * is absent, throwing a NullPointerException that names it by field name. The inflate overloads
 * only produce the root view, and optionally add it to a parent, before handing it to bind. Every
 * binding therefore passes the same checks however it is obtained. Once built, it exposes the
 * views through final public fields and the root through getRoot.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class DialogWithdrawResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout llContainer;
    /**
     * The LinearLayout passed to bind, cast rather than looked up; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvAlipayNum;
    @NonNull
    public final TextView tvBalanceNum;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvResultDesc;
    @NonNull
    public final TextView tvTransactionTime;
    @NonNull
    public final TextView tvWithdrawNum;

    /**
     * Eight parameters, root first. Six TextViews in a row mean a misordered argument still
     * type-checks, so this order must stay in step with bind.
     */
    public DialogWithdrawResultBinding(@NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.llContainer = linearLayout2;
        this.tvAlipayNum = textView;
        this.tvBalanceNum = textView2;
        this.tvCancel = textView3;
        this.tvResultDesc = textView4;
        this.tvTransactionTime = textView5;
        this.tvWithdrawNum = textView6;
    }

    @NonNull
    public static DialogWithdrawResultBinding bind(@NonNull View view) {
        // Lookup order is ll_container, tv_alipay_num, tv_balance_num, tv_cancel, tv_result_desc,
        // tv_transaction_time, tv_withdraw_num. With only tv_cancel missing, three lookups succeed
        // and the fourth sets the message to name tvCancel.
        LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.ll_container);
        String missingId;
        if (linearLayout != null) {
            TextView textView = (TextView) view.findViewById(R.id.tv_alipay_num);
            if (textView != null) {
                TextView textView2 = (TextView) view.findViewById(R.id.tv_balance_num);
                if (textView2 != null) {
                    TextView textView3 = (TextView) view.findViewById(R.id.tv_cancel);
                    if (textView3 != null) {
                        TextView textView4 = (TextView) view.findViewById(R.id.tv_result_desc);
                        if (textView4 != null) {
                            TextView textView5 = (TextView) view.findViewById(R.id.tv_transaction_time);
                            if (textView5 != null) {
                                TextView textView6 = (TextView) view.findViewById(R.id.tv_withdraw_num);
                                if (textView6 != null) {
                                    return new DialogWithdrawResultBinding((LinearLayout) view, linearLayout, textView, textView2, textView3, textView4, textView5, textView6);
                                }
                                missingId = "tvWithdrawNum";
                            } else {
                                missingId = "tvTransactionTime";
                            }
                        } else {
                            missingId = "tvResultDesc";
                        }
                    } else {
                        missingId = "tvCancel";
                    }
                } else {
                    missingId = "tvBalanceNum";
                }
            } else {
                missingId = "tvAlipayNum";
            }
        } else {
            missingId = "llContainer";
        }
        // concat joins the fixed prefix and the field name, giving for example 'Missing required
        // view with ID: tvWithdrawNum'.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogWithdrawResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the LinearLayout root that bind
        // casts.
        View inflate = layoutInflater.inflate(R.layout.dialog_withdraw_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
