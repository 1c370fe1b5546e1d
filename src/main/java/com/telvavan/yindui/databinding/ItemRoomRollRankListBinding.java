/*
 * Holds typed references to the views of the item_room_roll_rank_list layout: a RelativeLayout
 * root holding a plain View, an ImageView, an OvalImageView, a LinearLayout, a nested
 * RelativeLayout, a FontTextView and two TextViews. The inflate overloads build the view tree and
 * pass its root to bind. bind finds the eight children by ID in field order, casts each to its
 * declared type and builds the holder. If a child is absent, it throws naming the first field it
 * could not find.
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
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemRoomRollRankListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View idBorder;

  @NonNull
  public final ImageView idIvCrown;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final LinearLayout idLlWealth;

  @NonNull
  public final RelativeLayout idRlHead;

  @NonNull
  public final FontTextView idTvName;

  @NonNull
  public final TextView idTvRank;

  @NonNull
  public final TextView idTvWealth;

  public ItemRoomRollRankListBinding(@NonNull RelativeLayout rootView, @NonNull View idBorder,
      @NonNull ImageView idIvCrown, @NonNull OvalImageView idIvHead,
      @NonNull LinearLayout idLlWealth, @NonNull RelativeLayout idRlHead,
      @NonNull FontTextView idTvName, @NonNull TextView idTvRank, @NonNull TextView idTvWealth) {
    this.rootView = rootView;
    this.idBorder = idBorder;
    this.idIvCrown = idIvCrown;
    this.idIvHead = idIvHead;
    this.idLlWealth = idLlWealth;
    this.idRlHead = idRlHead;
    this.idTvName = idTvName;
    this.idTvRank = idTvRank;
    this.idTvWealth = idTvWealth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRollRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRollRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can give the root layout params for that
    // parent without attaching it, and addView attaches it only when asked. A true attachToParent
    // therefore needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_room_roll_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRollRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception can report which view is missing.
    String missingId;
    // Any failed check breaks out of this labeled block to the throw below and skips the
    // constructor. Because the lookups run in field order, only the first missing view is
    // reported.
    missingId: {
      missingId = "idBorder";
      View idBorder = rootView.findViewById(R.id.id_border);
      if (idBorder == null) {
        break missingId;
      }

      missingId = "idIvCrown";
      // findViewById searches the root and its descendants. If the view with this ID has another
      // type, the cast throws ClassCastException instead of taking the missing-view path.
      ImageView idIvCrown = (ImageView) rootView.findViewById(R.id.id_iv_crown);
      if (idIvCrown == null) {
        break missingId;
      }

      missingId = "idIvHead";
      OvalImageView idIvHead = (OvalImageView) rootView.findViewById(R.id.id_iv_head);
      if (idIvHead == null) {
        break missingId;
      }

      missingId = "idLlWealth";
      LinearLayout idLlWealth = (LinearLayout) rootView.findViewById(R.id.id_ll_wealth);
      if (idLlWealth == null) {
        break missingId;
      }

      missingId = "idRlHead";
      RelativeLayout idRlHead = (RelativeLayout) rootView.findViewById(R.id.id_rl_head);
      if (idRlHead == null) {
        break missingId;
      }

      missingId = "idTvName";
      FontTextView idTvName = (FontTextView) rootView.findViewById(R.id.id_tv_name);
      if (idTvName == null) {
        break missingId;
      }

      missingId = "idTvRank";
      TextView idTvRank = (TextView) rootView.findViewById(R.id.id_tv_rank);
      if (idTvRank == null) {
        break missingId;
      }

      missingId = "idTvWealth";
      TextView idTvWealth = (TextView) rootView.findViewById(R.id.id_tv_wealth);
      if (idTvWealth == null) {
        break missingId;
      }

      return new ItemRoomRollRankListBinding((RelativeLayout) rootView, idBorder, idIvCrown,
          idIvHead, idLlWealth, idRlHead, idTvName, idTvRank, idTvWealth);
    }
    // For example, if the layout lacks id_tv_rank, the first six lookups pass and missingId holds
    // "idTvRank" at the break, so the message reads "Missing required view with ID: idTvRank".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
