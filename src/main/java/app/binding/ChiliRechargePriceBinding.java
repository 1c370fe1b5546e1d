/*
 * Binds the item_chili_recharge_price layout: a ConstraintLayout holding an ImageView, a
 * LinearLayout, a FontTextView and four TextViews. Callers either inflate a fresh tree or pass an
 * existing root to bind, and both paths end in bind. bind resolves all seven children in a fixed
 * order and builds the binding only when every one of them is found.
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

public final class ChiliRechargePriceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  /**
   * This field is declared as TextView even though its name starts with iv. bind assigns the view
   * under R.id.iv_tag to a TextView variable, so a view of another class under that id throws
   * ClassCastException.
   */
  @NonNull
  public final TextView ivTag;

  /**
   * Bound from R.id.ll.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FontTextView tvCoinNum;

  @NonNull
  public final TextView tvHandsel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvWealthNum;

  public ChiliRechargePriceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull TextView ivTag, @NonNull LinearLayout linearLayout, @NonNull FontTextView tvCoinNum,
      @NonNull TextView tvHandsel, @NonNull TextView tvPrice, @NonNull TextView tvWealthNum) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivTag = ivTag;
    this.linearLayout = linearLayout;
    this.tvCoinNum = tvCoinNum;
    this.tvHandsel = tvHandsel;
    this.tvPrice = tvPrice;
    this.tvWealthNum = tvWealthNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChiliRechargePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. The explicit addView
    // below attaches the root when asked, and in that case it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chili_recharge_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChiliRechargePriceBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The seven lookups run in the order the fields are declared. For example, if tv_handsel is
    // absent, the first four lookups succeed, id is left as R.id.tv_handsel, and the exception
    // message names that resource.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      TextView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      FontTextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_handsel;
      TextView tvHandsel = ViewBindings.findChildViewById(rootView, id);
      if (tvHandsel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_wealth_num;
      TextView tvWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthNum == null) {
        break missingId;
      }

      return new ChiliRechargePriceBinding((ConstraintLayout) rootView, ivCoin, ivTag, linearLayout,
          tvCoinNum, tvHandsel, tvPrice, tvWealthNum);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. It
    // throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
