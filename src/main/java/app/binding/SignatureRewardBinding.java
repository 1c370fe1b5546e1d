/*
 * Binds the item_signature_reward layout: a RelativeLayout root with a FontTextView, an ImageView
 * and two TextViews. inflate loads the layout and hands the root to bind, which looks up the four
 * children in a fixed order and returns the holder only after all four are found. A missing child
 * stops the lookups and raises a NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignatureRewardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by id iv_goods_name, yet typed as a FontTextView rather than an image view.
   */
  @NonNull
  public final FontTextView goodsName;

  @NonNull
  public final ImageView goodsPic;

  @NonNull
  public final TextView goodsCount;

  /**
   * Found by id tv_goods_prescription.
   */
  @NonNull
  public final TextView prescription;

  public SignatureRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView goodsName, @NonNull ImageView goodsPic,
      @NonNull TextView goodsCount, @NonNull TextView prescription) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.goodsPic = goodsPic;
    this.goodsCount = goodsCount;
    this.prescription = prescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignatureRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignatureRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the view is added to it afterwards
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_signature_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignatureRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_goods_name;
      // The view under iv_goods_name must be a FontTextView or subclass; another type throws
      // ClassCastException rather than the missing-view error.
      FontTextView goodsName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView goodsPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (goodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView goodsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_prescription;
      TextView prescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (prescription == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new SignatureRewardBinding((RelativeLayout) rootView, goodsName, goodsPic,
          goodsCount, prescription);
    }
    // For example, if only tv_goods_prescription is absent, the first three lookups succeed and
    // this message names tv_goods_prescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
