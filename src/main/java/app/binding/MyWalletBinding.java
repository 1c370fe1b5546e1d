/*
 * Binds the activity_my_wallet layout: a LinearLayout root and 33 descendant views, each held in a
 * public final field. The views include layouts, a RecyclerView, a NestedScrollView, an EditText,
 * many text and image views and two project-specific view classes. inflate creates the tree and
 * passes it to bind. bind resolves the ids one by one in a fixed order, stops at the first that is
 * absent and throws an exception naming it. Only when every lookup succeeds does bind call the
 * constructor, which just stores what it is given, so every path that wants checked views goes
 * through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyWalletBinding implements ViewBinding {
  /**
   * The object getRoot returns; bind fills it by casting the view it receives, so when built
   * through inflate it is the top of the activity_my_wallet tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clFancyDiamondExchange;

  @NonNull
  public final ConstraintLayout clGreenDiamond;

  /**
   * The only editable field among the bound views; like every other field it is required by bind,
   * so the layout cannot omit it.
   */
  @NonNull
  public final EditText etCustomPrice;

  /**
   * Held as the project's FailedView type, so the layout must declare that class, or a subclass,
   * at id failedView.
   */
  @NonNull
  public final FailedView failedView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivAlipaySelect;

  @NonNull
  public final ImageView ivDescribe;

  @NonNull
  public final ImageView ivFancyDiamond;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final ImageView ivWeChat;

  @NonNull
  public final ImageView ivWeChatSelect;

  @NonNull
  public final LinearLayout llAliTags;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llWeixinTags;

  /**
   * Resolved from id recycler_view; this class only holds the RecyclerView and sets no adapter or
   * layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlWeChat;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final TextView toolBarMenu;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * One of only two FontTextView fields, with tvDiamondBalance, while the other text fields are
   * plain TextView, so these two ids must use that class in the layout.
   */
  @NonNull
  public final FontTextView tvCoinBalance;

  @NonNull
  public final TextView tvCustomPrice;

  @NonNull
  public final TextView tvCustomWealthNum;

  @NonNull
  public final FontTextView tvDiamondBalance;

  @NonNull
  public final TextView tvExchangeGreenDiamond;

  @NonNull
  public final TextView tvFancyColorDiamondBalance;

  @NonNull
  public final TextView tvFancyDiamondExchange;

  @NonNull
  public final TextView tvGreenDiamondBalance;

  @NonNull
  public final TextView tvRechargeAgree;

  @NonNull
  public final TextView tvRechargeAgreeStart;

  @NonNull
  public final TextView tvRechargeTip;

  /**
   * Declared last and checked last in bind, after all text views, even though its id reads like
   * the other ll_ ids; it is also the final constructor argument.
   */
  @NonNull
  public final LinearLayout llPayType;

  /**
   * Stores each argument as given, with no null or type checks. Many parameters share a type, such
   * as the TextView and ImageView ones, so swapping two of them still compiles but wires fields to
   * the wrong views; keep the argument order in step with the call in bind.
   */
  public MyWalletBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clFancyDiamondExchange,
      @NonNull ConstraintLayout clGreenDiamond, @NonNull EditText etCustomPrice,
      @NonNull FailedView failedView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivAlipaySelect, @NonNull ImageView ivDescribe,
      @NonNull ImageView ivFancyDiamond, @NonNull ImageView ivSelectState,
      @NonNull ImageView ivWeChat, @NonNull ImageView ivWeChatSelect,
      @NonNull LinearLayout llAliTags, @NonNull LinearLayout llBill,
      @NonNull LinearLayout llWeixinTags, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlWeChat,
      @NonNull NestedScrollView scrollContent, @NonNull ImageView toolBarBack,
      @NonNull TextView toolBarMenu, @NonNull TextView toolBarTitle,
      @NonNull FontTextView tvCoinBalance, @NonNull TextView tvCustomPrice,
      @NonNull TextView tvCustomWealthNum, @NonNull FontTextView tvDiamondBalance,
      @NonNull TextView tvExchangeGreenDiamond, @NonNull TextView tvFancyColorDiamondBalance,
      @NonNull TextView tvFancyDiamondExchange, @NonNull TextView tvGreenDiamondBalance,
      @NonNull TextView tvRechargeAgree, @NonNull TextView tvRechargeAgreeStart,
      @NonNull TextView tvRechargeTip, @NonNull LinearLayout llPayType) {
    this.rootView = rootView;
    this.clFancyDiamondExchange = clFancyDiamondExchange;
    this.clGreenDiamond = clGreenDiamond;
    this.etCustomPrice = etCustomPrice;
    this.failedView = failedView;
    this.ivAlipay = ivAlipay;
    this.ivAlipaySelect = ivAlipaySelect;
    this.ivDescribe = ivDescribe;
    this.ivFancyDiamond = ivFancyDiamond;
    this.ivSelectState = ivSelectState;
    this.ivWeChat = ivWeChat;
    this.ivWeChatSelect = ivWeChatSelect;
    this.llAliTags = llAliTags;
    this.llBill = llBill;
    this.llWeixinTags = llWeixinTags;
    this.recyclerView = recyclerView;
    this.rlAliPay = rlAliPay;
    this.rlWeChat = rlWeChat;
    this.scrollContent = scrollContent;
    this.toolBarBack = toolBarBack;
    this.toolBarMenu = toolBarMenu;
    this.toolBarTitle = toolBarTitle;
    this.tvCoinBalance = tvCoinBalance;
    this.tvCustomPrice = tvCustomPrice;
    this.tvCustomWealthNum = tvCustomWealthNum;
    this.tvDiamondBalance = tvDiamondBalance;
    this.tvExchangeGreenDiamond = tvExchangeGreenDiamond;
    this.tvFancyColorDiamondBalance = tvFancyColorDiamondBalance;
    this.tvFancyDiamondExchange = tvFancyDiamondExchange;
    this.tvGreenDiamondBalance = tvGreenDiamondBalance;
    this.tvRechargeAgree = tvRechargeAgree;
    this.tvRechargeAgreeStart = tvRechargeAgreeStart;
    this.tvRechargeTip = tvRechargeTip;
    this.llPayType = llPayType;
  }

  /**
   * Returns the root typed as LinearLayout, narrower than View, which the ViewBinding interface
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root LinearLayout carries no layout
   * params from a container and the caller must place it.
   */
  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false in this call, so a given parent only shapes the layout
    // params; the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_my_wallet, parent, false);
    // A true flag needs a non-null parent; with null, addView throws a NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but it must be the LinearLayout root of this layout; passing an inner view
   * makes the lookups search only that subtree.
   */
  @NonNull
  public static MyWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // findChildViewById takes its return type from the local it is assigned to, so each local's
      // declared class, ConstraintLayout here, is what the layout must put at that id; a different
      // class fails with a ClassCastException, not the missing-view error.
      id = R.id.cl_fancy_diamond_exchange;
      ConstraintLayout clFancyDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (clFancyDiamondExchange == null) {
        break missingId;
      }

      id = R.id.cl_green_diamond;
      ConstraintLayout clGreenDiamond = ViewBindings.findChildViewById(rootView, id);
      if (clGreenDiamond == null) {
        break missingId;
      }

      id = R.id.et_custom_price;
      EditText etCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (etCustomPrice == null) {
        break missingId;
      }

      // Unlike most ids here, failedView, llBill, slContent and the three toolBar ids are
      // camelCase, so the Java field name is no guide to how a layout id is spelled.
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_alipay_select;
      ImageView ivAlipaySelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipaySelect == null) {
        break missingId;
      }

      id = R.id.iv_describe;
      ImageView ivDescribe = ViewBindings.findChildViewById(rootView, id);
      if (ivDescribe == null) {
        break missingId;
      }

      id = R.id.iv_fancy_diamond;
      ImageView ivFancyDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivFancyDiamond == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.iv_we_chat;
      ImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.iv_we_chat_select;
      ImageView ivWeChatSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChatSelect == null) {
        break missingId;
      }

      id = R.id.ll_ali_tags;
      LinearLayout llAliTags = ViewBindings.findChildViewById(rootView, id);
      if (llAliTags == null) {
        break missingId;
      }

      id = R.id.llBill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_weixin_tags;
      LinearLayout llWeixinTags = ViewBindings.findChildViewById(rootView, id);
      if (llWeixinTags == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = ViewBindings.findChildViewById(rootView, id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_we_chat;
      RelativeLayout rlWeChat = ViewBindings.findChildViewById(rootView, id);
      if (rlWeChat == null) {
        break missingId;
      }

      // The id is slContent while the field is scrollContent, so searching the layout for
      // scrollContent finds nothing.
      id = R.id.slContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarMenu;
      TextView toolBarMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMenu == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // Typed FontTextView; a plain TextView at tv_coin_balance would fail the cast inside the
      // lookup.
      id = R.id.tv_coin_balance;
      FontTextView tvCoinBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinBalance == null) {
        break missingId;
      }

      id = R.id.tv_custom_price;
      TextView tvCustomPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPrice == null) {
        break missingId;
      }

      id = R.id.tv_custom_wealth_num;
      TextView tvCustomWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomWealthNum == null) {
        break missingId;
      }

      // The FontTextView requirement of tv_coin_balance applies to tv_diamond_balance as well.
      id = R.id.tv_diamond_balance;
      FontTextView tvDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_exchange_green_diamond;
      TextView tvExchangeGreenDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGreenDiamond == null) {
        break missingId;
      }

      id = R.id.tv_fancy_color_diamond_balance;
      TextView tvFancyColorDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFancyColorDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_fancy_diamond_exchange;
      TextView tvFancyDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvFancyDiamondExchange == null) {
        break missingId;
      }

      id = R.id.tv_green_diamond_balance;
      TextView tvGreenDiamondBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenDiamondBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree;
      TextView tvRechargeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgree == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree_start;
      TextView tvRechargeAgreeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgreeStart == null) {
        break missingId;
      }

      // Order decides what is reported: if only tv_recharge_tip and ll_pay_type are absent, the
      // first 31 lookups pass, this 32nd one breaks, and the message names tv_recharge_tip while
      // ll_pay_type is never searched.
      id = R.id.tv_recharge_tip;
      TextView tvRechargeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTip == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      // This is reached only after all 33 lookups succeeded. A root that is not a LinearLayout
      // throws a ClassCastException here, not the missing-view error.
      return new MyWalletBinding((LinearLayout) rootView, clFancyDiamondExchange, clGreenDiamond,
          etCustomPrice, failedView, ivAlipay, ivAlipaySelect, ivDescribe, ivFancyDiamond,
          ivSelectState, ivWeChat, ivWeChatSelect, llAliTags, llBill, llWeixinTags, recyclerView,
          rlAliPay, rlWeChat, scrollContent, toolBarBack, toolBarMenu, toolBarTitle, tvCoinBalance,
          tvCustomPrice, tvCustomWealthNum, tvDiamondBalance, tvExchangeGreenDiamond,
          tvFancyColorDiamondBalance, tvFancyDiamondExchange, tvGreenDiamondBalance,
          tvRechargeAgree, tvRechargeAgreeStart, tvRechargeTip, llPayType);
    }
    // getResourceName returns the package:type/entry form, so a layout without et_custom_price
    // produces a message ending in :id/et_custom_price.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; every path out of bind either builds the full holder or
    // throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
