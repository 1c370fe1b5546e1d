/*
 * Binds the slice_room_topic_card layout: a LinearLayout root with an OvalImageView, two inner
 * LinearLayouts and two TextViews. Both inflate overloads produce the view tree and pass it to
 * bind. bind looks the five children up by id and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first absent field, checked in
 * the order ivHead, llTopicNext, sliceRoomTopicCard, tvTitle, tvTopic.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class SliceRoomTopicCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final LinearLayout llTopicNext;

  /**
   * findViewById also checks the view it is called on, so this can be rootView itself if the root
   * has this id.
   */
  @NonNull
  public final LinearLayout sliceRoomTopicCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Stores the references unchecked; only bind verifies that each was found.
   */
  public SliceRoomTopicCardBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivHead,
      @NonNull LinearLayout llTopicNext, @NonNull LinearLayout sliceRoomTopicCard,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTopicNext = llTopicNext;
    this.sliceRoomTopicCard = sliceRoomTopicCard;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent guides layout params only, and the inflated view is returned so bind gets the
    // layout root. attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.slice_room_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomTopicCardBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // If both llTopicNext and tvTopic are missing, the message ends with llTopicNext, because
    // checking stops at the first null.
    missingId: {
      missingId = "ivHead";
      OvalImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "llTopicNext";
      LinearLayout llTopicNext = rootView.findViewById(R.id.ll_topic_next);
      if (llTopicNext == null) {
        break missingId;
      }

      missingId = "sliceRoomTopicCard";
      LinearLayout sliceRoomTopicCard = rootView.findViewById(R.id.slice_room_topic_card);
      if (sliceRoomTopicCard == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "tvTopic";
      TextView tvTopic = rootView.findViewById(R.id.tv_topic);
      if (tvTopic == null) {
        break missingId;
      }

      // ClassCastException if the view handed to bind is not a LinearLayout.
      return new SliceRoomTopicCardBinding((LinearLayout) rootView, ivHead, llTopicNext,
          sliceRoomTopicCard, tvTitle, tvTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
