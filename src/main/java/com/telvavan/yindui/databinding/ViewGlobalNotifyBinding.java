/*
 * Gives typed access to the nineteen child views of the view_global_notify layout under a
 * RelativeLayout root. Inflation through either inflate overload flows into bind, which resolves
 * each child by resource ID in declaration order and then calls the constructor, which only stores
 * the references. A missing child stops binding at once with a NullPointerException naming that
 * child's field. The fields are final, so once built the object always points at the same views.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ViewGlobalNotifyBinding implements ViewBinding {
  /**
   * The view bind was called on, cast to RelativeLayout; the other fields all lie inside this
   * tree, or are this view itself if its ID matches.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHighBg;

  @NonNull
  public final ImageView ivHighContract;

  @NonNull
  public final ImageView ivHighGiftPic;

  @NonNull
  public final UserPicView ivHighReceiverPic;

  @NonNull
  public final UserPicView ivHighSenderPic;

  @NonNull
  public final ImageView ivTopLine;

  @NonNull
  public final LinearLayout llHighBottomTitle;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final RelativeLayout rlHighContainer;

  @NonNull
  public final TextView tvHighCenterDesc;

  @NonNull
  public final TextView tvHighGiftNameNum;

  @NonNull
  public final TextView tvHighReceiverName;

  @NonNull
  public final TextView tvHighSenderName;

  @NonNull
  public final TextView tvHighTime;

  @NonNull
  public final TextView tvLiveText;

  @NonNull
  public final TextView tvLuckBagDesc;

  @NonNull
  public final TextView tvLuckBagDescTag;

  @NonNull
  public final TextView tvLuckBagName;

  @NonNull
  public final View viewDefaultBottomLine;

  /**
   * Assigns each argument to its field as is; nothing here checks for null, so only objects built
   * by bind are known to hold every view.
   */
  public ViewGlobalNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHighBg, @NonNull ImageView ivHighContract,
      @NonNull ImageView ivHighGiftPic, @NonNull UserPicView ivHighReceiverPic,
      @NonNull UserPicView ivHighSenderPic, @NonNull ImageView ivTopLine,
      @NonNull LinearLayout llHighBottomTitle, @NonNull LinearLayout llLive,
      @NonNull RelativeLayout rlHighContainer, @NonNull TextView tvHighCenterDesc,
      @NonNull TextView tvHighGiftNameNum, @NonNull TextView tvHighReceiverName,
      @NonNull TextView tvHighSenderName, @NonNull TextView tvHighTime,
      @NonNull TextView tvLiveText, @NonNull TextView tvLuckBagDesc,
      @NonNull TextView tvLuckBagDescTag, @NonNull TextView tvLuckBagName,
      @NonNull View viewDefaultBottomLine) {
    this.rootView = rootView;
    this.ivHighBg = ivHighBg;
    this.ivHighContract = ivHighContract;
    this.ivHighGiftPic = ivHighGiftPic;
    this.ivHighReceiverPic = ivHighReceiverPic;
    this.ivHighSenderPic = ivHighSenderPic;
    this.ivTopLine = ivTopLine;
    this.llHighBottomTitle = llHighBottomTitle;
    this.llLive = llLive;
    this.rlHighContainer = rlHighContainer;
    this.tvHighCenterDesc = tvHighCenterDesc;
    this.tvHighGiftNameNum = tvHighGiftNameNum;
    this.tvHighReceiverName = tvHighReceiverName;
    this.tvHighSenderName = tvHighSenderName;
    this.tvHighTime = tvHighTime;
    this.tvLiveText = tvLiveText;
    this.tvLuckBagDesc = tvLuckBagDesc;
    this.tvLuckBagDescTag = tvLuckBagDescTag;
    this.tvLuckBagName = tvLuckBagName;
    this.viewDefaultBottomLine = viewDefaultBottomLine;
  }

  /**
   * Gives the stored root back unchanged; no lookup is repeated.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not in any hierarchy and has no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build layout parameters for the root; attaching is left
    // to the next step so that root is the inflated view and not the parent.
    View root = inflater.inflate(R.layout.view_global_notify, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException before any
      // view is bound.
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws while the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first view that is missing.
    String missingId;
    // The block is left either by returning the finished binding or by a break from a failed
    // lookup; the name set just before that lookup is what the throw reports. With iv_high_bg and
    // iv_high_contract present but iv_high_gift_pic absent, the break happens with missingId set
    // to "ivHighGiftPic".
    missingId: {
      missingId = "ivHighBg";
      ImageView ivHighBg = rootView.findViewById(R.id.iv_high_bg);
      if (ivHighBg == null) {
        break missingId;
      }

      missingId = "ivHighContract";
      ImageView ivHighContract = rootView.findViewById(R.id.iv_high_contract);
      if (ivHighContract == null) {
        break missingId;
      }

      missingId = "ivHighGiftPic";
      ImageView ivHighGiftPic = rootView.findViewById(R.id.iv_high_gift_pic);
      if (ivHighGiftPic == null) {
        break missingId;
      }

      missingId = "ivHighReceiverPic";
      // The target type is UserPicView; a view with this ID of a different class makes the
      // assignment throw ClassCastException rather than break.
      UserPicView ivHighReceiverPic = rootView.findViewById(R.id.iv_high_receiver_pic);
      if (ivHighReceiverPic == null) {
        break missingId;
      }

      missingId = "ivHighSenderPic";
      UserPicView ivHighSenderPic = rootView.findViewById(R.id.iv_high_sender_pic);
      if (ivHighSenderPic == null) {
        break missingId;
      }

      missingId = "ivTopLine";
      ImageView ivTopLine = rootView.findViewById(R.id.iv_top_line);
      if (ivTopLine == null) {
        break missingId;
      }

      missingId = "llHighBottomTitle";
      LinearLayout llHighBottomTitle = rootView.findViewById(R.id.ll_high_bottom_title);
      if (llHighBottomTitle == null) {
        break missingId;
      }

      missingId = "llLive";
      LinearLayout llLive = rootView.findViewById(R.id.ll_live);
      if (llLive == null) {
        break missingId;
      }

      missingId = "rlHighContainer";
      RelativeLayout rlHighContainer = rootView.findViewById(R.id.rl_high_container);
      if (rlHighContainer == null) {
        break missingId;
      }

      missingId = "tvHighCenterDesc";
      TextView tvHighCenterDesc = rootView.findViewById(R.id.tv_high_center_desc);
      if (tvHighCenterDesc == null) {
        break missingId;
      }

      missingId = "tvHighGiftNameNum";
      TextView tvHighGiftNameNum = rootView.findViewById(R.id.tv_high_gift_name_num);
      if (tvHighGiftNameNum == null) {
        break missingId;
      }

      missingId = "tvHighReceiverName";
      TextView tvHighReceiverName = rootView.findViewById(R.id.tv_high_receiver_name);
      if (tvHighReceiverName == null) {
        break missingId;
      }

      missingId = "tvHighSenderName";
      TextView tvHighSenderName = rootView.findViewById(R.id.tv_high_sender_name);
      if (tvHighSenderName == null) {
        break missingId;
      }

      missingId = "tvHighTime";
      TextView tvHighTime = rootView.findViewById(R.id.tv_high_time);
      if (tvHighTime == null) {
        break missingId;
      }

      missingId = "tvLiveText";
      TextView tvLiveText = rootView.findViewById(R.id.tv_live_text);
      if (tvLiveText == null) {
        break missingId;
      }

      missingId = "tvLuckBagDesc";
      TextView tvLuckBagDesc = rootView.findViewById(R.id.tv_luck_bag_desc);
      if (tvLuckBagDesc == null) {
        break missingId;
      }

      missingId = "tvLuckBagDescTag";
      TextView tvLuckBagDescTag = rootView.findViewById(R.id.tv_luck_bag_desc_tag);
      if (tvLuckBagDescTag == null) {
        break missingId;
      }

      missingId = "tvLuckBagName";
      TextView tvLuckBagName = rootView.findViewById(R.id.tv_luck_bag_name);
      if (tvLuckBagName == null) {
        break missingId;
      }

      missingId = "viewDefaultBottomLine";
      // Declared as plain View, so any class satisfies the type and only a missing ID can fail
      // this step.
      View viewDefaultBottomLine = rootView.findViewById(R.id.view_default_bottom_line);
      if (viewDefaultBottomLine == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups found a view; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ViewGlobalNotifyBinding((RelativeLayout) rootView, ivHighBg, ivHighContract,
          ivHighGiftPic, ivHighReceiverPic, ivHighSenderPic, ivTopLine, llHighBottomTitle, llLive,
          rlHighContainer, tvHighCenterDesc, tvHighGiftNameNum, tvHighReceiverName, tvHighSenderName,
          tvHighTime, tvLiveText, tvLuckBagDesc, tvLuckBagDescTag, tvLuckBagName,
          viewDefaultBottomLine);
    }
    // Only this throw can follow the block, because the block's single normal exit is the return
    // above it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
