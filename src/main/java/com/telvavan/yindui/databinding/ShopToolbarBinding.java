/*
 * Binds the shop_toolbar layout to a holder of final fields: a LinearLayout root, three
 * FrameLayouts, two ImageViews, one nested LinearLayout and three FontTextViews. Callers either
 * inflate a new tree or call bind on an existing one. Both paths end in bind, which resolves the
 * nine children by id one after another and hands them, with the cast root, to the constructor.
 * The holder keeps references only and sets no listeners or state of its own.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ShopToolbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTopBarFragment;

  @NonNull
  public final FrameLayout flTopBarGold;

  @NonNull
  public final FrameLayout flTopBarRoll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyPackageRedPoint;

  @NonNull
  public final LinearLayout llMyPackage;

  @NonNull
  public final FontTextView tvMyFragmentNum;

  @NonNull
  public final FontTextView tvMyGoldNum;

  @NonNull
  public final FontTextView tvRollNum;

  /**
   * Arguments are stored as given with no checks, so this constructor does not itself verify the
   * views; bind is the path that confirms each view exists first.
   */
  public ShopToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTopBarFragment, @NonNull FrameLayout flTopBarGold,
      @NonNull FrameLayout flTopBarRoll, @NonNull ImageView ivBack,
      @NonNull ImageView ivMyPackageRedPoint, @NonNull LinearLayout llMyPackage,
      @NonNull FontTextView tvMyFragmentNum, @NonNull FontTextView tvMyGoldNum,
      @NonNull FontTextView tvRollNum) {
    this.rootView = rootView;
    this.flTopBarFragment = flTopBarFragment;
    this.flTopBarGold = flTopBarGold;
    this.flTopBarRoll = flTopBarRoll;
    this.ivBack = ivBack;
    this.ivMyPackageRedPoint = ivMyPackageRedPoint;
    this.llMyPackage = llMyPackage;
    this.tvMyFragmentNum = tvMyFragmentNum;
    this.tvMyGoldNum = tvMyGoldNum;
    this.tvRollNum = tvRollNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, when given, only supplies layout params. The
    // explicit addView below does the attaching, so a true attachToParent with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.shop_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopToolbarBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    // Lookups run in field order and stop at the first null. With both iv_back and tv_roll_num
    // absent, only ivBack is reported, as "Missing required view with ID: ivBack", because the
    // break skips the remaining five searches.
    missingView: {
      FrameLayout flTopBarFragment = rootView.findViewById(R.id.fl_top_bar_fragment);
      if (flTopBarFragment == null) {
        missingId = "flTopBarFragment";
        break missingView;
      }

      FrameLayout flTopBarGold = rootView.findViewById(R.id.fl_top_bar_gold);
      if (flTopBarGold == null) {
        missingId = "flTopBarGold";
        break missingView;
      }

      FrameLayout flTopBarRoll = rootView.findViewById(R.id.fl_top_bar_roll);
      if (flTopBarRoll == null) {
        missingId = "flTopBarRoll";
        break missingView;
      }

      ImageView ivBack = rootView.findViewById(R.id.iv_back);
      if (ivBack == null) {
        missingId = "ivBack";
        break missingView;
      }

      ImageView ivMyPackageRedPoint = rootView.findViewById(R.id.iv_my_package_red_point);
      if (ivMyPackageRedPoint == null) {
        missingId = "ivMyPackageRedPoint";
        break missingView;
      }

      LinearLayout llMyPackage = rootView.findViewById(R.id.ll_my_package);
      if (llMyPackage == null) {
        missingId = "llMyPackage";
        break missingView;
      }

      FontTextView tvMyFragmentNum = rootView.findViewById(R.id.tv_my_fragment_num);
      if (tvMyFragmentNum == null) {
        missingId = "tvMyFragmentNum";
        break missingView;
      }

      FontTextView tvMyGoldNum = rootView.findViewById(R.id.tv_my_gold_num);
      if (tvMyGoldNum == null) {
        missingId = "tvMyGoldNum";
        break missingView;
      }

      FontTextView tvRollNum = rootView.findViewById(R.id.tv_roll_num);
      if (tvRollNum == null) {
        missingId = "tvRollNum";
        break missingView;
      }

      // Reaching this return means all nine lookups returned non-null. The root cast requires the
      // layout's top view to be a LinearLayout; otherwise a ClassCastException is thrown instead
      // of the missing-view exception.
      return new ShopToolbarBinding((LinearLayout) rootView, flTopBarFragment, flTopBarGold,
          flTopBarRoll, ivBack, ivMyPackageRedPoint, llMyPackage, tvMyFragmentNum, tvMyGoldNum,
          tvRollNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
