package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;

/**
 * The layout has no child views that are bound by id; only the ConstraintLayout root is kept.
 */
public final class HomeFootViewBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  public HomeFootViewBinding(@p0_2 ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static HomeFootViewBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static HomeFootViewBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static HomeFootViewBinding bind(@p0_2 View rootView) {
    // With no lookups, nothing else would catch a null root, so it is rejected here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeFootViewBinding((ConstraintLayout) rootView);
  }
}
