/*
 * Binds the view_pager_rings_tokens_preview layout: a ConstraintLayout root holding a constraint
 * Group, an error image, left and right arrows, a goods-type text, a background view and a
 * ViewPager2. inflate builds the tree and bind looks up the seven children by id in that order.
 * bind returns the filled holder, or throws for the first child it cannot find. Every child except
 * viewBg is cast to a concrete class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPagerRingsTokensPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivDataError;

  @NonNull
  public final ImageView leftArrow;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final View viewBg;

  @NonNull
  public final ViewPager2 viewPager;

  public ViewPagerRingsTokensPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group group, @NonNull ImageView ivDataError, @NonNull ImageView leftArrow,
      @NonNull ImageView rightArrow, @NonNull TextView tvGoodsType, @NonNull View viewBg,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.group = group;
    this.ivDataError = ivDataError;
    this.leftArrow = leftArrow;
    this.rightArrow = rightArrow;
    this.tvGoodsType = tvGoodsType;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerRingsTokensPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerRingsTokensPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root and not the parent; the manual
    // addView below handles attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_rings_tokens_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerRingsTokensPreviewBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.group;
      // The Group is found by id like any other child. The cast requires the layout to declare a
      // constraintlayout Group under R.id.group.
      Group group = (Group) ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // Ids mix styles, camelCase ivDataError beside snake_case left_arrow, and each lookup must
      // use the exact resource name.
      id = R.id.ivDataError;
      ImageView ivDataError = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDataError == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // No cast is applied, so any view class under viewBg is accepted and only its presence is
      // checked.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Built only after all seven lookups succeed; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ViewPagerRingsTokensPreviewBinding((ConstraintLayout) rootView, group, ivDataError,
          leftArrow, rightArrow, tvGoodsType, viewBg, viewPager);
    }
    // id names the first child that came back null, for example viewPager when only it is absent,
    // shown as package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
