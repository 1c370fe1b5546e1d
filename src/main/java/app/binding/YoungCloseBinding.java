/*
 * Binds the activity_young_close layout, giving typed access to a SeparatedEditText input, the
 * BaseToolBar, and description and title texts under a root ConstraintLayout. Both inflate methods
 * end in bind, which requires all four children and throws when one is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.SeparatedEditText;

public final class YoungCloseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SeparatedEditText editText;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Filled from the view with id tv_desc; the constructor takes it as tvDesc and stores it under
   * this name.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order is editText, toolbar, tvDesc, tvTitle, matching the order in which bind
   * resolves them.
   */
  public YoungCloseBinding(@NonNull ConstraintLayout rootView, @NonNull SeparatedEditText editText,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.toolbar = toolbar;
    this.descText = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so the parent can supply layout params. Attaching
    // then happens only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_young_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungCloseBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The input is typed as the app's SeparatedEditText, so the view with id edit_text must be
      // of that class or the assignment throws ClassCastException.
      id = R.id.edit_text;
      SeparatedEditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new YoungCloseBinding((ConstraintLayout) rootView, editText, toolbar, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
