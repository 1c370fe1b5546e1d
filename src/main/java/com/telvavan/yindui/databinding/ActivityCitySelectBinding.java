/*
 * Binds the city-select layout. `inflate` builds R.layout.activity_city_select and passes the root
 * to `bind`, which requires a BaseToolBar under R.id.toolbar and a NoScrollViewPager under
 * R.id.view_pager. It wraps both with the root cast to LinearLayout, and the first view missing
 * aborts with a NullPointerException naming its field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.NoScrollViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  public ActivityCitySelectBinding(@NonNull LinearLayout rootView, @NonNull BaseToolBar toolbar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. It is done below only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // The toolbar is checked first, so a layout missing both views reports "toolbar".
      id = R.id.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        missingId = "viewPager";
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout; otherwise ClassCastException is
      // thrown after both lookups have passed.
      return new ActivityCitySelectBinding((LinearLayout) rootView, toolbar, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
