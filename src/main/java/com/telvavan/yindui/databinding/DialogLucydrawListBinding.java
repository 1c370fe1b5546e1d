/*
 * Maps R.layout.dialog_lucydraw_list onto eight typed fields under a LinearLayout root. The fields
 * mix platform widgets, custom image and tab views from a shared package, and a ViewPager. Both
 * inflate overloads end in bind, which walks the eight ids one after another. It either builds the
 * binding from all of them or throws, naming the first one not found. The object holds nothing
 * beyond these final references, so its fields mirror the tree as it stood when bind ran.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogLucydrawListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView flTopTip;

  @NonNull
  public final NiceImageView ivStationMessage;

  @NonNull
  public final OvalImageView ivStationMessageOval;

  @NonNull
  public final LinearLayout llDialogBottem;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvIdWealth;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final ViewPager viewPager;

  public DialogLucydrawListBinding(@NonNull LinearLayout rootView, @NonNull TextView flTopTip,
      @NonNull NiceImageView ivStationMessage, @NonNull OvalImageView ivStationMessageOval,
      @NonNull LinearLayout llDialogBottem, @NonNull CustomTabLayout tabLayout,
      @NonNull TextView tvIdWealth, @NonNull TextView tvTopName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTopTip = flTopTip;
    this.ivStationMessage = ivStationMessage;
    this.ivStationMessageOval = ivStationMessageOval;
    this.llDialogBottem = llDialogBottem;
    this.tabLayout = tabLayout;
    this.tvIdWealth = tvIdWealth;
    this.tvTopName = tvTopName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLucydrawListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place the returned root into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLucydrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lucydraw_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the null default from the single-argument inflate is valid
      // only with attachToParent false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLucydrawListBinding bind(@NonNull View rootView) {
    // missingName holds the field name of the view looked up last; it is reported if that view is absent.
    int id;
    String missingName;
    missingId: {
      // Eight guarded lookups run in sequence, and the first missing id decides missingName. For
      // example, if both R.id.tabLayout and R.id.view_pager are absent, the break at tabLayout
      // fires first and the message names "tabLayout"; viewPager is never looked up.
      id = R.id.fl_top_tip;
      missingName = "flTopTip";
      TextView flTopTip = rootView.findViewById(id);
      if (flTopTip == null) {
        break missingId;
      }

      id = R.id.iv_station_message;
      missingName = "ivStationMessage";
      NiceImageView ivStationMessage = rootView.findViewById(id);
      if (ivStationMessage == null) {
        break missingId;
      }

      id = R.id.iv_station_message_oval;
      missingName = "ivStationMessageOval";
      OvalImageView ivStationMessageOval = rootView.findViewById(id);
      if (ivStationMessageOval == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bottem;
      missingName = "llDialogBottem";
      LinearLayout llDialogBottem = rootView.findViewById(id);
      if (llDialogBottem == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      missingName = "tabLayout";
      // The CustomTabLayout and the ViewPager below are found separately and nothing here links
      // them. Any pairing of tabs to pages must be done by the caller after bind.
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_id_wealth;
      missingName = "tvIdWealth";
      TextView tvIdWealth = rootView.findViewById(id);
      if (tvIdWealth == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      missingName = "tvTopName";
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingName = "viewPager";
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a LinearLayout.
      return new DialogLucydrawListBinding((LinearLayout) rootView, flTopTip, ivStationMessage,
          ivStationMessageOval, llDialogBottem, tabLayout, tvIdWealth, tvTopName, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
