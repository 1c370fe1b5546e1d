/*
 * Binds the slice_room_contract_effect layout to typed fields under a RelativeLayout root: an
 * SVGAImageView, two OvalImageViews, two TextViews and two RelativeLayouts. Both inflate overloads
 * end in bind, which looks up seven views by ID in a fixed order and either builds the holder or
 * throws naming the first one not found. Every field is final and set once in the constructor, so
 * each holder stays tied to the one view tree it was bound to.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomContractEffectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SVGAImageView animView;

  @NonNull
  public final OvalImageView ivToUserHead;

  @NonNull
  public final OvalImageView ivUserHead;

  @NonNull
  public final RelativeLayout rlDesc;

  @NonNull
  public final RelativeLayout sliceRoomContractEffect;

  @NonNull
  public final TextView tvToUserName;

  @NonNull
  public final TextView tvUserName;

  public SliceRoomContractEffectBinding(@NonNull RelativeLayout rootView,
      @NonNull SVGAImageView animView, @NonNull OvalImageView ivToUserHead,
      @NonNull OvalImageView ivUserHead, @NonNull RelativeLayout rlDesc,
      @NonNull RelativeLayout sliceRoomContractEffect, @NonNull TextView tvToUserName,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.animView = animView;
    this.ivToUserHead = ivToUserHead;
    this.ivUserHead = ivUserHead;
    this.rlDesc = rlDesc;
    this.sliceRoomContractEffect = sliceRoomContractEffect;
    this.tvToUserName = tvToUserName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomContractEffectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomContractEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below: inflating with attach set would return parent, and bind
    // would then search and cast the wrong view. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_contract_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomContractEffectBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets any failed lookup jump to the throw with missingId still naming that
    // view; e.g. if iv_user_head is absent, the first two lookups succeed and the message ends in
    // ivUserHead.
    missingId: {
      missingId = "animView";
      SVGAImageView animView = (SVGAImageView) rootView.findViewById(R.id.anim_view);
      if (animView == null) {
        break missingId;
      }

      missingId = "ivToUserHead";
      OvalImageView ivToUserHead = (OvalImageView) rootView.findViewById(R.id.iv_to_user_head);
      if (ivToUserHead == null) {
        break missingId;
      }

      missingId = "ivUserHead";
      OvalImageView ivUserHead = (OvalImageView) rootView.findViewById(R.id.iv_user_head);
      if (ivUserHead == null) {
        break missingId;
      }

      missingId = "rlDesc";
      RelativeLayout rlDesc = (RelativeLayout) rootView.findViewById(R.id.rl_desc);
      if (rlDesc == null) {
        break missingId;
      }

      // findViewById also tests rootView itself, so if the root carries this ID the field is the
      // same object as rootView.
      missingId = "sliceRoomContractEffect";
      RelativeLayout sliceRoomContractEffect =
          (RelativeLayout) rootView.findViewById(R.id.slice_room_contract_effect);
      if (sliceRoomContractEffect == null) {
        break missingId;
      }

      missingId = "tvToUserName";
      TextView tvToUserName = (TextView) rootView.findViewById(R.id.tv_to_user_name);
      if (tvToUserName == null) {
        break missingId;
      }

      missingId = "tvUserName";
      TextView tvUserName = (TextView) rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast needs the bound root to be a RelativeLayout, or a ClassCastException is thrown.
      return new SliceRoomContractEffectBinding((RelativeLayout) rootView, animView, ivToUserHead,
          ivUserHead, rlDesc, sliceRoomContractEffect, tvToUserName, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
