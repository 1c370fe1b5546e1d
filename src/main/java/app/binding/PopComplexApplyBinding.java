/*
 * Gives typed access to the text input and the send image in the pop_complex_apply layout under a
 * FrameLayout root. Callers either inflate the layout or bind a view they already have; bind
 * resolves both children in order before constructing the holder, so a returned instance never has
 * a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class PopComplexApplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final ImageView send;

  /**
   * The parameters are named etContent and ivSend while the fields are content and send; bind
   * supplies them by position.
   */
  public PopComplexApplyBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.content = etContent;
    this.send = ivSend;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopComplexApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopComplexApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_complex_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComplexApplyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the exception then names.
    int id;
    missingId: {
      id = R.id.et_content;
      // This lookup runs first, so when both children are absent the exception names et_content.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException after both
      // lookups have succeeded.
      return new PopComplexApplyBinding((FrameLayout) rootView, etContent, ivSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
