/*
 * Binds the activity_exchange_gold layout: an exchange button, an amount EditText, a toolbar, five
 * TextViews and one FontTextView under a LinearLayout root. inflate builds the tree and bind
 * resolves all eight children by ID in a fixed nested order. bind constructs the holder only after
 * every lookup succeeds and otherwise throws, naming the first child not found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityExchangeGoldBinding implements ViewBinding {
    @NonNull
    public final Button btExchange;
    @NonNull
    public final EditText etExchangeChiliNum;
    /**
     * getRoot returns this view; the other eight fields are its descendants.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvCanGetGoldNum;
    @NonNull
    public final TextView tvCanGetWealthNum;
    @NonNull
    public final TextView tvExchangeAll;
    @NonNull
    public final TextView tvExchangeRuleDesc;
    @NonNull
    public final FontTextView tvPawBalance;

    /**
     * Only stores references and does no checks; bind is the path that ensures none is missing.
     */
    public ActivityExchangeGoldBinding(@NonNull LinearLayout rootView, @NonNull Button btExchange, @NonNull EditText etExchangeChiliNum, @NonNull BaseToolBar toolbar, @NonNull TextView tvCanGetGoldNum, @NonNull TextView tvCanGetWealthNum, @NonNull TextView tvExchangeAll, @NonNull TextView tvExchangeRuleDesc, @NonNull FontTextView tvPawBalance) {
        this.rootView = rootView;
        this.btExchange = btExchange;
        this.etExchangeChiliNum = etExchangeChiliNum;
        this.toolbar = toolbar;
        this.tvCanGetGoldNum = tvCanGetGoldNum;
        this.tvCanGetWealthNum = tvCanGetWealthNum;
        this.tvExchangeAll = tvExchangeAll;
        this.tvExchangeRuleDesc = tvExchangeRuleDesc;
        this.tvPawBalance = tvPawBalance;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeGoldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent gives layout params without attaching; the addView below attaches only when
        // attachToRoot is true, and that case needs root to be non-null.
        View view = inflater.inflate(R.layout.activity_exchange_gold, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityExchangeGoldBinding bind(@NonNull View rootView) {
        String missingId;
        // Each nested level runs only after the previous lookup succeeded, so findViewById is
        // called at most eight times. It stops at the first miss.
        Button btExchange = (Button) rootView.findViewById(R.id.bt_exchange);
        if (btExchange != null) {
            EditText etExchangeChiliNum = (EditText) rootView.findViewById(R.id.et_exchange_chili_num);
            if (etExchangeChiliNum != null) {
                BaseToolBar toolbar = (BaseToolBar) rootView.findViewById(R.id.toolbar);
                if (toolbar != null) {
                    TextView tvCanGetGoldNum = (TextView) rootView.findViewById(R.id.tv_can_get_gold_num);
                    if (tvCanGetGoldNum != null) {
                        TextView tvCanGetWealthNum = (TextView) rootView.findViewById(R.id.tv_can_get_wealth_num);
                        if (tvCanGetWealthNum != null) {
                            TextView tvExchangeAll = (TextView) rootView.findViewById(R.id.tv_exchange_all);
                            if (tvExchangeAll != null) {
                                TextView tvExchangeRuleDesc = (TextView) rootView.findViewById(R.id.tv_exchange_rule_desc);
                                if (tvExchangeRuleDesc != null) {
                                    // The tv_paw_balance view must be a FontTextView; a plain
                                    // TextView under that ID would throw ClassCastException at
                                    // this cast.
                                    FontTextView tvPawBalance = (FontTextView) rootView.findViewById(R.id.tv_paw_balance);
                                    if (tvPawBalance != null) {
                                        // Arguments follow the constructor's parameter order, root
                                        // first, which differs from the order the fields are
                                        // declared. The root cast needs a LinearLayout top
                                        // element.
                                        return new ActivityExchangeGoldBinding((LinearLayout) rootView, btExchange, etExchangeChiliNum, toolbar, tvCanGetGoldNum, tvCanGetWealthNum, tvExchangeAll, tvExchangeRuleDesc, tvPawBalance);
                                    }
                                    missingId = "tvPawBalance";
                                } else {
                                    missingId = "tvExchangeRuleDesc";
                                }
                            } else {
                                missingId = "tvExchangeAll";
                            }
                        } else {
                            missingId = "tvCanGetWealthNum";
                        }
                    } else {
                        missingId = "tvCanGetGoldNum";
                    }
                } else {
                    missingId = "toolbar";
                }
            } else {
                missingId = "etExchangeChiliNum";
            }
        } else {
            missingId = "btExchange";
        }
        // Lookups run bt_exchange, et_exchange_chili_num, toolbar, tv_can_get_gold_num,
        // tv_can_get_wealth_num, tv_exchange_all, tv_exchange_rule_desc, tv_paw_balance. For
        // example, if only the last two are missing, the message ends with "tvExchangeRuleDesc",
        // because tv_paw_balance is never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
