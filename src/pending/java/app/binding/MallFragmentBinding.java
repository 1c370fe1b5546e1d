package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.shop.view.Tablayout16;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for mall_fragment. All three children are required and the fields never change after
 * construction.
 */
public final class MallFragmentBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final FailedView failedView;

  @p0_2
  public final Tablayout16 tabLayout;

  @p0_2
  public final ViewPager2 viewPager2;

  public MallFragmentBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 FailedView failedView, @p0_2 Tablayout16 tabLayout,
      @p0_2 ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static MallFragmentBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static MallFragmentBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.mall_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static MallFragmentBinding bind(@p0_2 View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Checked in order: failedView, tabLayout, viewPager2. Only the first missing id is
      // reported.
      id = R.id.failedView;
      FailedView failedView = (FailedView) c_2.a(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      Tablayout16 tabLayout = (Tablayout16) c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) c_2.a(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new MallFragmentBinding((ConstraintLayout) rootView, failedView, tabLayout,
          viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
