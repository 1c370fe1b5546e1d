/*
 * Binds the friend-purpose editing layout. `inflate` builds R.layout.activity_edit_friend_purpose
 * and passes the root to `bind`. `bind` requires a WarpLinearLayout under R.id.id_warp and a
 * BaseToolBar under R.id.toolbar, then returns them with the root cast to LinearLayout; the first
 * missing view aborts with a NullPointerException naming its field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.WarpLinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityEditFriendPurposeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.id_warp; must be a WarpLinearLayout or the assignment in `bind` throws
   * ClassCastException.
   */
  @NonNull
  public final WarpLinearLayout idWarp;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityEditFriendPurposeBinding(@NonNull LinearLayout rootView,
      @NonNull WarpLinearLayout idWarp, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.idWarp = idWarp;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFriendPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFriendPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; `addView` below runs only when attachToParent is true, and then
    // `parent` must be non-null.
    View root = inflater.inflate(R.layout.activity_edit_friend_purpose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFriendPurposeBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // Checked before the toolbar, so a layout missing both reports "idWarp".
      id = R.id.id_warp;
      WarpLinearLayout idWarp = rootView.findViewById(id);
      if (idWarp == null) {
        missingId = "idWarp";
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Reached only when both views were found; the cast requires the root to be a LinearLayout.
      return new ActivityEditFriendPurposeBinding((LinearLayout) rootView, idWarp, toolbar);
    }
    // Builds the message from the field name, e.g. "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
