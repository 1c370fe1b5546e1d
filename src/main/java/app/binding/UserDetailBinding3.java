/*
 * Binds the activity_yonghu_detail layout, whose only bound view is its FrameLayout root. bind
 * looks up no children, so any FrameLayout root is accepted.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class UserDetailBinding3 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Refers to the same object as rootView; bind passes one view for both.
   */
  @NonNull
  public final FrameLayout rootViewAlias;

  public UserDetailBinding3(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootViewAlias) {
    this.rootView = rootView;
    this.rootViewAlias = rootViewAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_yonghu_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailBinding3 bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with the message "rootView" rather than at the
    // cast or later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout rootViewAlias = (FrameLayout) rootView;
    return new UserDetailBinding3(rootViewAlias, rootViewAlias);
  }
}
