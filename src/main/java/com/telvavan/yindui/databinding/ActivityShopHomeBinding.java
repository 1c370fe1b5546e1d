/*
 * Binds the activity_shop_home layout, rooted at a FrameLayout, to seven typed fields: a toolbar,
 * a tab layout, a ViewPager, a user picture, a user name view and two other views. inflate creates
 * the tree and passes it to bind. bind resolves each child by ID in field order and either builds
 * the binding or throws a NullPointerException naming the first view it could not find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import com.brarito.guigui.shop.view.ShopToolBar;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityShopHomeBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received, returned unchanged by getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flEggMachine;

  @NonNull
  public final AppAnimView ivNameGarnish;

  @NonNull
  public final UserPicView ivUserPic;

  @NonNull
  public final ShopToolBar shopToolbar;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only the reference is stored here; no adapter is set and tabLayout is not linked to it inside
   * this class.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the references without checking them; bind is the path that guarantees each one is
   * non-null.
   */
  public ActivityShopHomeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flEggMachine, @NonNull AppAnimView ivNameGarnish,
      @NonNull UserPicView ivUserPic, @NonNull ShopToolBar shopToolbar,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView tvUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flEggMachine = flEggMachine;
    this.ivNameGarnish = ivNameGarnish;
    this.ivUserPic = ivUserPic;
    this.shopToolbar = shopToolbar;
    this.tabLayout = tabLayout;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated top view is returned. The parent, if any, supplies
    // layout params, and a null parent leaves the view without them.
    View root = inflater.inflate(R.layout.activity_shop_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopHomeBinding bind(@NonNull View rootView) {
    String missingId;
    // Any null lookup breaks out of this block, skipping the return, and leaves missingId naming
    // that view.
    missingId: {
      missingId = "flEggMachine";
      FrameLayout flEggMachine = rootView.findViewById(R.id.fl_egg_machine);
      if (flEggMachine == null) {
        break missingId;
      }

      missingId = "ivNameGarnish";
      AppAnimView ivNameGarnish = rootView.findViewById(R.id.iv_name_garnish);
      if (ivNameGarnish == null) {
        break missingId;
      }

      missingId = "ivUserPic";
      UserPicView ivUserPic = rootView.findViewById(R.id.iv_user_pic);
      if (ivUserPic == null) {
        break missingId;
      }

      missingId = "shopToolbar";
      ShopToolBar shopToolbar = rootView.findViewById(R.id.shop_toolbar);
      if (shopToolbar == null) {
        break missingId;
      }

      missingId = "tabLayout";
      // Unlike the other IDs here, this resource ID is written in camel case, so it has the same
      // spelling as the field.
      CustomTabLayout tabLayout = rootView.findViewById(R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root handed to bind is not a FrameLayout.
      return new ActivityShopHomeBinding((FrameLayout) rootView, flEggMachine, ivNameGarnish,
          ivUserPic, shopToolbar, tabLayout, tvUserName, viewPager);
    }
    // Example: if view_pager is absent, the first six lookups succeed and the message ends with
    // "viewPager".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
