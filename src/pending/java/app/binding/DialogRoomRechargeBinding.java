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

/**
 * Binding for the room recharge dialog. The root is a LinearLayout and all eight children are
 * required.
 */
public final class DialogRoomRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView easyRecyclerView;

  @NonNull
  public final TextView tvIdExchange;

  @NonNull
  public final ImageView ivFirstRechargeDesc;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRechargeAgree;

  @NonNull
  public final TextView tvRechargeAgreeStart;

  @NonNull
  public final TextView tvTotalValue;

  /**
   * There are no checks here. Arguments must come in field order, and tvIdExchange is the view
   * with id id_tv_exchange.
   */
  public DialogRoomRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyRecyclerView, @NonNull TextView tvIdExchange,
      @NonNull ImageView ivFirstRechargeDesc, @NonNull ImageView ivSelectState,
      @NonNull TextView tvBalance, @NonNull TextView tvRechargeAgree,
      @NonNull TextView tvRechargeAgreeStart, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.easyRecyclerView = easyRecyclerView;
    this.tvIdExchange = tvIdExchange;
    this.ivFirstRechargeDesc = ivFirstRechargeDesc;
    this.ivSelectState = ivSelectState;
    this.tvBalance = tvBalance;
    this.tvRechargeAgree = tvRechargeAgree;
    this.tvRechargeAgreeStart = tvRechargeAgreeStart;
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
    // The parent is given for layout params only. The inflater itself never attaches the root to
    // it.
    View root = inflater.inflate(R.layout.dialog_room_recharge, parent, false);
    // A true flag with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomRechargeBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error below.
    int id;
    // A root that is not a ViewGroup has no children to search, so the first lookup fails and the
    // error names easy_recycler_view.
    missingId: {
      id = R.id.easy_recycler_view;
      EasyRecyclerAndHolderView easyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerView == null) {
        break missingId;
      }

      // Field and id words run in a different order here: the id id_tv_exchange fills
      // tvIdExchange.
      id = R.id.id_tv_exchange;
      TextView tvIdExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvIdExchange == null) {
        break missingId;
      }

      id = R.id.iv_first_recharge_desc;
      ImageView ivFirstRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRechargeDesc == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree;
      TextView tvRechargeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgree == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree_start;
      TextView tvRechargeAgreeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgreeStart == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Casting the root is the last step. It throws ClassCastException if the layout root is not
      // a LinearLayout.
      return new DialogRoomRechargeBinding((LinearLayout) rootView, easyRecyclerView, tvIdExchange,
          ivFirstRechargeDesc, ivSelectState, tvBalance, tvRechargeAgree, tvRechargeAgreeStart,
          tvTotalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
