package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for view_gif_panel. Both children are required and the fields are fixed after
 * construction.
 */
public final class ViewGifPanelBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final LinearLayout llIndicator;

  @p0_2
  public final ViewPager viewPager;

  public ViewGifPanelBinding(@p0_2 LinearLayout rootView, @p0_2 LinearLayout llIndicator,
      @p0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static ViewGifPanelBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewGifPanelBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.view_gif_panel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ViewGifPanelBinding bind(@p0_2 View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // llIndicator is checked before viewPager, so if both are missing only ll_indicator is
      // reported.
      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) c_2.a(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewGifPanelBinding((LinearLayout) rootView, llIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
