/*
 * Binds the layout R.layout.view_holder_no_data, whose LinearLayout root must contain a
 * FailedView. inflate builds the layout and passes its root to bind, which checks that child
 * before wrapping both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class ViewHolderNoDataBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FailedView failedView;

  public ViewHolderNoDataBinding(@NonNull LinearLayout rootView, @NonNull FailedView failedView) {
    this.rootView = rootView;
    this.failedView = failedView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build LayoutParams; attaching is done below so root stays the
    // inflated view rather than parent.
    View root = inflater.inflate(R.layout.view_holder_no_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the only possible error names failed_view; a root that is not a
   * LinearLayout fails instead with ClassCastException in the cast below.
   */
  @NonNull
  public static ViewHolderNoDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      return new ViewHolderNoDataBinding((LinearLayout) rootView, failedView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
