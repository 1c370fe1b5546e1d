/*
 * Binds the activity_healthymodel screen layout, whose root is a RelativeLayout, to eight required
 * children: two ImageViews, a BaseToolBar, two FontTextViews and three TextViews. inflate creates
 * the tree and passes it to bind, which checks the children in a fixed order and builds the
 * binding only when every one is present. The resulting object does not change after construction;
 * it hands out the same view instances for as long as it is kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.font.FontTextView;

public final class HealthyModelBinding implements ViewBinding {
  /**
   * The same object that getRoot returns, typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHealthyModelNoOpen;

  @NonNull
  public final ImageView ivHealthyModelOpen;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCloseHealthModel;

  @NonNull
  public final FontTextView tvHealthyModelNoOpen;

  @NonNull
  public final FontTextView tvHealthyModelOpen;

  @NonNull
  public final TextView tvOpenHealthModel;

  @NonNull
  public final TextView tvResetPassword;

  public HealthyModelBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivHealthyModelNoOpen, @NonNull ImageView ivHealthyModelOpen,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCloseHealthModel,
      @NonNull FontTextView tvHealthyModelNoOpen, @NonNull FontTextView tvHealthyModelOpen,
      @NonNull TextView tvOpenHealthModel, @NonNull TextView tvResetPassword) {
    this.rootView = rootView;
    this.ivHealthyModelNoOpen = ivHealthyModelNoOpen;
    this.ivHealthyModelOpen = ivHealthyModelOpen;
    this.toolbar = toolbar;
    this.tvCloseHealthModel = tvCloseHealthModel;
    this.tvHealthyModelNoOpen = tvHealthyModelNoOpen;
    this.tvHealthyModelOpen = tvHealthyModelOpen;
    this.tvOpenHealthModel = tvOpenHealthModel;
    this.tvResetPassword = tvResetPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HealthyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attach, giving a detached root that
    // has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HealthyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is added to it below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_healthymodel, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HealthyModelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // The id variable is assigned before each lookup, so whenever a lookup fails and breaks out,
    // id names the view that was not found.
    missingId: {
      id = R.id.iv_healthy_model_no_open;
      ImageView ivHealthyModelNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthyModelNoOpen == null) {
        break missingId;
      }

      id = R.id.iv_healthy_model_open;
      ImageView ivHealthyModelOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthyModelOpen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to a BaseToolBar variable, so a view with this id of another type
      // makes the assignment throw ClassCastException.
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_close_health_model;
      TextView tvCloseHealthModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseHealthModel == null) {
        break missingId;
      }

      id = R.id.tv_healthy_model_no_open;
      FontTextView tvHealthyModelNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyModelNoOpen == null) {
        break missingId;
      }

      id = R.id.tv_healthy_model_open;
      FontTextView tvHealthyModelOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthyModelOpen == null) {
        break missingId;
      }

      id = R.id.tv_open_health_model;
      TextView tvOpenHealthModel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenHealthModel == null) {
        break missingId;
      }

      id = R.id.tv_reset_password;
      TextView tvResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPassword == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new HealthyModelBinding((RelativeLayout) rootView, ivHealthyModelNoOpen,
          ivHealthyModelOpen, toolbar, tvCloseHealthModel, tvHealthyModelNoOpen,
          tvHealthyModelOpen, tvOpenHealthModel, tvResetPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only one missing view is reported per call: with both iv_healthy_model_no_open and
    // tv_reset_password absent, the message names iv_healthy_model_no_open, because it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
