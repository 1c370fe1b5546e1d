/*
 * Wraps the dialog_automatic_renewal layout, a LinearLayout root holding four ImageViews and two
 * RelativeLayouts. bind finds all six by ID and passes them to the constructor. inflate creates
 * the tree from the layout resource and then calls bind. The first absent view makes bind throw,
 * so any binding it returns has every field set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;

import annotation.MaybeNull;
import annotation.NeverNull;

import androidx.viewbinding.ViewBinding;

public final class DialogAutomaticRenewalBinding implements ViewBinding {
    @NeverNull
    public final ImageView ivAlipay;

    @NeverNull
    public final ImageView ivAlipaySelect;

    @NeverNull
    public final ImageView ivWeChat;

    @NeverNull
    public final ImageView ivWeChatSelect;

    @NeverNull
    public final RelativeLayout rlAliPay;

    @NeverNull
    public final RelativeLayout rlWeChat;

    /**
     * The view bind received, cast to LinearLayout and returned by getRoot.
     */
    @NeverNull
    public final LinearLayout rootView;

    /**
     * Receives the root first and then the six children in bind's lookup order. It does not check
     * them.
     */
    public DialogAutomaticRenewalBinding(@NeverNull LinearLayout linearLayout, @NeverNull ImageView imageView, @NeverNull ImageView imageView2, @NeverNull ImageView imageView3, @NeverNull ImageView imageView4, @NeverNull RelativeLayout relativeLayout, @NeverNull RelativeLayout relativeLayout2) {
        this.rootView = linearLayout;
        this.ivAlipay = imageView;
        this.ivAlipaySelect = imageView2;
        this.ivWeChat = imageView3;
        this.ivWeChatSelect = imageView4;
        this.rlAliPay = relativeLayout;
        this.rlWeChat = relativeLayout2;
    }

    /**
     * Searches for iv_alipay, iv_alipay_select, iv_we_chat, iv_we_chat_select, rl_ali_pay and then
     * rl_we_chat. Only the first one missing is reported; for example, with both rl_ali_pay and
     * rl_we_chat absent, the message names rlAliPay. A wrong view class under any of these IDs
     * raises ClassCastException at its cast.
     */
    @NeverNull
    public static DialogAutomaticRenewalBinding bind(@NeverNull View view) {
        String str;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_alipay);
        if (imageView != null) {
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_alipay_select);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_we_chat);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) view.findViewById(R.id.iv_we_chat_select);
                    if (imageView4 != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_ali_pay);
                        if (relativeLayout != null) {
                            RelativeLayout relativeLayout2 = (RelativeLayout) view.findViewById(R.id.rl_we_chat);
                            if (relativeLayout2 != null) {
                                // Throws ClassCastException if the root passed in is not a
                                // LinearLayout.
                                return new DialogAutomaticRenewalBinding((LinearLayout) view, imageView, imageView2, imageView3, imageView4, relativeLayout, relativeLayout2);
                            }
                            str = "rlWeChat";
                        } else {
                            str = "rlAliPay";
                        }
                    } else {
                        str = "ivWeChatSelect";
                    }
                } else {
                    str = "ivWeChat";
                }
            } else {
                str = "ivAlipaySelect";
            }
        } else {
            str = "ivAlipay";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }

    @NeverNull
    public static DialogAutomaticRenewalBinding inflate(@NeverNull LayoutInflater layoutInflater) {
        // No parent is supplied, so the root is neither attached nor given container layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true, viewGroup must be non-null, because the root is added to it
     * with addView.
     */
    @NeverNull
    public static DialogAutomaticRenewalBinding inflate(@NeverNull LayoutInflater layoutInflater, @MaybeNull ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is fixed at false, so attaching happens only through the addView below.
        View inflate = layoutInflater.inflate(R.layout.dialog_automatic_renewal, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    @NeverNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
