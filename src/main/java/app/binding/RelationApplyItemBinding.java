/*
 * Gives typed access to the item_common_relation_apply layout: a FrameLayout root with three
 * ConstraintLayout groups, image views and text views. Both inflate overloads end in bind. bind
 * resolves fifteen children by ID in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws, naming the first ID not found. Each field is final and set once by
 * the constructor, so the binding always refers to one inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class RelationApplyItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHaveUpdate;

  @NonNull
  public final ConstraintLayout clNoUpdate;

  @NonNull
  public final ConstraintLayout clUsrInfo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvUpgrade;

  /**
   * viewLine is an ImageView, while viewLine1 below is a plain View; only View methods are
   * available on viewLine1 without a cast.
   */
  @NonNull
  public final ImageView viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Takes the fifteen children in the same order bind resolves them. It checks nothing, so direct
   * callers decide which views go in.
   */
  public RelationApplyItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHaveUpdate, @NonNull ConstraintLayout clNoUpdate,
      @NonNull ConstraintLayout clUsrInfo, @NonNull ImageView ivBg,
      @NonNull ImageView ivGoodsIcon, @NonNull OvalImageView ivHeader,
      @NonNull TextView tvGrade, @NonNull TextView tvName, @NonNull TextView tvName1,
      @NonNull TextView tvRelationName, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvUpgrade, @NonNull ImageView viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clHaveUpdate = clHaveUpdate;
    this.clNoUpdate = clNoUpdate;
    this.clUsrInfo = clUsrInfo;
    this.ivBg = ivBg;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivHeader = ivHeader;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvRelationName = tvRelationName;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvUpgrade = tvUpgrade;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationApplyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationApplyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build LayoutParams from the
    // root's layout_ attributes without adding the root. The return value is the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.item_common_relation_apply, parent, false);
    // With attachToParent true, parent must be non-null. The root is appended only after
    // inflation, and before the lookups.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationApplyItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block is the single failure exit: a break skips the return and leaves id at the
    // ID that failed. Lookups run top to bottom, so if clHaveUpdate is present but clNoUpdate is
    // absent, the exception names clNoUpdate, whatever else is also missing.
    missingId: {
      id = R.id.clHaveUpdate;
      @Nullable
      ConstraintLayout clHaveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clHaveUpdate == null) {
        break missingId;
      }

      id = R.id.clNoUpdate;
      @Nullable
      ConstraintLayout clNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clNoUpdate == null) {
        break missingId;
      }

      id = R.id.clUsrInfo;
      @Nullable
      ConstraintLayout clUsrInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUsrInfo == null) {
        break missingId;
      }

      // This ID is iv_bg, while the field is ivBg. The R.id constant comes from the layout's id,
      // so renaming it in the layout also requires changing this reference.
      id = R.id.iv_bg;
      @Nullable
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      @Nullable
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      @Nullable
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvGrade;
      @Nullable
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = R.id.tvName;
      @Nullable
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvName1;
      @Nullable
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tvRelationName;
      @Nullable
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      @Nullable
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      @Nullable
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvUpgrade;
      @Nullable
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = R.id.viewLine;
      @Nullable
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      // Typed as View, so any view class carrying this ID satisfies the lookup.
      @Nullable
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The root must be a FrameLayout, or the
      // cast throws ClassCastException.
      return new RelationApplyItemBinding((FrameLayout) rootView, clHaveUpdate, clNoUpdate,
          clUsrInfo, ivBg, ivGoodsIcon, ivHeader, tvGrade, tvName, tvName1, tvRelationName, tvTime,
          tvTime1, tvUpgrade, viewLine, viewLine1);
    }
    // getResourceName expands the failing ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
