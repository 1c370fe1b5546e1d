package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for activity_edit_desc: a LinearLayout root with one required FrameLayout child.
 */
public final class ActivityEditDescBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final FrameLayout flRootView;

  public ActivityEditDescBinding(@p0_2 LinearLayout rootView,
      @p0_2 FrameLayout flRootView) {
    this.rootView = rootView;
    this.flRootView = flRootView;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static ActivityEditDescBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityEditDescBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. If attachToParent is true, the root is added afterwards, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.activity_edit_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityEditDescBinding bind(@p0_2 View rootView) {
    // Leaves the block when the required view is missing.
    int id;
    missingId: {
      id = R.ViewIds.fl_rootView;
      FrameLayout flRootView = c_2.a(rootView, id);
      if (flRootView == null) {
        break missingId;
      }

      // The root cast runs only after flRootView is found. A non-LinearLayout root then throws
      // ClassCastException, not the missing-view exception.
      return new ActivityEditDescBinding((LinearLayout) rootView, flRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
