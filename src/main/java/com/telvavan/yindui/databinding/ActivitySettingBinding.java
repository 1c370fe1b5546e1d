/*
 * Wraps the views of the activity_setting layout so callers reach each settings row, label, switch
 * and toolbar through typed final fields instead of repeated lookups. A caller either inflates the
 * layout through one of the two inflate methods, which hand the new root to bind, or passes an
 * already inflated root straight to bind. bind looks up each required child by its resource ID in
 * a fixed order, and the constructor runs only after every lookup has returned a view. If any
 * lookup returns null, bind throws a NullPointerException naming the first field whose view was
 * not found, so it never returns a binding with a null field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind; getRoot returns this same instance on
   * every call.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccountNumberAndSecurity;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llBlackList;

  @NonNull
  public final LinearLayout llChildPayAgree;

  @NonNull
  public final LinearLayout llClearCache;

  @NonNull
  public final LinearLayout llHealthyModel;

  @NonNull
  public final LinearLayout llNotifySetting;

  @NonNull
  public final LinearLayout llPrivateSetting;

  @NonNull
  public final LinearLayout llSafeGuide;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final LinearLayout llVersion;

  /**
   * The only RMSwitch in this binding. findViewById's result is cast to the variable's type, so
   * the view with this ID must be an RMSwitch or bind fails with a ClassCastException.
   */
  @NonNull
  public final RMSwitch switchGiftAndEffects;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvHealthModel;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPhoneBindState;

  @NonNull
  public final TextView tvRedPointUpgrade;

  @NonNull
  public final TextView tvUpgradeDesc;

  @NonNull
  public final TextView tvVersion;

  /**
   * Stores each reference as passed, with no checks of its own. The null checks all happen in
   * bind, so code that calls this constructor directly must supply non-null views itself.
   */
  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccountNumberAndSecurity, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llBlackList, @NonNull LinearLayout llChildPayAgree,
      @NonNull LinearLayout llClearCache, @NonNull LinearLayout llHealthyModel,
      @NonNull LinearLayout llNotifySetting, @NonNull LinearLayout llPrivateSetting,
      @NonNull LinearLayout llSafeGuide, @NonNull LinearLayout llUserAgree,
      @NonNull LinearLayout llVersion, @NonNull RMSwitch switchGiftAndEffects,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCacheSize, @NonNull TextView tvHealthModel,
      @NonNull TextView tvLoginOut, @NonNull TextView tvPhoneBindState,
      @NonNull TextView tvRedPointUpgrade, @NonNull TextView tvUpgradeDesc,
      @NonNull TextView tvVersion) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the inflated root gets no layout
   * params from a parent and stays detached.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own top view rather
    // than the parent. A parent, when given, still supplies layout params for that view.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same ID checks as a direct bind call, so a layout missing any view fails here
    // before the caller sees the binding.
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. It is set before each findViewById, so a
    // break leaves it naming the view that failed.
    String missingId;
    // The labeled block acts as an early exit: any null lookup breaks past the return and goes
    // straight to the throw.
    missingId: {
      missingId = "llAccountNumberAndSecurity";
      // findViewById searches rootView and all of its descendants for this ID, not just direct
      // children.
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
      // The field, variable and missingId are all called toolbar; a change to the ID in the layout
      // needs only this R.id reference updated.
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

      // Reached only when all twenty lookups above found a view. The cast throws
      // ClassCastException if bind was handed a root that is not a LinearLayout.
      return new ActivitySettingBinding((LinearLayout) rootView, llAccountNumberAndSecurity,
          llBindPhone, llBlackList, llChildPayAgree, llClearCache, llHealthyModel,
          llNotifySetting, llPrivateSetting, llSafeGuide, llUserAgree, llVersion,
          switchGiftAndEffects, toolbar, tvCacheSize, tvHealthModel, tvLoginOut, tvPhoneBindState,
          tvRedPointUpgrade, tvUpgradeDesc, tvVersion);
    }
    // Example: if the layout lacks ll_bind_phone, the first lookup succeeds, missingId becomes
    // "llBindPhone", and the second lookup returns null. The message then reads "Missing required
    // view with ID: llBindPhone", and none of the later views are looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
