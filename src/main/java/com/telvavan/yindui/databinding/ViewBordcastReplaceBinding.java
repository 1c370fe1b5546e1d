/*
 * Gives typed access to the view_bordcast_replace layout: a RelativeLayout root holding two
 * ImageViews, two OvalImageViews, a LinearLayout, a nested RelativeLayout and four TextViews, each
 * kept in a final field. The inflate methods create the tree and hand it to bind, and bind can
 * also wrap a tree built elsewhere. bind resolves all ten children by id in a fixed order and
 * either returns a fully populated binding or throws, so no field of an instance it returns is
 * null.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewBordcastReplaceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBroadcastTag;

  @NonNull
  public final OvalImageView ivReceiverPic;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final OvalImageView ivSenderPic;

  @NonNull
  public final LinearLayout llGlobalNotify;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSongTag;

  /**
   * Takes views that are already resolved; bind is the path that checks them, so calling this
   * constructor directly bypasses those null checks.
   */
  public ViewBordcastReplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBroadcastTag, @NonNull OvalImageView ivReceiverPic,
      @NonNull ImageView ivRight, @NonNull OvalImageView ivSenderPic,
      @NonNull LinearLayout llGlobalNotify, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvGiftName, @NonNull TextView tvReceiverName, @NonNull TextView tvSendName,
      @NonNull TextView tvSongTag) {
    this.rootView = rootView;
    this.ivBroadcastTag = ivBroadcastTag;
    this.ivReceiverPic = ivReceiverPic;
    this.ivRight = ivRight;
    this.ivSenderPic = ivSenderPic;
    this.llGlobalNotify = llGlobalNotify;
    this.rlContent = rlContent;
    this.tvGiftName = tvGiftName;
    this.tvReceiverName = tvReceiverName;
    this.tvSendName = tvSendName;
    this.tvSongTag = tvSongTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBordcastReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBordcastReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters during inflation; attaching
    // happens separately below, so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.view_bordcast_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBordcastReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      // findViewById also matches the root itself, so each id may sit on the root or on any
      // descendant; the first id that matches nothing ends the search.
      ImageView ivBroadcastTag = rootView.findViewById(R.id.iv_broadcast_tag);
      if (ivBroadcastTag == null) {
        missingId = "ivBroadcastTag";
        break missingId;
      }

      OvalImageView ivReceiverPic = rootView.findViewById(R.id.iv_receiver_pic);
      if (ivReceiverPic == null) {
        missingId = "ivReceiverPic";
        break missingId;
      }

      ImageView ivRight = rootView.findViewById(R.id.iv_right);
      if (ivRight == null) {
        missingId = "ivRight";
        break missingId;
      }

      OvalImageView ivSenderPic = rootView.findViewById(R.id.iv_sender_pic);
      if (ivSenderPic == null) {
        missingId = "ivSenderPic";
        break missingId;
      }

      LinearLayout llGlobalNotify = rootView.findViewById(R.id.ll_global_notify);
      if (llGlobalNotify == null) {
        missingId = "llGlobalNotify";
        break missingId;
      }

      RelativeLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        missingId = "rlContent";
        break missingId;
      }

      // Checks run in field order, so if tv_gift_name and tv_song_tag were both missing, only
      // tvGiftName would be reported and the later lookups would never run.
      TextView tvGiftName = rootView.findViewById(R.id.tv_gift_name);
      if (tvGiftName == null) {
        missingId = "tvGiftName";
        break missingId;
      }

      TextView tvReceiverName = rootView.findViewById(R.id.tv_receiver_name);
      if (tvReceiverName == null) {
        missingId = "tvReceiverName";
        break missingId;
      }

      TextView tvSendName = rootView.findViewById(R.id.tv_send_name);
      if (tvSendName == null) {
        missingId = "tvSendName";
        break missingId;
      }

      TextView tvSongTag = rootView.findViewById(R.id.tv_song_tag);
      if (tvSongTag == null) {
        missingId = "tvSongTag";
        break missingId;
      }

      // Reaching this point means all ten lookups succeeded; the root must still be a
      // RelativeLayout, or this cast fails with a ClassCastException.
      return new ViewBordcastReplaceBinding((RelativeLayout) rootView, ivBroadcastTag, ivReceiverPic,
          ivRight, ivSenderPic, llGlobalNotify, rlContent, tvGiftName, tvReceiverName, tvSendName,
          tvSongTag);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
