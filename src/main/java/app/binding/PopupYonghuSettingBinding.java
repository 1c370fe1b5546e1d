/*
 * Gives typed access to the popup_yonghu_setting layout: its LinearLayout root and two TextViews.
 * inflate creates the tree and calls bind, which resolves the TextViews by id and builds the
 * holder. The layout field is not looked up; it is the root view itself, so rootView and layout
 * refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupYonghuSettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvMomentsPermissions;

  @NonNull
  public final TextView tvReport;

  public PopupYonghuSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull TextView tvMomentsPermissions, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.layout = layout;
    this.tvMomentsPermissions = tvMomentsPermissions;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupYonghuSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupYonghuSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so the returned view is the popup's own root; an
    // attaching call needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.popup_yonghu_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupYonghuSettingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when a child is also missing.
    LinearLayout layout = (LinearLayout) rootView;

    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // If tv_moments_permissions is absent, tv_report is never searched for and only the first id
      // appears in the exception.
      id = R.id.tv_moments_permissions;
      TextView tvMomentsPermissions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMomentsPermissions == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // The root is cast a second time here, which yields the same object as layout.
      return new PopupYonghuSettingBinding((LinearLayout) rootView, layout, tvMomentsPermissions,
          tvReport);
    }
    // id names the first absent TextView, shown as a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
