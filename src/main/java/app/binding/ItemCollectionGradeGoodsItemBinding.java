/*
 * Binds the item_collection_grade_goods_item layout: a ConstraintLayout root with four ImageViews,
 * two TextViews and a plain View. bind looks up the seven children by id in field order and builds
 * the binding only once all of them are present. The inflate overloads create the tree from the
 * layout and delegate to bind. Every field is final and set once in the constructor, so a binding
 * always refers to the views it was built from.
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

public final class ItemCollectionGradeGoodsItemBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView ivGoodsPicCard;

@NonNull
public final ImageView ivGoodsPicColorName;

@NonNull
public final ImageView ivGoodsPicDef;

@NonNull
public final ImageView ivGoodsPicMedal;

@NonNull
public final TextView tvGoodsName;

@NonNull
public final TextView tvGoodsNum;

@NonNull
public final View viewBg;

/**
 * Parameters follow the same order as the lookups in bind; the constructor itself checks nothing.
 */
public ItemCollectionGradeGoodsItemBinding(@NonNull ConstraintLayout rootView,
    @NonNull ImageView ivGoodsPicCard, @NonNull ImageView ivGoodsPicColorName,
    @NonNull ImageView ivGoodsPicDef, @NonNull ImageView ivGoodsPicMedal,
    @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum, @NonNull View viewBg) {
  this.rootView = rootView;
  this.ivGoodsPicCard = ivGoodsPicCard;
  this.ivGoodsPicColorName = ivGoodsPicColorName;
  this.ivGoodsPicDef = ivGoodsPicDef;
  this.ivGoodsPicMedal = ivGoodsPicMedal;
  this.tvGoodsName = tvGoodsName;
  this.tvGoodsNum = tvGoodsNum;
  this.viewBg = viewBg;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ItemCollectionGradeGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
  // Passing a null parent leaves the root without parent-derived layout params and unattached.
  return inflate(inflater, null, false);
}

@NonNull
public static ItemCollectionGradeGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Always inflated with attach false; when attachToParent is true the root is added by addView,
  // so parent must not be null then.
  View root = inflater.inflate(R.layout.item_collection_grade_goods_item, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ItemCollectionGradeGoodsItemBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // For example, with ivGoodsPicMedal absent, id is R.id.ivGoodsPicMedal when the block exits, and
  // tvGoodsName, tvGoodsNum and viewBg are never searched.
  missingId: {
    id = R.id.ivGoodsPicCard;
    ImageView ivGoodsPicCard = ViewBindings.findChildViewById(rootView, R.id.ivGoodsPicCard);
    if (ivGoodsPicCard == null) {
      break missingId;
    }

    id = R.id.ivGoodsPicColorName;
    ImageView ivGoodsPicColorName = ViewBindings.findChildViewById(rootView, R.id.ivGoodsPicColorName);
    if (ivGoodsPicColorName == null) {
      break missingId;
    }

    id = R.id.ivGoodsPicDef;
    ImageView ivGoodsPicDef = ViewBindings.findChildViewById(rootView, R.id.ivGoodsPicDef);
    if (ivGoodsPicDef == null) {
      break missingId;
    }

    id = R.id.ivGoodsPicMedal;
    ImageView ivGoodsPicMedal = ViewBindings.findChildViewById(rootView, R.id.ivGoodsPicMedal);
    if (ivGoodsPicMedal == null) {
      break missingId;
    }

    id = R.id.tvGoodsName;
    TextView tvGoodsName = ViewBindings.findChildViewById(rootView, R.id.tvGoodsName);
    if (tvGoodsName == null) {
      break missingId;
    }

    id = R.id.tvGoodsNum;
    TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, R.id.tvGoodsNum);
    if (tvGoodsNum == null) {
      break missingId;
    }

    id = R.id.viewBg;
    // Declared as plain View, so a view of any class with id viewBg satisfies this lookup.
    View viewBg = ViewBindings.findChildViewById(rootView, R.id.viewBg);
    if (viewBg == null) {
      break missingId;
    }

    // Needs a ConstraintLayout root; any other root type throws ClassCastException at this cast.
    return new ItemCollectionGradeGoodsItemBinding((ConstraintLayout) rootView, ivGoodsPicCard,
        ivGoodsPicColorName, ivGoodsPicDef, ivGoodsPicMedal, tvGoodsName, tvGoodsNum, viewBg);
  }
  // Converts the last attempted id into its resource name so the exception says which view was
  // missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
