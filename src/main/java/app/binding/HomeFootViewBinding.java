/*
 * Binds the item_home_foot_view layout through its ConstraintLayout root alone; no child views are
 * exposed, so bind only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class HomeFootViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public HomeFootViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFootViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFootViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the view is added here by hand, so parent must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.item_home_foot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFootViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // The only failure bind reports itself; a root that is not a ConstraintLayout fails with
      // ClassCastException at the cast below.
      throw new NullPointerException("rootView");
    }

    return new HomeFootViewBinding((ConstraintLayout) rootView);
  }
}
