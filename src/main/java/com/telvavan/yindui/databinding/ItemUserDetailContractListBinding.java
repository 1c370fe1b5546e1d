/*
 * Binds the item_user_detail_contract_list layout, a FrameLayout root with fourteen required child
 * views of several types, including the library types OvalImageView and FontTextView. Both inflate
 * overloads build the tree and pass it to bind, which looks up every child in declaration order
 * and then calls the constructor with all of them. The constructor does no checking, so bind is
 * the path that ensures every field is non-null. Any missing child aborts the whole bind with a
 * NullPointerException naming that field, and no partial binding is returned.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemUserDetailContractListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLockNullContent;

  @NonNull
  public final FrameLayout flPitState;

  @NonNull
  public final OvalImageView idIvHead;

  @NonNull
  public final LinearLayout idLlContract;

  @NonNull
  public final FontTextView idTvLastTime;

  @NonNull
  public final TextView idTvName;

  @NonNull
  public final FontTextView idTvNickName;

  @NonNull
  public final FontTextView idTvStartTime;

  @NonNull
  public final ImageView ivContractLock;

  @NonNull
  public final LinearLayout llContractInfo;

  @NonNull
  public final LinearLayout llPitMoney;

  @NonNull
  public final TextView tvBuyPit;

  @NonNull
  public final TextView tvNullDesc;

  @NonNull
  public final TextView tvPitPrice;

  public ItemUserDetailContractListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLockNullContent, @NonNull FrameLayout flPitState,
      @NonNull OvalImageView idIvHead, @NonNull LinearLayout idLlContract,
      @NonNull FontTextView idTvLastTime, @NonNull TextView idTvName,
      @NonNull FontTextView idTvNickName, @NonNull FontTextView idTvStartTime,
      @NonNull ImageView ivContractLock, @NonNull LinearLayout llContractInfo,
      @NonNull LinearLayout llPitMoney, @NonNull TextView tvBuyPit, @NonNull TextView tvNullDesc,
      @NonNull TextView tvPitPrice) {
    this.rootView = rootView;
    this.flLockNullContent = flLockNullContent;
    this.flPitState = flPitState;
    this.idIvHead = idIvHead;
    this.idLlContract = idLlContract;
    this.idTvLastTime = idTvLastTime;
    this.idTvName = idTvName;
    this.idTvNickName = idTvNickName;
    this.idTvStartTime = idTvStartTime;
    this.ivContractLock = ivContractLock;
    this.llContractInfo = llContractInfo;
    this.llPitMoney = llPitMoney;
    this.tvBuyPit = tvBuyPit;
    this.tvNullDesc = tvNullDesc;
    this.tvPitPrice = tvPitPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDetailContractListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the FrameLayout root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDetailContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent is what allows the FrameLayout cast in
    // bind.
    View root = inflater.inflate(R.layout.item_user_detail_contract_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDetailContractListBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // Fourteen lookups run in field declaration order, and each one sets missingId before
    // searching, so the name reported is always the first gap in that order.
    missingId: {
      missingId = "flLockNullContent";
      FrameLayout flLockNullContent =
          (FrameLayout) rootView.findViewById(R.id.fl_lock_null_content);
      if (flLockNullContent == null) {
        break missingId;
      }

      missingId = "flPitState";
      FrameLayout flPitState = (FrameLayout) rootView.findViewById(R.id.fl_pit_state);
      if (flPitState == null) {
        break missingId;
      }

      missingId = "idIvHead";
      // A view with the right id but another class throws ClassCastException here instead of the
      // missing-view error; the same holds for the FontTextView casts below.
      OvalImageView idIvHead = (OvalImageView) rootView.findViewById(R.id.id_iv_head);
      if (idIvHead == null) {
        break missingId;
      }

      missingId = "idLlContract";
      LinearLayout idLlContract = (LinearLayout) rootView.findViewById(R.id.id_ll_contract);
      if (idLlContract == null) {
        break missingId;
      }

      missingId = "idTvLastTime";
      FontTextView idTvLastTime = (FontTextView) rootView.findViewById(R.id.id_tv_last_time);
      if (idTvLastTime == null) {
        break missingId;
      }

      missingId = "idTvName";
      TextView idTvName = (TextView) rootView.findViewById(R.id.id_tv_name);
      if (idTvName == null) {
        break missingId;
      }

      missingId = "idTvNickName";
      FontTextView idTvNickName = (FontTextView) rootView.findViewById(R.id.id_tv_nick_name);
      if (idTvNickName == null) {
        break missingId;
      }

      missingId = "idTvStartTime";
      FontTextView idTvStartTime = (FontTextView) rootView.findViewById(R.id.id_tv_start_time);
      if (idTvStartTime == null) {
        break missingId;
      }

      missingId = "ivContractLock";
      // ivContractLock is cast to a plain ImageView, so any ImageView subclass in the layout also
      // satisfies it.
      ImageView ivContractLock = (ImageView) rootView.findViewById(R.id.iv_contract_lock);
      if (ivContractLock == null) {
        break missingId;
      }

      missingId = "llContractInfo";
      LinearLayout llContractInfo = (LinearLayout) rootView.findViewById(R.id.ll_contract_info);
      if (llContractInfo == null) {
        break missingId;
      }

      missingId = "llPitMoney";
      LinearLayout llPitMoney = (LinearLayout) rootView.findViewById(R.id.ll_pit_money);
      if (llPitMoney == null) {
        break missingId;
      }

      missingId = "tvBuyPit";
      TextView tvBuyPit = (TextView) rootView.findViewById(R.id.tv_buy_pit);
      if (tvBuyPit == null) {
        break missingId;
      }

      missingId = "tvNullDesc";
      TextView tvNullDesc = (TextView) rootView.findViewById(R.id.tv_null_desc);
      if (tvNullDesc == null) {
        break missingId;
      }

      missingId = "tvPitPrice";
      TextView tvPitPrice = (TextView) rootView.findViewById(R.id.tv_pit_price);
      // Only after this fourteenth check passes does control leave the block through the return
      // instead of the throw.
      if (tvPitPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; swapping two views of the
      // same type, such as the three FontTextViews, would compile but put the wrong views in the
      // fields.
      return new ItemUserDetailContractListBinding((FrameLayout) rootView, flLockNullContent,
          flPitState, idIvHead, idLlContract, idTvLastTime, idTvName, idTvNickName, idTvStartTime,
          ivContractLock, llContractInfo, llPitMoney, tvBuyPit, tvNullDesc, tvPitPrice);
    }
    // Example: if both tv_buy_pit and tv_pit_price were absent, the message would name tvBuyPit,
    // because the search stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
