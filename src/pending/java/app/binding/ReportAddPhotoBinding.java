package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;

/**
 * Binds the item_report_add_photo layout. It has no child views with ids, so there is nothing to
 * look up.
 */
public final class ReportAddPhotoBinding implements b_2 {
  @p0_2
  public final FrameLayout root;

  @p0_2
  public final FrameLayout frame;

  public ReportAddPhotoBinding(@p0_2 FrameLayout root, @p0_2 FrameLayout frame) {
    this.root = root;
    this.frame = frame;
  }

  @Override
  @p0_2
  public FrameLayout b() {
    return root;
  }

  @p0_2
  public static ReportAddPhotoBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ReportAddPhotoBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ReportAddPhotoBinding bind(@p0_2 View rootView) {
    // This explicit check is needed because no lookup follows. A null root would pass both casts
    // and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frame is the root itself, so both fields always hold the same object.
    FrameLayout frame = (FrameLayout) rootView;

    return new ReportAddPhotoBinding((FrameLayout) rootView, frame);
  }
}
