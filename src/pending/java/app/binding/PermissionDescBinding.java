package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Title and description views of one permission explanation item under a LinearLayout root.
 */
public final class PermissionDescBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final TextView tvDesc;

  @p0_2
  public final TextView tvTitle;

  public PermissionDescBinding(@p0_2 LinearLayout rootView, @p0_2 TextView tvDesc,
      @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static PermissionDescBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static PermissionDescBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params. Attaching is separate and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_permission_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static PermissionDescBinding bind(@p0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null lookup breaks here. tv_desc is checked before tv_title, so with both missing only
    // tv_desc is named.
    missingId: {
      id = R.ViewIds.tv_desc;
      TextView tvDesc = (TextView) c_2.a(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PermissionDescBinding((LinearLayout) rootView, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
