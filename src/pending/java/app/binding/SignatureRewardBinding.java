package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Every field is non-null once bind returns, because bind throws rather than leave one unset.
 */
public final class SignatureRewardBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final FontTextView ivGoodsName;

  @p0_2
  public final ImageView ivGoodsPic;

  @p0_2
  public final TextView tvGoodsCount;

  @p0_2
  public final TextView tvGoodsPrescription;

  public SignatureRewardBinding(@p0_2 RelativeLayout rootView,
      @p0_2 FontTextView ivGoodsName, @p0_2 ImageView ivGoodsPic,
      @p0_2 TextView tvGoodsCount, @p0_2 TextView tvGoodsPrescription) {
    this.rootView = rootView;
    this.ivGoodsName = ivGoodsName;
    this.ivGoodsPic = ivGoodsPic;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrescription = tvGoodsPrescription;
  }

  @Override
  @p0_2
  public RelativeLayout b() {
    return rootView;
  }

  @p0_2
  public static SignatureRewardBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SignatureRewardBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so that bind receives the layout root. It is
    // added to parent only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_signature_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static SignatureRewardBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // If several children are missing, only the first in this order is named: goods name, picture,
    // count, prescription.
    missingId: {
      id = R.id.iv_goods_name;
      FontTextView ivGoodsName = (FontTextView) c_2.a(rootView, id);
      if (ivGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = (ImageView) c_2.a(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = (TextView) c_2.a(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_prescription;
      TextView tvGoodsPrescription = (TextView) c_2.a(rootView, id);
      if (tvGoodsPrescription == null) {
        break missingId;
      }

      return new SignatureRewardBinding((RelativeLayout) rootView, ivGoodsName, ivGoodsPic,
          tvGoodsCount, tvGoodsPrescription);
    }
    // Throws Resources.NotFoundException instead if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
