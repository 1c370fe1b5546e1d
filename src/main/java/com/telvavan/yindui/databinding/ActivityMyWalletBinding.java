/*
 * Holds typed references to the seventeen named views of the activity_my_wallet layout, plus its
 * LinearLayout root, so callers read fields instead of calling findViewById themselves. Callers
 * get an instance through inflate, which builds the view tree and hands it to bind, or through
 * bind on a tree that already exists. bind looks up each view in a fixed order. It then either
 * passes every view to the constructor or throws, naming the first view it could not find. Every
 * field is final and set once, so a binding keeps pointing at the tree it was built from.
 */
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
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyWalletBinding implements ViewBinding {
    @NonNull
    public final EditText etCustomPrice;
    @NonNull
    public final ImageView ivAlipay;
    @NonNull
    public final ImageView ivAlipaySelect;
    @NonNull
    public final ImageView ivWeChat;
    @NonNull
    public final ImageView ivWeChatSelect;
    @NonNull
    public final LinearLayout llCoinContainer;
    @NonNull
    public final LinearLayout llDiamondContainer;
    @NonNull
    public final LinearLayout llRechargeTip;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout rlAliPay;
    @NonNull
    public final RelativeLayout rlWeChat;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final FontTextView tvCoinBalance;
    @NonNull
    public final TextView tvCustomPrice;
    @NonNull
    public final TextView tvCustomWealthNum;
    @NonNull
    public final FontTextView tvDiamondBalance;
    @NonNull
    public final TextView tvRechargeTip;

    /**
     * This is the same object that was passed to bind, narrowed to LinearLayout. getRoot returns
     * it so a caller can place the whole tree on screen.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The constructor only stores references. It does no lookups and no null checks, so code that
     * calls it directly instead of through bind must supply views that really sit under rootView.
     */
    public ActivityMyWalletBinding(@NonNull LinearLayout rootView, @NonNull EditText etCustomPrice,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivAlipaySelect,
            @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatSelect,
            @NonNull LinearLayout llCoinContainer, @NonNull LinearLayout llDiamondContainer,
            @NonNull LinearLayout llRechargeTip, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWeChat,
            @NonNull BaseToolBar toolbar, @NonNull FontTextView tvCoinBalance,
            @NonNull TextView tvCustomPrice, @NonNull TextView tvCustomWealthNum,
            @NonNull FontTextView tvDiamondBalance, @NonNull TextView tvRechargeTip) {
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
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached
        // to one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching, so the inflated root comes back rather than
        // parent, and bind receives the layout's own top view. When parent is not null it still
        // supplies the layout params for that root.
        View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
        if (attachToParent) {
            // This line is reached only when attachToParent is true, so that flag needs a non-null
            // parent or this call throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyWalletBinding bind(@NonNull View rootView) {
        // Each lookup records the field name first, so a missing view can be reported by name.
        int id;
        // missingView has no initializer. Java still accepts the throw below because every break
        // out of the block happens after missingView has been assigned.
        String missingView;
        // Any failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the throw. Because the block exits at the first null, a layout missing
        // several views reports only the earliest one in this order.
        missingId: {
            // id is used only as the argument to findViewById. The error message is built from
            // missingView alone, so both must be updated together when a view is renamed.
            id = R.id.et_custom_price;
            missingView = "etCustomPrice";
            // findViewById searches rootView and its descendants. If a view under this ID has an
            // incompatible class, the assignment throws ClassCastException instead of producing a
            // null.
            EditText etCustomPrice = rootView.findViewById(id);
            if (etCustomPrice == null) {
                break missingId;
            }

            id = R.id.iv_alipay;
            missingView = "ivAlipay";
            ImageView ivAlipay = rootView.findViewById(id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_alipay_select;
            missingView = "ivAlipaySelect";
            ImageView ivAlipaySelect = rootView.findViewById(id);
            if (ivAlipaySelect == null) {
                break missingId;
            }

            id = R.id.iv_we_chat;
            missingView = "ivWeChat";
            ImageView ivWeChat = rootView.findViewById(id);
            if (ivWeChat == null) {
                break missingId;
            }

            id = R.id.iv_we_chat_select;
            missingView = "ivWeChatSelect";
            ImageView ivWeChatSelect = rootView.findViewById(id);
            if (ivWeChatSelect == null) {
                break missingId;
            }

            id = R.id.ll_coin_container;
            missingView = "llCoinContainer";
            LinearLayout llCoinContainer = rootView.findViewById(id);
            if (llCoinContainer == null) {
                break missingId;
            }

            id = R.id.ll_diamond_container;
            missingView = "llDiamondContainer";
            LinearLayout llDiamondContainer = rootView.findViewById(id);
            if (llDiamondContainer == null) {
                break missingId;
            }

            id = R.id.ll_recharge_tip;
            missingView = "llRechargeTip";
            LinearLayout llRechargeTip = rootView.findViewById(id);
            if (llRechargeTip == null) {
                break missingId;
            }

            // R.id.recycler_view only has to match within this tree. In this layout the view
            // behind it must be a RecyclerView, or the assignment fails with a class cast.
            id = R.id.recycler_view;
            missingView = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rl_ali_pay;
            missingView = "rlAliPay";
            RelativeLayout rlAliPay = rootView.findViewById(id);
            if (rlAliPay == null) {
                break missingId;
            }

            id = R.id.rl_we_chat;
            missingView = "rlWeChat";
            RelativeLayout rlWeChat = rootView.findViewById(id);
            if (rlWeChat == null) {
                break missingId;
            }

            // When the same ID occurs more than once inside this tree, findViewById returns the
            // first match it reaches, so a duplicated toolbar ID would bind whichever one comes
            // first.
            id = R.id.toolbar;
            missingView = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_coin_balance;
            missingView = "tvCoinBalance";
            FontTextView tvCoinBalance = rootView.findViewById(id);
            if (tvCoinBalance == null) {
                break missingId;
            }

            id = R.id.tv_custom_price;
            missingView = "tvCustomPrice";
            TextView tvCustomPrice = rootView.findViewById(id);
            if (tvCustomPrice == null) {
                break missingId;
            }

            id = R.id.tv_custom_wealth_num;
            missingView = "tvCustomWealthNum";
            TextView tvCustomWealthNum = rootView.findViewById(id);
            if (tvCustomWealthNum == null) {
                break missingId;
            }

            id = R.id.tv_diamond_balance;
            missingView = "tvDiamondBalance";
            FontTextView tvDiamondBalance = rootView.findViewById(id);
            if (tvDiamondBalance == null) {
                break missingId;
            }

            id = R.id.tv_recharge_tip;
            missingView = "tvRechargeTip";
            TextView tvRechargeTip = rootView.findViewById(id);
            if (tvRechargeTip == null) {
                break missingId;
            }

            // This return is reached only after all seventeen lookups succeed. The cast needs
            // rootView itself to be a LinearLayout. Otherwise ClassCastException is thrown here,
            // after every lookup has already passed.
            return new ActivityMyWalletBinding((LinearLayout) rootView, etCustomPrice, ivAlipay,
                    ivAlipaySelect, ivWeChat, ivWeChatSelect, llCoinContainer, llDiamondContainer,
                    llRechargeTip, recyclerView, rlAliPay, rlWeChat, toolbar, tvCoinBalance,
                    tvCustomPrice, tvCustomWealthNum, tvDiamondBalance, tvRechargeTip);
        }
        // For example, if tv_coin_balance is absent, the twelve earlier lookups pass and the
        // thirteenth breaks out. The message then reads "Missing required view with ID:
        // tvCoinBalance", which gives the field name rather than a numeric ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
