/*
 * Binds the views of the dialog_black_gold_goods_num_buy layout to typed final fields, so callers
 * can reach them without doing their own id lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind looks up thirteen descendant views by id in a fixed order and
 * passes them, with the root, to the constructor. If any lookup returns null, bind stops at that
 * view and throws with the resource name of its id, so an instance exists only when every field
 * holds a view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

/**
 * 商品购买 dialog
 */

public final class BlackGoldGoodsNumBuyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPrice;

  @NonNull
  public final TextView editNum;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView ivGoodsBg;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final ImageView ivNumAdd;

  @NonNull
  public final ImageView ivNumMinus;

  @NonNull
  public final ImageView ivOff;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView tvBuy;

  /**
   * Bound to id tv_fragment_num, the only id in this layout not spelled like its field, so a
   * layout rename must match that spelling.
   */
  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Stores the references without checking them, so the non-null guarantee comes from bind rather
   * than from here.
   */
  public BlackGoldGoodsNumBuyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPrice, @NonNull TextView editNum,
      @NonNull ImageView imageIcon, @NonNull ImageView ivGoodsBg,
      @NonNull ImageView ivGoodsPic, @NonNull ImageView ivNumAdd,
      @NonNull ImageView ivNumMinus, @NonNull ImageView ivOff,
      @NonNull LinearLayout llNum, @NonNull TextView tvBuy,
      @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGoodsName,
      @NonNull TextView tvOriginalPrice) {
    this.rootView = rootView;
    this.clPrice = clPrice;
    this.editNum = editNum;
    this.imageIcon = imageIcon;
    this.ivGoodsBg = ivGoodsBg;
    this.ivGoodsPic = ivGoodsPic;
    this.ivNumAdd = ivNumAdd;
    this.ivNumMinus = ivNumMinus;
    this.ivOff = ivOff;
    this.llNum = llNum;
    this.tvBuy = tvBuy;
    this.tvFragmentNum = tvFragmentNum;
    this.tvGoodsName = tvGoodsName;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlackGoldGoodsNumBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlackGoldGoodsNumBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_black_gold_goods_num_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlackGoldGoodsNumBuyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every failed lookup breaks to the error path below the block, and full success returns from
    // inside it. Checks run in field order, so if both tvBuy and tvGoodsName were missing, only
    // tvBuy is reported and tvGoodsName is never searched.
    missingId: {
      id = R.id.clPrice;
      ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
      if (clPrice == null) {
        break missingId;
      }

      id = R.id.editNum;
      TextView editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivGoodsBg;
      ImageView ivGoodsBg = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsPic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.ivNumAdd;
      ImageView ivNumAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivNumAdd == null) {
        break missingId;
      }

      id = R.id.ivNumMinus;
      ImageView ivNumMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivNumMinus == null) {
        break missingId;
      }

      id = R.id.ivOff;
      ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
      if (ivOff == null) {
        break missingId;
      }

      id = R.id.llNum;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed.
      return new BlackGoldGoodsNumBuyBinding((ConstraintLayout) rootView, clPrice, editNum,
          imageIcon, ivGoodsBg, ivGoodsPic, ivNumAdd, ivNumMinus, ivOff, llNum, tvBuy,
          tvFragmentNum, tvGoodsName, tvOriginalPrice);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing
    // tvOriginalPrice gives a message ending in id/tvOriginalPrice rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
