package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds direct references to every view with an ID in the activity_my_wallet layout, so callers
 * avoid repeated lookups. bind creates an instance only after all seventeen child views were
 * found.
 */
public final class ActivityMyWalletBinding implements c_2 {
    @j0_2
    public final EditText etCustomPrice;
    @j0_2
    public final ImageView ivAlipay;
    @j0_2
    public final ImageView ivAlipaySelect;
    @j0_2
    public final ImageView ivWeChat;
    @j0_2
    public final ImageView ivWeChatSelect;
    @j0_2
    public final LinearLayout llCoinContainer;
    @j0_2
    public final LinearLayout llDiamondContainer;
    @j0_2
    public final LinearLayout llRechargeTip;
    @j0_2
    public final RecyclerView recyclerView;
    @j0_2
    public final RelativeLayout rlAliPay;
    @j0_2
    public final RelativeLayout rlWeChat;
    @j0_2
    public final BaseToolBar toolbar;
    @j0_2
    public final FontTextView tvCoinBalance;
    @j0_2
    public final TextView tvCustomPrice;
    @j0_2
    public final TextView tvCustomWealthNum;
    @j0_2
    public final FontTextView tvDiamondBalance;
    @j0_2
    public final TextView tvRechargeTip;

    /**
     * The layout's top-level view. bind found every field above by searching from it.
     */
    @j0_2
    public final LinearLayout rootView;

    /**
     * The constructor does no checking. Parameter order must match the call in bind, and several
     * neighbouring parameters share a type, so swapped arguments would still compile.
     */
    public ActivityMyWalletBinding(@j0_2 LinearLayout rootView, @j0_2 EditText etCustomPrice,
            @j0_2 ImageView ivAlipay, @j0_2 ImageView ivAlipaySelect,
            @j0_2 ImageView ivWeChat, @j0_2 ImageView ivWeChatSelect,
            @j0_2 LinearLayout llCoinContainer, @j0_2 LinearLayout llDiamondContainer,
            @j0_2 LinearLayout llRechargeTip, @j0_2 RecyclerView recyclerView,
            @j0_2 RelativeLayout rlAliPay, @j0_2 RelativeLayout rlWeChat,
            @j0_2 BaseToolBar toolbar, @j0_2 FontTextView tvCoinBalance,
            @j0_2 TextView tvCustomPrice, @j0_2 TextView tvCustomWealthNum,
            @j0_2 FontTextView tvDiamondBalance, @j0_2 TextView tvRechargeTip) {
        this.rootView = rootView;
        this.etCustomPrice = etCustomPrice;
        this.ivAlipay = ivAlipay;
        this.ivAlipaySelect = ivAlipaySelect;
        this.ivWeChat = ivWeChat;
        this.ivWeChatSelect = ivWeChatSelect;
        this.llCoinContainer = llCoinContainer;
        this.llDiamondContainer = llDiamondContainer;
        this.llRechargeTip = llRechargeTip;
        this.recyclerView = recyclerView;
        this.rlAliPay = rlAliPay;
        this.rlWeChat = rlWeChat;
        this.toolbar = toolbar;
        this.tvCoinBalance = tvCoinBalance;
        this.tvCustomPrice = tvCustomPrice;
        this.tvCustomWealthNum = tvCustomWealthNum;
        this.tvDiamondBalance = tvDiamondBalance;
        this.tvRechargeTip = tvRechargeTip;
    }

    @Override
    @j0_2
    public LinearLayout getRoot() {
        return rootView;
    }

