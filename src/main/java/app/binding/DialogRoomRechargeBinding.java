/*
 * Binds the room recharge dialog: a list of recharge choices, a header image, a selection-state
 * image, an exchange text, a balance text, two agreement texts and a total value text, under a
 * LinearLayout root. bind checks the eight children in field order and builds the binding only
 * when all of them exist. Otherwise it throws a NullPointerException that names the first missing
 * id. Several fields take their views from ids with different words, so the pairing of fields to
 * ids lives only in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class DialogRoomRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView ryRecharge;

  @NonNull
  public final TextView tvDiamondExchange;

  @NonNull
  public final ImageView ivRechargeHead;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final TextView tvDiamondGetTitle;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvAgreeStart;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * There are no checks here. Arguments must come in field order, and tvDiamondExchange is the view
   * with id id_tv_exchange.
   */
  public DialogRoomRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView ryRecharge, @NonNull TextView tvDiamondExchange,
      @NonNull ImageView ivRechargeHead, @NonNull ImageView ivState,
      @NonNull TextView tvDiamondGetTitle, @NonNull TextView tvAgree,
      @NonNull TextView tvAgreeStart, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.ryRecharge = ryRecharge;
    this.tvDiamondExchange = tvDiamondExchange;
    this.ivRechargeHead = ivRechargeHead;
    this.ivState = ivState;
    this.tvDiamondGetTitle = tvDiamondGetTitle;
    this.tvAgree = tvAgree;
    this.tvAgreeStart = tvAgreeStart;
    this.tvTotalValue = tvTotalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRechargeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ry_recharge;
      EasyRecyclerAndHolderView ryRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ryRecharge == null) {
        break missingId;
      }

      // Field and id words run in a different order here: the id id_tv_exchange fills
      // tvDiamondExchange.
      id = R.id.tv_diamond_exchange;
      // The lookup uses R.id.tv_diamond_exchange, set just above, so a layout change must keep
      // that id for this field.
      TextView tvDiamondExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondExchange == null) {
        break missingId;
      }

      id = R.id.iv_recharge_head;
      ImageView ivRechargeHead = ViewBindings.findChildViewById(rootView, id);
      if (ivRechargeHead == null) {
        break missingId;
      }

      // ivState is filled from iv_select_state, so the field name and its id differ.
      id = R.id.iv_select_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      // tvDiamondGetTitle is filled from the id tv_balance, so a search for the field name will
      // not lead to its layout entry.
      id = R.id.tv_balance;
      TextView tvDiamondGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondGetTitle == null) {
        break missingId;
      }

      // The two agreement texts use the ids tv_recharge_agree and tv_recharge_agree_start.
      // Swapping those ids in the layout would swap the fields without any error, since both views
      // are TextViews and neither lookup fails.
      id = R.id.tv_recharge_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree_start;
      TextView tvAgreeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeStart == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Five of them are TextViews and
      // two are ImageViews, so a swap of same-typed views still compiles and binds the wrong view.
      return new DialogRoomRechargeBinding((LinearLayout) rootView, ryRecharge, tvDiamondExchange,
          ivRechargeHead, ivState, tvDiamondGetTitle, tvAgree, tvAgreeStart,
          tvTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
