/*
 * Binds the dialog_luck_room_exchange_chest layout: a root LinearLayout holding a RecyclerView
 * grid, two inner LinearLayouts, a quantity input, increase and reduce buttons, cancel and confirm
 * texts, a tip, a title and a total price text. The two inflate methods feed bind, which resolves
 * all eleven children in a fixed order and returns a holder only when every one exists. Each field
 * is final and set once in the constructor, so the references stay fixed for the holder's
 * lifetime, and a rebuilt view tree needs a new bind call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.LastInputEditText;

public final class LuckRoomExchangeChestBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final LinearLayout llFragment;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as the app's LastInputEditText rather than a plain text view. The view with this id must
   * be that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LastInputEditText tvExchangeNum;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvReduce;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FontTextView tvTotalPrice;

  /**
   * Takes the views already resolved by bind. Calling it directly skips the presence checks, so
   * every argument must be non-null, as the annotations state.
   */
  public LuckRoomExchangeChestBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView grid, @NonNull LinearLayout llFragment, @NonNull LinearLayout llInput,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull LastInputEditText tvExchangeNum, @NonNull TextView tvIncrease,
      @NonNull TextView tvReduce, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull FontTextView tvTotalPrice) {
    this.rootView = rootView;
    this.grid = grid;
    this.llFragment = llFragment;
    this.llInput = llInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvExchangeNum = tvExchangeNum;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRoomExchangeChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckRoomExchangeChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, then attached by hand only on
    // request. With attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_luck_room_exchange_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRoomExchangeChestBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // Eleven lookups follow, each setting id first. For example, if tv_tip were missing, grid
      // through tv_reduce would be found, the ninth check would break out, and the message would
      // name tv_tip.
      id = R.id.grid;
      RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_exchange_num;
      LastInputEditText tvExchangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeNum == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_reduce;
      TextView tvReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReduce == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      FontTextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root cast must match the layout's top element, a LinearLayout; the eleven found views
      // pass straight to the constructor in field order.
      return new LuckRoomExchangeChestBinding((LinearLayout) rootView, grid, llFragment, llInput,
          tvCancel, tvConfirm, tvExchangeNum, tvIncrease, tvReduce, tvTip, tvTitle, tvTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
