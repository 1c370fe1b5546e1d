/*
 * Holds the views of the item_send_gift_receivers layout: a FrameLayout root containing another
 * FrameLayout, an OvalImageView, an ImageView and two TextViews. inflate builds the tree and
 * passes its root to bind. bind resolves each child by ID and stops at the first one absent,
 * reporting it by field name; otherwise it wraps all five references in the holder.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemSendGiftReceiversBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCircle;

  @NonNull
  public final OvalImageView ivReceiver;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvAllMic;

  @NonNull
  public final TextView tvNo;

  public ItemSendGiftReceiversBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flCircle, @NonNull OvalImageView ivReceiver,
      @NonNull ImageView ivSelected, @NonNull TextView tvAllMic, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.flCircle = flCircle;
    this.ivReceiver = ivReceiver;
    this.ivSelected = ivSelected;
    this.tvAllMic = tvAllMic;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendGiftReceiversBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendGiftReceiversBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so that bind receives the inflated root rather than the
    // parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_send_gift_receivers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendGiftReceiversBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception can report which view is missing.
    String missingId;
    // Any break leaves this block with missingId naming the lookup that returned null, and skips
    // the constructor call.
    missingId: {
      missingId = "flCircle";
      FrameLayout flCircle = (FrameLayout) rootView.findViewById(R.id.fl_circle);
      if (flCircle == null) {
        break missingId;
      }

      missingId = "ivReceiver";
      OvalImageView ivReceiver = (OvalImageView) rootView.findViewById(R.id.iv_receiver);
      if (ivReceiver == null) {
        break missingId;
      }

      missingId = "ivSelected";
      ImageView ivSelected = (ImageView) rootView.findViewById(R.id.iv_selected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "tvAllMic";
      TextView tvAllMic = (TextView) rootView.findViewById(R.id.tv_all_mic);
      if (tvAllMic == null) {
        break missingId;
      }

      missingId = "tvNo";
      TextView tvNo = (TextView) rootView.findViewById(R.id.tv_no);
      if (tvNo == null) {
        break missingId;
      }

      // For example, a layout containing all five IDs reaches this line and its root is cast to
      // FrameLayout. If tv_no were absent, the fifth check would break instead and the message
      // would name tvNo.
      return new ItemSendGiftReceiversBinding((FrameLayout) rootView, flCircle, ivReceiver,
          ivSelected, tvAllMic, tvNo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
