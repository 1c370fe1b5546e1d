/*
 * Binds the item_ach_up_level_reward layout, whose LinearLayout root holds an ImageView and a
 * TextView. Unlike the other children, layout is not searched for: bind reuses the root itself, so
 * rootView and layout always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAchUpLevelRewardBinding implements ViewBinding {

@NonNull
public final LinearLayout rootView;

@NonNull
public final ImageView ivGoodsPic;

@NonNull
public final LinearLayout layout;

@NonNull
public final TextView tvGoodsNum;

public ItemAchUpLevelRewardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoodsPic,
    @NonNull LinearLayout layout, @NonNull TextView tvGoodsNum) {
  this.rootView = rootView;
  this.ivGoodsPic = ivGoodsPic;
  this.layout = layout;
  this.tvGoodsNum = tvGoodsNum;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemAchUpLevelRewardBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ItemAchUpLevelRewardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated detached; a true attachToParent adds the root to parent by hand and so needs a
  // non-null parent.
  View root = inflater.inflate(R.layout.item_ach_up_level_reward, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemAchUpLevelRewardBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // Only ivGoodsPic and tvGoodsNum can trigger the missing-view error. For example, a root that
  // has only tvGoodsNum reports ivGoodsPic.
  missingId: {
    id = R.id.ivGoodsPic;
    ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, R.id.ivGoodsPic);
    if (ivGoodsPic == null) {
      break missingId;
    }

    // The cast sits between the two lookups, so a root that is not a LinearLayout throws
    // ClassCastException only after ivGoodsPic was found.
    LinearLayout layout = (LinearLayout) rootView;

    id = R.id.tvGoodsNum;
    TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, R.id.tvGoodsNum);
    if (tvGoodsNum == null) {
      break missingId;
    }

    // The same object is passed twice, once as the root and once for the layout field.
    return new ItemAchUpLevelRewardBinding(layout, ivGoodsPic, layout, tvGoodsNum);
  }
  // Names the missing view through its resource name, not its integer id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
