package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;

/**
 * Binding for a layout with no child views bound; only the LinearLayout root is kept.
 */
public final class DialogAnnouncementDescBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  public DialogAnnouncementDescBinding(@p0_2 LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogAnnouncementDescBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogAnnouncementDescBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_announcement_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogAnnouncementDescBinding bind(@p0_2 View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root could be
    // built. Here the failure is immediate and names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAnnouncementDescBinding((LinearLayout) rootView);
  }
}
