/*
 * Wraps the pup_chat_record_state layout in a holder exposing its FrameLayout root, one ImageView
 * and two TextViews. Inflation goes through the three-argument inflate, which delegates to bind.
 * Bind resolves the three children by id in the same order as the constructor's parameters and
 * constructs the holder only once all three are found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PupChatRecordStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivRecordStateImg;

  @NonNull
  public final TextView tvRecordRemainTime;

  @NonNull
  public final TextView tvRecordStateDesc;

  public PupChatRecordStateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRecordStateImg, @NonNull TextView tvRecordRemainTime,
      @NonNull TextView tvRecordStateDesc) {
    this.rootView = rootView;
    this.ivRecordStateImg = ivRecordStateImg;
    this.tvRecordRemainTime = tvRecordRemainTime;
    this.tvRecordStateDesc = tvRecordStateDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupChatRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root is built without parent layout params and is
    // left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupChatRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pup_chat_record_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupChatRecordStateBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    // Each lookup breaks out of this block on its first null, so later lookups are skipped. For
    // example, if tv_record_remain_time is absent, tv_record_state_desc is never searched and the
    // message ends with tvRecordRemainTime.
    missingView: {
      ImageView ivRecordStateImg = rootView.findViewById(R.id.iv_record_state_img);
      if (ivRecordStateImg == null) {
        missingId = "ivRecordStateImg";
        break missingView;
      }

      TextView tvRecordRemainTime = rootView.findViewById(R.id.tv_record_remain_time);
      if (tvRecordRemainTime == null) {
        missingId = "tvRecordRemainTime";
        break missingView;
      }

      TextView tvRecordStateDesc = rootView.findViewById(R.id.tv_record_state_desc);
      if (tvRecordStateDesc == null) {
        missingId = "tvRecordStateDesc";
        break missingView;
      }

      return new PupChatRecordStateBinding((FrameLayout) rootView, ivRecordStateImg,
          tvRecordRemainTime, tvRecordStateDesc);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
