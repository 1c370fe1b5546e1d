/*
 * Wraps a layout that has no required children and holds only its ConstraintLayout root. inflate
 * builds it from the layout resource, and bind just checks and casts the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class UserCardEraseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public UserCardEraseBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCardEraseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCardEraseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params during inflation. addView attaches when asked and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_yonghu_card_erase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCardEraseBinding bind(@NonNull View rootView) {
    // Because nothing is looked up by id, the only failures are this explicit null check and a
    // ClassCastException for a root that is not a ConstraintLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UserCardEraseBinding((ConstraintLayout) rootView);
  }
}
