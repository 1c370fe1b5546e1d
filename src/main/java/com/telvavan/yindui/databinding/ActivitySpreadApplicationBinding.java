/*
 * Binds the activity_spread_application layout, rooted at a RelativeLayout, to ten typed fields:
 * four ImageViews, a MarqueeView, a toolbar, three TextViews and one EasyRecyclerAndHolderView.
 * inflate creates the tree and passes it to bind. bind resolves each ID in field order and returns
 * the binding only once all ten views are found. Otherwise it throws a NullPointerException naming
 * the first missing one, so callers may use every field without null checks.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sunfusheng.marqueeview.MarqueeView;
import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySpreadApplicationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivButtonCheckone;

  @NonNull
  public final ImageView ivShareMoney;

  @NonNull
  public final ImageView ivWealthAsh;

  @NonNull
  public final ImageView ivWealthShow;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvButtonPrizehistory;

  /**
   * Typed as EasyRecyclerAndHolderView, not TextView; code using this field must treat it as that
   * view type.
   */
  @NonNull
  public final EasyRecyclerAndHolderView tvIdWealList;

  @NonNull
  public final TextView tvIdWealListTitle;

  @NonNull
  public final TextView tvLuckyprizeNum;

  /**
   * Takes the references as given, without checks; going through bind is what ensures none are
   * null.
   */
  public ActivitySpreadApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivButtonCheckone, @NonNull ImageView ivShareMoney,
      @NonNull ImageView ivWealthAsh, @NonNull ImageView ivWealthShow,
      @NonNull MarqueeView marqueeView, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvButtonPrizehistory, @NonNull EasyRecyclerAndHolderView tvIdWealList,
      @NonNull TextView tvIdWealListTitle, @NonNull TextView tvLuckyprizeNum) {
    this.rootView = rootView;
    this.ivButtonCheckone = ivButtonCheckone;
    this.ivShareMoney = ivShareMoney;
    this.ivWealthAsh = ivWealthAsh;
    this.ivWealthShow = ivWealthShow;
    this.marqueeView = marqueeView;
    this.toolbar = toolbar;
    this.tvButtonPrizehistory = tvButtonPrizehistory;
    this.tvIdWealList = tvIdWealList;
    this.tvIdWealListTitle = tvIdWealListTitle;
    this.tvLuckyprizeNum = tvLuckyprizeNum;
  }

  /**
   * Returns the RelativeLayout that bind received, the same instance each time.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpreadApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpreadApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params while the
    // inflated top view is still what the call returns.
    View root = inflater.inflate(R.layout.activity_spread_application, parent, false);
    // Precondition: attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpreadApplicationBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block turns any null lookup into a jump to the throw, with missingId naming that
    // view.
    missingId: {
      missingId = "ivButtonCheckone";
      ImageView ivButtonCheckone = rootView.findViewById(R.id.iv_button_checkone);
      if (ivButtonCheckone == null) {
        break missingId;
      }

      missingId = "ivShareMoney";
      ImageView ivShareMoney = rootView.findViewById(R.id.iv_share_money);
      if (ivShareMoney == null) {
        break missingId;
      }

      missingId = "ivWealthAsh";
      ImageView ivWealthAsh = rootView.findViewById(R.id.iv_wealth_ash);
      if (ivWealthAsh == null) {
        break missingId;
      }

      missingId = "ivWealthShow";
      ImageView ivWealthShow = rootView.findViewById(R.id.iv_wealth_show);
      if (ivWealthShow == null) {
        break missingId;
      }

      missingId = "marqueeView";
      // This resource ID is written in camel case, unlike most IDs in this layout, so it has the
      // same spelling as the field.
      MarqueeView marqueeView = rootView.findViewById(R.id.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      missingId = "toolbar";
      BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvButtonPrizehistory";
      TextView tvButtonPrizehistory = rootView.findViewById(R.id.tv_button_prizehistory);
      if (tvButtonPrizehistory == null) {
        break missingId;
      }

      missingId = "tvIdWealList";
      // The result is cast to EasyRecyclerAndHolderView, so a view of another type under this ID
      // makes bind throw ClassCastException.
      EasyRecyclerAndHolderView tvIdWealList = rootView.findViewById(R.id.tv_id_weal_list);
      if (tvIdWealList == null) {
        break missingId;
      }

      missingId = "tvIdWealListTitle";
      TextView tvIdWealListTitle = rootView.findViewById(R.id.tv_id_weal_list_title);
      if (tvIdWealListTitle == null) {
        break missingId;
      }

      missingId = "tvLuckyprizeNum";
      TextView tvLuckyprizeNum = rootView.findViewById(R.id.tv_luckyprize_num);
      if (tvLuckyprizeNum == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ActivitySpreadApplicationBinding((RelativeLayout) rootView, ivButtonCheckone,
          ivShareMoney, ivWealthAsh, ivWealthShow, marqueeView, toolbar, tvButtonPrizehistory,
          tvIdWealList, tvIdWealListTitle, tvLuckyprizeNum);
    }
    // Example: if tv_id_weal_list is absent, the first seven lookups pass and the message reads
    // "Missing required view with ID: tvIdWealList".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
