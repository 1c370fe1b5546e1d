/*
 * Gives typed access to the luck room chest item: an inner ConstraintLayout container, a gift
 * icon, and four text views for gift name, goods duration, count and type name. inflate builds the
 * layout and returns bind's result. bind looks up each of the six children by id in declaration
 * order and throws on the first missing one, so every field of a returned binding is non-null. The
 * outer root is cast to ConstraintLayout, so the layout must use that type at its top.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LuckRoomChestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clContainer is a ConstraintLayout found inside the root, distinct from rootView even though
   * both have that type.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivGiftIcon;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGoodsDuration;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsTypeName;

  public LuckRoomChestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView ivGiftIcon,
      @NonNull TextView tvGiftName, @NonNull TextView tvGoodsDuration,
      @NonNull TextView tvGoodsNum, @NonNull TextView tvGoodsTypeName) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.ivGiftIcon = ivGiftIcon;
    this.tvGiftName = tvGiftName;
    this.tvGoodsDuration = tvGoodsDuration;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsTypeName = tvGoodsTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckRoomChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckRoomChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, and parent only supplies layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_luck_room_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckRoomChestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id naming the view not found. For
    // instance, a missing tv_goods_num stops the search before tv_goods_type_name is checked.
    missingId: {
      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_goods_duration;
      TextView tvGoodsDuration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDuration == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_type_name;
      TextView tvGoodsTypeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTypeName == null) {
        break missingId;
      }

      return new LuckRoomChestBinding((ConstraintLayout) rootView, clContainer, ivGiftIcon,
          tvGiftName, tvGoodsDuration, tvGoodsNum, tvGoodsTypeName);
    }
    // getResourceName turns the int id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
