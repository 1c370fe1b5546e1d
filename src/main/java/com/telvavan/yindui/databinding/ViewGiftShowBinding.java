/*
 * Holds typed references to the twenty child views of the view_gift_show layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, and a caller with an already inflated tree
 * can call bind directly. bind looks up each child by resource ID in a fixed order and builds the
 * object only once every lookup succeeds; otherwise it throws, naming the first absent view. All
 * references are final, so one object stays tied to one inflated tree, and getRoot hands back that
 * tree's root.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.gift.view.fall.EmojiRainLayout;

public final class ViewGiftShowBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, cast to RelativeLayout; every other field was found by
   * findViewById on it, which searches this view and all its descendants.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppAnimView animHigh;

  @NonNull
  public final AppAnimView animMiddle;

  @NonNull
  public final FrameLayout flAnimHigh;

  @NonNull
  public final FrameLayout flGiftTrack1;

  @NonNull
  public final FrameLayout flGiftTrack2;

  @NonNull
  public final FrameLayout flHighDesc;

  @NonNull
  public final EmojiRainLayout giftRainView;

  @NonNull
  public final OvalImageView idIvContractReceiverPic;

  @NonNull
  public final TextView idTvContractReceiverName;

  @NonNull
  public final OvalImageView ivContractSenderPic;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final OvalImageView ivSenderPic;

  @NonNull
  public final RelativeLayout rlContractDesc;

  @NonNull
  public final FrameLayout rlHighDescLeft;

  @NonNull
  public final FrameLayout rlHighDescRight;

  @NonNull
  public final TextView tvContractName;

  @NonNull
  public final TextView tvContractSenderName;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvTo;

  public ViewGiftShowBinding(@NonNull RelativeLayout rootView, @NonNull AppAnimView animHigh,
      @NonNull AppAnimView animMiddle, @NonNull FrameLayout flAnimHigh,
      @NonNull FrameLayout flGiftTrack1, @NonNull FrameLayout flGiftTrack2,
      @NonNull FrameLayout flHighDesc, @NonNull EmojiRainLayout giftRainView,
      @NonNull OvalImageView idIvContractReceiverPic, @NonNull TextView idTvContractReceiverName,
      @NonNull OvalImageView ivContractSenderPic, @NonNull OvalImageView ivReceiverPic,
      @NonNull OvalImageView ivSenderPic, @NonNull RelativeLayout rlContractDesc,
      @NonNull FrameLayout rlHighDescLeft, @NonNull FrameLayout rlHighDescRight,
      @NonNull TextView tvContractName, @NonNull TextView tvContractSenderName,
      @NonNull TextView tvReceiverName, @NonNull TextView tvSenderName, @NonNull TextView tvTo) {
    this.rootView = rootView;
    this.animHigh = animHigh;
    this.animMiddle = animMiddle;
    this.flAnimHigh = flAnimHigh;
    this.flGiftTrack1 = flGiftTrack1;
    this.flGiftTrack2 = flGiftTrack2;
    this.flHighDesc = flHighDesc;
    this.giftRainView = giftRainView;
    this.idIvContractReceiverPic = idIvContractReceiverPic;
    this.idTvContractReceiverName = idTvContractReceiverName;
    this.ivContractSenderPic = ivContractSenderPic;
    this.ivReceiverPic = ivReceiverPic;
    this.ivSenderPic = ivSenderPic;
    this.rlContractDesc = rlContractDesc;
    this.rlHighDescLeft = rlHighDescLeft;
    this.rlHighDescRight = rlHighDescRight;
    this.tvContractName = tvContractName;
    this.tvContractSenderName = tvContractSenderName;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
    this.tvTo = tvTo;
  }

  /**
   * Returns the stored root instead of looking anything up, so repeated calls give the same
   * instance.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the tree detached, and its root gets no layout parameters
    // from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout parameters for the
    // root. When attachToParent is true the parent must be non-null, because addView is called on
    // it directly below.
    View root = inflater.inflate(R.layout.view_gift_show, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root as the inflated view itself; an
      // inflater that attaches returns the parent instead, which bind would then search and cast.
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so if a view is missing it throws and the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewGiftShowBinding bind(@NonNull View rootView) {
    // The error message names the binding field of the first view that is missing.
    String missingId;
    // Every failure leaves the labeled block the same way: each step writes its field name into
    // missingId before the lookup, and a null result breaks to the throw with that name still set.
    // If anim_high is found but anim_middle is not, missingId is "animMiddle" at the break and no
    // later ID is looked up.
    missingId: {
      missingId = "animHigh";
      // The AppAnimView type is taken from the assignment; a view with this ID of another type
      // fails with ClassCastException here instead of reaching the null check.
      AppAnimView animHigh = rootView.findViewById(R.id.anim_high);
      if (animHigh == null) {
        break missingId;
      }

      missingId = "animMiddle";
      AppAnimView animMiddle = rootView.findViewById(R.id.anim_middle);
      if (animMiddle == null) {
        break missingId;
      }

      missingId = "flAnimHigh";
      FrameLayout flAnimHigh = rootView.findViewById(R.id.fl_anim_high);
      if (flAnimHigh == null) {
        break missingId;
      }

      missingId = "flGiftTrack1";
      FrameLayout flGiftTrack1 = rootView.findViewById(R.id.fl_gift_track_1);
      if (flGiftTrack1 == null) {
        break missingId;
      }

      missingId = "flGiftTrack2";
      FrameLayout flGiftTrack2 = rootView.findViewById(R.id.fl_gift_track_2);
      if (flGiftTrack2 == null) {
        break missingId;
      }

      missingId = "flHighDesc";
      FrameLayout flHighDesc = rootView.findViewById(R.id.fl_high_desc);
      if (flHighDesc == null) {
        break missingId;
      }

      missingId = "giftRainView";
      EmojiRainLayout giftRainView = rootView.findViewById(R.id.gift_rain_view);
      if (giftRainView == null) {
        break missingId;
      }

      missingId = "idIvContractReceiverPic";
      OvalImageView idIvContractReceiverPic = rootView.findViewById(R.id.id_iv_contract_receiver_pic);
      if (idIvContractReceiverPic == null) {
        break missingId;
      }

      missingId = "idTvContractReceiverName";
      TextView idTvContractReceiverName = rootView.findViewById(R.id.id_tv_contract_receiver_name);
      if (idTvContractReceiverName == null) {
        break missingId;
      }

      missingId = "ivContractSenderPic";
      OvalImageView ivContractSenderPic = rootView.findViewById(R.id.iv_contract_sender_pic);
      if (ivContractSenderPic == null) {
        break missingId;
      }

      missingId = "ivReceiverPic";
      OvalImageView ivReceiverPic = rootView.findViewById(R.id.iv_receiver_pic);
      if (ivReceiverPic == null) {
        break missingId;
      }

      missingId = "ivSenderPic";
      OvalImageView ivSenderPic = rootView.findViewById(R.id.iv_sender_pic);
      if (ivSenderPic == null) {
        break missingId;
      }

      missingId = "rlContractDesc";
      RelativeLayout rlContractDesc = rootView.findViewById(R.id.rl_contract_desc);
      if (rlContractDesc == null) {
        break missingId;
      }

      missingId = "rlHighDescLeft";
      FrameLayout rlHighDescLeft = rootView.findViewById(R.id.rl_high_desc_left);
      if (rlHighDescLeft == null) {
        break missingId;
      }

      missingId = "rlHighDescRight";
      FrameLayout rlHighDescRight = rootView.findViewById(R.id.rl_high_desc_right);
      if (rlHighDescRight == null) {
        break missingId;
      }

      missingId = "tvContractName";
      TextView tvContractName = rootView.findViewById(R.id.tv_contract_name);
      if (tvContractName == null) {
        break missingId;
      }

      missingId = "tvContractSenderName";
      TextView tvContractSenderName = rootView.findViewById(R.id.tv_contract_sender_name);
      if (tvContractSenderName == null) {
        break missingId;
      }

      missingId = "tvReceiverName";
      TextView tvReceiverName = rootView.findViewById(R.id.tv_receiver_name);
      if (tvReceiverName == null) {
        break missingId;
      }

      missingId = "tvSenderName";
      TextView tvSenderName = rootView.findViewById(R.id.tv_sender_name);
      if (tvSenderName == null) {
        break missingId;
      }

      // Checked last, so tvTo is reported only when every earlier view was present.
      missingId = "tvTo";
      TextView tvTo = rootView.findViewById(R.id.tv_to);
      if (tvTo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root itself must be a
      // RelativeLayout, or this cast throws ClassCastException even though every child was found.
      return new ViewGiftShowBinding((RelativeLayout) rootView, animHigh, animMiddle, flAnimHigh,
          flGiftTrack1, flGiftTrack2, flHighDesc, giftRainView, idIvContractReceiverPic,
          idTvContractReceiverName, ivContractSenderPic, ivReceiverPic, ivSenderPic, rlContractDesc,
          rlHighDescLeft, rlHighDescRight, tvContractName, tvContractSenderName, tvReceiverName,
          tvSenderName, tvTo);
    }
    // The message carries the binding's field name, such as "tvTo", not the resource name "tv_to",
    // and it is thrown as NullPointerException although nothing was dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
