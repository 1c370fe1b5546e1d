/*
 * Wraps the dialog_announcement_desc layout, whose root LinearLayout has no child views bound, so
 * bind only casts the root and performs no id lookups or missing-view checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogAnnouncementDescBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public DialogAnnouncementDescBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnouncementDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnouncementDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_announcement_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnouncementDescBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this guard the binding could hold a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogAnnouncementDescBinding((LinearLayout) rootView);
  }
}
