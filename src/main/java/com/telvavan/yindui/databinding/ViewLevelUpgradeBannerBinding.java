/*
 * Holds references to the views of the view_level_upgrade_banner layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind finds the ten child views by resource ID in a fixed order and passes them, with the root,
 * to the constructor. The root must be a FrameLayout. A missing view halts the lookups and throws
 * a NullPointerException naming that view's field, so a returned binding always has every field
 * set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

import org.libpag.PAGView;

public final class ViewLevelUpgradeBannerBinding implements ViewBinding {
  /**
   * The view bind was given, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flWealthContainer;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivWealthIcon;

  @NonNull
  public final PAGView pagNobleBanner;

  @NonNull
  public final PAGView pagWealthBg;

  @NonNull
  public final RelativeLayout rlNobleContainer;

  @NonNull
  public final MarqueeTextView tvDesc;

  @NonNull
  public final FontTextView tvWealthDesc;

  @NonNull
  public final FontTextView tvWealthName;

  /**
   * Stores the views as passed without checking them; bind confirms each is non-null before
   * calling here.
   */
  public ViewLevelUpgradeBannerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flWealthContainer,
      @NonNull ImageView ivBannerBg, @NonNull ImageView ivWealthIcon,
      @NonNull PAGView pagNobleBanner, @NonNull PAGView pagWealthBg,
      @NonNull RelativeLayout rlNobleContainer, @NonNull MarqueeTextView tvDesc,
      @NonNull FontTextView tvWealthDesc,
      @NonNull FontTextView tvWealthName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flWealthContainer = flWealthContainer;
    this.ivBannerBg = ivBannerBg;
    this.ivWealthIcon = ivWealthIcon;
    this.pagNobleBanner = pagNobleBanner;
    this.pagWealthBg = pagWealthBg;
    this.rlNobleContainer = rlNobleContainer;
    this.tvDesc = tvDesc;
    this.tvWealthDesc = tvWealthDesc;
    this.tvWealthName = tvWealthName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater derive layout params without
    // attaching. addView below does the attaching, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.view_level_upgrade_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLevelUpgradeBannerBinding bind(@NonNull View rootView) {
    // Each step records the field name that is reported if its view is missing.
    String missingId;
    // Labeled block: each break exits with missingId naming the view just sought, and control
    // falls to the throw. Only the return at the block's end avoids it.
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "flWealthContainer";
      FrameLayout flWealthContainer = rootView.findViewById(R.id.fl_wealth_container);
      if (flWealthContainer == null) {
        break missingId;
      }

      missingId = "ivBannerBg";
      ImageView ivBannerBg = rootView.findViewById(R.id.iv_banner_bg);
      if (ivBannerBg == null) {
        break missingId;
      }

      missingId = "ivWealthIcon";
      ImageView ivWealthIcon = rootView.findViewById(R.id.iv_wealth_icon);
      if (ivWealthIcon == null) {
        break missingId;
      }

      missingId = "pagNobleBanner";
      PAGView pagNobleBanner = rootView.findViewById(R.id.pag_noble_banner);
      if (pagNobleBanner == null) {
        break missingId;
      }

      missingId = "pagWealthBg";
      PAGView pagWealthBg = rootView.findViewById(R.id.pag_wealth_bg);
      // Example: if pag_wealth_bg is missing, the five earlier lookups succeed and this one is
      // null. The message then ends with "pagWealthBg", the field name, not the resource name.
      if (pagWealthBg == null) {
        break missingId;
      }

      missingId = "rlNobleContainer";
      RelativeLayout rlNobleContainer = rootView.findViewById(R.id.rl_noble_container);
      if (rlNobleContainer == null) {
        break missingId;
      }

      missingId = "tvDesc";
      MarqueeTextView tvDesc = rootView.findViewById(R.id.tv_desc);
      if (tvDesc == null) {
        break missingId;
      }

      missingId = "tvWealthDesc";
      FontTextView tvWealthDesc = rootView.findViewById(R.id.tv_wealth_desc);
      if (tvWealthDesc == null) {
        break missingId;
      }

      missingId = "tvWealthName";
      FontTextView tvWealthName = rootView.findViewById(R.id.tv_wealth_name);
      if (tvWealthName == null) {
        break missingId;
      }

      // The FrameLayout cast means any other root type throws ClassCastException, even though
      // every lookup has succeeded.
      return new ViewLevelUpgradeBannerBinding((FrameLayout) rootView, flContainer,
          flWealthContainer, ivBannerBg, ivWealthIcon, pagNobleBanner, pagWealthBg,
          rlNobleContainer, tvDesc, tvWealthDesc, tvWealthName);
    }
    // Reachable only through a break, so missingId is always assigned when it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
