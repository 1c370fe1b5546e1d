/*
 * Binds the layout_home_below_bar_view layout, whose root is a FrameLayout and which exposes no
 * child views, so the binding only holds and returns that root. Both inflate overloads pass the
 * inflated view to bind, which checks it for null and casts it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class LayoutHomeBelowBarViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutHomeBelowBarViewBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBelowBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBelowBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating so bind always gets the inflated root itself; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_below_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBelowBarViewBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, and casting null would succeed, so this
    // explicit check is what keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutHomeBelowBarViewBinding((FrameLayout) rootView);
  }
}