    @j0_2
    public static ActivityMyWalletBinding inflate(@j0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @j0_2
    public static ActivityMyWalletBinding inflate(@j0_2 LayoutInflater inflater, @k0_2 ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout parameters for
        // that parent and still return the inflated root. Attaching through inflate would return
        // parent instead, which bind cannot use.
        View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @j0_2
    public static ActivityMyWalletBinding bind(@j0_2 View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        String missingView;
        missingId: {
            id = R.ViewId.et_custom_price;
            missingView = "etCustomPrice";
            // findViewById searches this view and its descendants. A view with this ID but a
            // different class fails at the assignment with ClassCastException, not in the null
            // branch.
            EditText etCustomPrice = rootView.findViewById(id);
            if (etCustomPrice == null) {
                break missingId;
            }

            id = R.ViewId.iv_alipay;
            missingView = "ivAlipay";
            ImageView ivAlipay = rootView.findViewById(id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.ViewId.iv_alipay_select;
            missingView = "ivAlipaySelect";
            ImageView ivAlipaySelect = rootView.findViewById(id);
            if (ivAlipaySelect == null) {
                break missingId;
            }

            id = R.ViewId.iv_we_chat;
            missingView = "ivWeChat";
            ImageView ivWeChat = rootView.findViewById(id);
            if (ivWeChat == null) {
                break missingId;
            }

            id = R.ViewId.iv_we_chat_select;
            missingView = "ivWeChatSelect";
            ImageView ivWeChatSelect = rootView.findViewById(id);
            if (ivWeChatSelect == null) {
                break missingId;
            }

            id = R.ViewId.ll_coin_container;
            missingView = "llCoinContainer";
            LinearLayout llCoinContainer = rootView.findViewById(id);
            if (llCoinContainer == null) {
                break missingId;
            }

            id = R.ViewId.ll_diamond_container;
            missingView = "llDiamondContainer";
            LinearLayout llDiamondContainer = rootView.findViewById(id);
            if (llDiamondContainer == null) {
                break missingId;
            }

            id = R.ViewId.ll_recharge_tip;
            missingView = "llRechargeTip";
            LinearLayout llRechargeTip = rootView.findViewById(id);
            if (llRechargeTip == null) {
                break missingId;
            }

            id = R.ViewId.recycler_view;
            missingView = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.ViewId.rl_ali_pay;
            missingView = "rlAliPay";
            RelativeLayout rlAliPay = rootView.findViewById(id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.ViewId.rl_we_chat;
            missingView = "rlWeChat";
            RelativeLayout rlWeChat = rootView.findViewById(id);
            if (rlWeChat == null) {
                break missingId;
            }

            id = R.ViewId.toolbar;
            missingView = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.ViewId.tv_coin_balance;
            missingView = "tvCoinBalance";
            FontTextView tvCoinBalance = rootView.findViewById(id);
            if (tvCoinBalance == null) {
                break missingId;
            }

            id = R.ViewId.tv_custom_price;
            missingView = "tvCustomPrice";
            TextView tvCustomPrice = rootView.findViewById(id);
            if (tvCustomPrice == null) {
                break missingId;
            }

            id = R.ViewId.tv_custom_wealth_num;
            missingView = "tvCustomWealthNum";
            TextView tvCustomWealthNum = rootView.findViewById(id);
            if (tvCustomWealthNum == null) {
                break missingId;
            }

            id = R.ViewId.tv_diamond_balance;
            missingView = "tvDiamondBalance";
            FontTextView tvDiamondBalance = rootView.findViewById(id);
            if (tvDiamondBalance == null) {
                break missingId;
            }

            id = R.ViewId.tv_recharge_tip;
            missingView = "tvRechargeTip";
            TextView tvRechargeTip = rootView.findViewById(id);
            if (tvRechargeTip == null) {
                break missingId;
            }

            // Reached only when every lookup above returned non-null.
            return new ActivityMyWalletBinding((LinearLayout) rootView, etCustomPrice, ivAlipay,
                    ivAlipaySelect, ivWeChat, ivWeChatSelect, llCoinContainer, llDiamondContainer,
                    llRechargeTip, recyclerView, rlAliPay, rlWeChat, toolbar, tvCoinBalance,
                    tvCustomPrice, tvCustomWealthNum, tvDiamondBalance, tvRechargeTip);
        }
        // Reached only through a break. missingView then names the first view not found. For
        // example, it holds "ivWeChat" when ivAlipaySelect was found but iv_we_chat was not.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
