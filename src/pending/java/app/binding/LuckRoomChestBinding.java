package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of item_luck_room_chest. Each is found once in bind and kept as a final field.
 */
public final class LuckRoomChestBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout clContainer;

  @p0_2
  public final ImageView ivGiftIcon;

  @p0_2
  public final TextView tvGiftName;

  @p0_2
  public final TextView tvGoodsDuration;

  @p0_2
  public final TextView tvGoodsNum;

  @p0_2
  public final TextView tvGoodsTypeName;

  public LuckRoomChestBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout clContainer, @p0_2 ImageView ivGiftIcon,
      @p0_2 TextView tvGiftName, @p0_2 TextView tvGoodsDuration,
      @p0_2 TextView tvGoodsNum, @p0_2 TextView tvGoodsTypeName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGoodsDuration = tvGoodsDuration;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTypeName = tvGoodsTypeName;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static LuckRoomChestBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static LuckRoomChestBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // false here means the parent only supplies layout params. Attaching happens in the next step.
    View root = inflater.inflate(R.layout.item_luck_room_chest, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static LuckRoomChestBinding bind(@p0_2 View rootView) {
    int id;
    // id always holds the ID being tried. The first missing view breaks out, and its resource name
    // goes into the exception message.
    missingId: {
      id = R.id_2.cl_container;
      // clContainer is a separate ConstraintLayout found by cl_container. It is not the root, even
      // though both have the same type.
      ConstraintLayout clContainer = (ConstraintLayout) c_2.a(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id_2.iv_gift_icon;
      ImageView ivGiftIcon = (ImageView) c_2.a(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id_2.tv_gift_name;
      TextView tvGiftName = (TextView) c_2.a(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id_2.tv_goods_duration;
      TextView tvGoodsDuration = (TextView) c_2.a(rootView, id);
      if (tvGoodsDuration == null) {
        break missingId;
      }

      id = R.id_2.tv_goods_num;
      TextView tvGoodsNum = (TextView) c_2.a(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id_2.tv_goods_type_name;
      TextView tvGoodsTypeName = (TextView) c_2.a(rootView, id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new LuckRoomChestBinding((ConstraintLayout) rootView, clContainer, ivGiftIcon,
          tvGiftName, tvGoodsDuration, tvGoodsNum, tvGoodsTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
