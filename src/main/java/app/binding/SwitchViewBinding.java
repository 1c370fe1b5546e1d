/*
 * Binds the switch_view layout: a RelativeLayout root that holds a background image and a
 * SquareImageView toggle. inflate creates and optionally attaches the tree, then bind resolves the
 * two children by id and throws if either is missing. rmSwitchViewContainer is not a separate
 * view; it is the root under a second name, so it and rootView always hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.SquareImageView;

public final class SwitchViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView rmSwitchViewBkg;

  @NonNull
  public final RelativeLayout rmSwitchViewContainer;

  @NonNull
  public final SquareImageView rmSwitchViewToggle;

  public SwitchViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rmSwitchViewBkg,
      @NonNull RelativeLayout rmSwitchViewContainer,
      @NonNull SquareImageView rmSwitchViewToggle) {
    this.rootView = rootView;
    this.rmSwitchViewBkg = rmSwitchViewBkg;
    this.rmSwitchViewContainer = rmSwitchViewContainer;
    this.rmSwitchViewToggle = rmSwitchViewToggle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwitchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent, which may be null, only informs layout params; with
    // true, addView attaches the view and parent must be non-null.
    View root = inflater.inflate(R.layout.switch_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwitchViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the exception then names.
    int id;
    missingId: {
      id = R.id.rm_switch_view_bkg;
      // Looked up before the toggle, so if both are absent the error names rm_switch_view_bkg.
      ImageView rmSwitchViewBkg = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewBkg == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rmSwitchViewContainer = (RelativeLayout) rootView;

      id = R.id.rm_switch_view_toggle;
      // The assignment casts to SquareImageView, so a view with this id but a plain ImageView
      // class fails with ClassCastException instead of the missing-view message.
      SquareImageView rmSwitchViewToggle = ViewBindings.findChildViewById(rootView, id);
      if (rmSwitchViewToggle == null) {
        break missingId;
      }

      return new SwitchViewBinding((RelativeLayout) rootView, rmSwitchViewBkg,
          rmSwitchViewContainer, rmSwitchViewToggle);
    }
    // For example, when only rm_switch_view_toggle is absent, the break leaves id at
    // R.id.rm_switch_view_toggle and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
