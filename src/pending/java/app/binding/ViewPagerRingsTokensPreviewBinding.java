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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for view_pager_rings_tokens_preview. All seven children, including the Group helper,
 * must be present or bind throws.
 */
public final class ViewPagerRingsTokensPreviewBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final Group group;

  @p0_2
  public final ImageView ivDataError;

  @p0_2
  public final ImageView leftArrow;

  @p0_2
  public final ImageView rightArrow;

  @p0_2
  public final TextView tvGoodsType;

  @p0_2
  public final View viewBg;

  @p0_2
  public final ViewPager2 viewPager;

  public ViewPagerRingsTokensPreviewBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 Group group, @p0_2 ImageView ivDataError, @p0_2 ImageView leftArrow,
      @p0_2 ImageView rightArrow, @p0_2 TextView tvGoodsType, @p0_2 View viewBg,
      @p0_2 ViewPager2 viewPager) {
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
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static ViewPagerRingsTokensPreviewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewPagerRingsTokensPreviewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.view_pager_rings_tokens_preview, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ViewPagerRingsTokensPreviewBinding bind(@p0_2 View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Group is looked up like any other child, so it must carry this id in the layout. Lookups
      // run in order, and only the first missing id is reported.
      id = R.id.group;
      Group group = (Group) c_2.a(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.ivDataError;
      ImageView ivDataError = (ImageView) c_2.a(rootView, id);
      if (ivDataError == null) {
        break missingId;
      }

      id = R.id.left_arrow;
      ImageView leftArrow = (ImageView) c_2.a(rootView, id);
      if (leftArrow == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = (ImageView) c_2.a(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = (TextView) c_2.a(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.viewBg;
      // There is no cast here, so any view type with this id is accepted. Changing viewBg's type
      // in the layout cannot make bind fail.
      View viewBg = c_2.a(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewPagerRingsTokensPreviewBinding((ConstraintLayout) rootView, group, ivDataError,
          leftArrow, rightArrow, tvGoodsType, viewBg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
