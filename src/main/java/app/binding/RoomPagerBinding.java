/*
 * Exposes a layout whose root is itself a NoScrollViewPager, so bind needs no child lookups and
 * can fail only on a null or wrongly typed root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NoScrollViewPager;

public final class RoomPagerBinding implements ViewBinding {
  @NonNull
  public final NoScrollViewPager rootView;

  @NonNull
  public final NoScrollViewPager viewPager;

  public RoomPagerBinding(@NonNull NoScrollViewPager rootView,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public NoScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params but attaches only through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomPagerBinding bind(@NonNull View rootView) {
    // A null root gets an explicit NullPointerException carrying the message rootView, rather than
    // failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NoScrollViewPager viewPager = (NoScrollViewPager) rootView;

    // The same pager object fills both fields, so rootView and viewPager are interchangeable.
    return new RoomPagerBinding(viewPager, viewPager);
  }
}
