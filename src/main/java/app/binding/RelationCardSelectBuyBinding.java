/*
 * Binds the dialog_relation_card_select_buy layout to typed fields: a ShapeConstraintLayout root
 * holding a center ConstraintLayout, a Guideline, an icon, a card RecyclerView, buy, cancel and
 * use texts, goods description and count texts, a price text and a ShapeTextView title. Callers
 * inflate through either inflate method or pass an existing view to bind. Each route ends in bind,
 * which checks the eleven children in order and throws on the first missing one, so a returned
 * holder has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

public final class RelationCardSelectBuyBinding implements ViewBinding {
  /**
   * Declared as the ShapeConstraintLayout type from the shape library, so the cast in bind needs
   * the layout's root to be that class.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCenter;

  /**
   * The Guideline must carry an id in the layout, since bind treats it like any other required
   * child and fails without it.
   */
  @NonNull
  public final Guideline guide;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final RecyclerView rlCard;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvGoodNUm;

  @NonNull
  public final FontTextView tvPriceNum;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Only stores references and does no lookups or checks, so bind is the path that guarantees
   * non-null views.
   */
  public RelationCardSelectBuyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull Guideline guide, @NonNull ImageView imageIcon,
      @NonNull RecyclerView rlCard, @NonNull TextView tvBuy, @NonNull TextView tvCancel,
      @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodNUm,
      @NonNull FontTextView tvPriceNum, @NonNull ShapeTextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.guide = guide;
    this.imageIcon = imageIcon;
    this.rlCard = rlCard;
    this.tvBuy = tvBuy;
    this.tvCancel = tvCancel;
    this.tvGoodDesc = tvGoodDesc;
    this.tvGoodNUm = tvGoodNUm;
    this.tvPriceNum = tvPriceNum;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationCardSelectBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationCardSelectBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attach false lets the layout params come from parent.
    // Attaching is then done by addView only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_relation_card_select_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationCardSelectBuyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The order of checks matches field order. With rlCard absent, clCenter, guide and imageIcon
      // are found first, the fourth check breaks out, and the exception names rlCard.
      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.guide;
      Guideline guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.rlCard;
      RecyclerView rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoodDesc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tvGoodNUm;
      TextView tvGoodNUm = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNUm == null) {
        break missingId;
      }

      id = R.id.tv_price_num;
      FontTextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The title lookup is typed as ShapeTextView, so the view under tvTitle must be of that
      // class or the assignment throws ClassCastException.
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new RelationCardSelectBuyBinding((ShapeConstraintLayout) rootView, clCenter, guide,
          imageIcon, rlCard, tvBuy, tvCancel, tvGoodDesc, tvGoodNUm, tvPriceNum, tvTitle, tvUse);
    }
    // Reached only by a break; the resource name of the last assigned id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
