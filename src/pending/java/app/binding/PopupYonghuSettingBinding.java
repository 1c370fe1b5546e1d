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
 * Binding for popup_yonghu_setting. The layout field is the root view itself, not a separate
 * child.
 */
public final class PopupYonghuSettingBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final LinearLayout layout;

  @p0_2
  public final TextView tvMomentsPermissions;

  @p0_2
  public final TextView tvReport;

  public PopupYonghuSettingBinding(@p0_2 LinearLayout rootView, @p0_2 LinearLayout layout,
      @p0_2 TextView tvMomentsPermissions, @p0_2 TextView tvReport) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvMomentsPermissions = tvMomentsPermissions;
    this.tvReport = tvReport;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static PopupYonghuSettingBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static PopupYonghuSettingBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.popup_yonghu_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static PopupYonghuSettingBinding bind(@p0_2 View rootView) {
    // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException
    // before any missing child could be reported. After this, rootView and layout refer to the
    // same object.
    LinearLayout layout = (LinearLayout) rootView;

    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.tv_moments_permissions;
      TextView tvMomentsPermissions = (TextView) c_2.a(rootView, id);
      if (tvMomentsPermissions == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) c_2.a(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new PopupYonghuSettingBinding((LinearLayout) rootView, layout, tvMomentsPermissions,
          tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
