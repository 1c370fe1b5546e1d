package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;
import com.telvavan.yindui.userCenter.view.swtich.RMSwitch;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds every view of the settings layout that bind looks up by id. Each field is final and is set
 * only through the constructor.
 */
public final class ActivitySettingBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final LinearLayout llAccountNumberAndSecurity;

  @j0_2
  public final LinearLayout llBindPhone;

  @j0_2
  public final LinearLayout llBlackList;

  @j0_2
  public final LinearLayout llChildPayAgree;

  @j0_2
  public final LinearLayout llClearCache;

  @j0_2
  public final LinearLayout llHealthyModel;

  @j0_2
  public final LinearLayout llNotifySetting;

  @j0_2
  public final LinearLayout llPrivateSetting;

  @j0_2
  public final LinearLayout llSafeGuide;

  @j0_2
  public final LinearLayout llUserAgree;

  @j0_2
  public final LinearLayout llVersion;

  @j0_2
  public final RMSwitch switchGiftAndEffects;

  @j0_2
  public final BaseToolBar toolbar;

  @j0_2
  public final TextView tvCacheSize;

  @j0_2
  public final TextView tvHealthModel;

  @j0_2
  public final TextView tvLoginOut;

  @j0_2
  public final TextView tvPhoneBindState;

  @j0_2
  public final TextView tvRedPointUpgrade;

  @j0_2
  public final TextView tvUpgradeDesc;

  @j0_2
  public final TextView tvVersion;

  /**
   * Does no checks of its own. bind is the path that guarantees no argument is null.
   */
  public ActivitySettingBinding(@j0_2 LinearLayout rootView,
      @j0_2 LinearLayout llAccountNumberAndSecurity, @j0_2 LinearLayout llBindPhone,
      @j0_2 LinearLayout llBlackList, @j0_2 LinearLayout llChildPayAgree,
      @j0_2 LinearLayout llClearCache, @j0_2 LinearLayout llHealthyModel,
      @j0_2 LinearLayout llNotifySetting, @j0_2 LinearLayout llPrivateSetting,
      @j0_2 LinearLayout llSafeGuide, @j0_2 LinearLayout llUserAgree,
      @j0_2 LinearLayout llVersion, @j0_2 RMSwitch switchGiftAndEffects,
      @j0_2 BaseToolBar toolbar, @j0_2 TextView tvCacheSize, @j0_2 TextView tvHealthModel,
      @j0_2 TextView tvLoginOut, @j0_2 TextView tvPhoneBindState,
      @j0_2 TextView tvRedPointUpgrade, @j0_2 TextView tvUpgradeDesc,
      @j0_2 TextView tvVersion) {
    this.rootView = rootView;
    this.llAccountNumberAndSecurity = llAccountNumberAndSecurity;
    this.llBindPhone = llBindPhone;
    this.llBlackList = llBlackList;
    this.llChildPayAgree = llChildPayAgree;
    this.llClearCache = llClearCache;
    this.llHealthyModel = llHealthyModel;
    this.llNotifySetting = llNotifySetting;
    this.llPrivateSetting = llPrivateSetting;
    this.llSafeGuide = llSafeGuide;
    this.llUserAgree = llUserAgree;
    this.llVersion = llVersion;
    this.switchGiftAndEffects = switchGiftAndEffects;
    this.toolbar = toolbar;
    this.tvCacheSize = tvCacheSize;
    this.tvHealthModel = tvHealthModel;
    this.tvLoginOut = tvLoginOut;
    this.tvPhoneBindState = tvPhoneBindState;
    this.tvRedPointUpgrade = tvRedPointUpgrade;
    this.tvUpgradeDesc = tvUpgradeDesc;
    this.tvVersion = tvVersion;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static ActivitySettingBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, addView
   * throws NullPointerException.
   */
  @j0_2
  public static ActivitySettingBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true returns the parent
    // instead of the new layout root, and bind must receive the layout root. parent still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      // Added after inflation, so the value passed to bind stays the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. The first view not found ends the lookups and throws, naming that field, so a
   * layout edit that drops or renames an id surfaces here rather than as a null field later.
   */
  @j0_2
  public static ActivitySettingBinding bind(@j0_2 View rootView) {
    // Set to the field name just before each lookup, so after a break it names exactly the view
    // that was missing.
    String missingId;
    // Every null check breaks out of this block. Only reaching the return inside it skips the
    // throw below.
    missingId: {
      missingId = "llAccountNumberAndSecurity";
      LinearLayout llAccountNumberAndSecurity = rootView.findViewById(R.id.ll_account_number_and_security);
      if (llAccountNumberAndSecurity == null) {
        break missingId;
      }

      missingId = "llBindPhone";
      LinearLayout llBindPhone = rootView.findViewById(R.id.ll_bind_phone);
      if (llBindPhone == null) {
        break missingId;
      }

      missingId = "llBlackList";
      LinearLayout llBlackList = rootView.findViewById(R.id.ll_black_list);
      if (llBlackList == null) {
        break missingId;
      }

      missingId = "llChildPayAgree";
      LinearLayout llChildPayAgree = rootView.findViewById(R.id.ll_child_pay_agree);
      if (llChildPayAgree == null) {
        break missingId;
      }

      missingId = "llClearCache";
      LinearLayout llClearCache = rootView.findViewById(R.id.ll_clear_cache);
      if (llClearCache == null) {
        break missingId;
      }

      missingId = "llHealthyModel";
      LinearLayout llHealthyModel = rootView.findViewById(R.id.ll_healthy_model);
      if (llHealthyModel == null) {
        break missingId;
      }

      missingId = "llNotifySetting";
      LinearLayout llNotifySetting = rootView.findViewById(R.id.ll_notify_setting);
      if (llNotifySetting == null) {
        break missingId;
      }

      missingId = "llPrivateSetting";
      LinearLayout llPrivateSetting = rootView.findViewById(R.id.ll_private_setting);
      if (llPrivateSetting == null) {
        break missingId;
      }

      missingId = "llSafeGuide";
      LinearLayout llSafeGuide = rootView.findViewById(R.id.ll_safe_guide);
      if (llSafeGuide == null) {
        break missingId;
      }

      missingId = "llUserAgree";
      LinearLayout llUserAgree = rootView.findViewById(R.id.ll_user_agree);
      if (llUserAgree == null) {
        break missingId;
      }

      missingId = "llVersion";
      LinearLayout llVersion = rootView.findViewById(R.id.ll_version);
      if (llVersion == null) {
        break missingId;
      }

      missingId = "switchGiftAndEffects";
      RMSwitch switchGiftAndEffects = rootView.findViewById(R.id.switch_gift_and_effects);
      if (switchGiftAndEffects == null) {
        break missingId;
      }

      missingId = "toolbar";
      BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvCacheSize";
      TextView tvCacheSize = rootView.findViewById(R.id.tv_cache_size);
      if (tvCacheSize == null) {
        break missingId;
      }

      missingId = "tvHealthModel";
      TextView tvHealthModel = rootView.findViewById(R.id.tv_health_model);
      if (tvHealthModel == null) {
        break missingId;
      }

      missingId = "tvLoginOut";
      TextView tvLoginOut = rootView.findViewById(R.id.tv_login_out);
      if (tvLoginOut == null) {
        break missingId;
      }

      missingId = "tvPhoneBindState";
      TextView tvPhoneBindState = rootView.findViewById(R.id.tv_phone_bind_state);
      if (tvPhoneBindState == null) {
        break missingId;
      }

      missingId = "tvRedPointUpgrade";
      TextView tvRedPointUpgrade = rootView.findViewById(R.id.tv_red_point_upgrade);
      if (tvRedPointUpgrade == null) {
        break missingId;
      }

      missingId = "tvUpgradeDesc";
      TextView tvUpgradeDesc = rootView.findViewById(R.id.tv_upgrade_desc);
      if (tvUpgradeDesc == null) {
        break missingId;
      }

      missingId = "tvVersion";
      TextView tvVersion = rootView.findViewById(R.id.tv_version);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a root
      // inflated from another layout.
      return new ActivitySettingBinding((LinearLayout) rootView, llAccountNumberAndSecurity,
          llBindPhone, llBlackList, llChildPayAgree, llClearCache, llHealthyModel,
          llNotifySetting, llPrivateSetting, llSafeGuide, llUserAgree, llVersion,
          switchGiftAndEffects, toolbar, tvCacheSize, tvHealthModel, tvLoginOut, tvPhoneBindState,
          tvRedPointUpgrade, tvUpgradeDesc, tvVersion);
    }
    // For example, "Missing required view with ID: tvVersion" when only the last lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
