/*
 * Connects the dialog_lock_healthymodel layout to typed fields: a StrokeEditText input plus
 * confirm, next and title TextViews under a LinearLayout root. The inflate overloads create the
 * view tree and delegate to bind, which resolves each child by id in turn. A missing child or a
 * root that is not a LinearLayout makes bind throw, so a returned binding always has all four
 * children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StrokeEditText;

public final class LockHealthyModelDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final StrokeEditText etInputContent;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  public LockHealthyModelDialogBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView tvConfirm,
      @NonNull TextView tvNext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.tvConfirm = tvConfirm;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockHealthyModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; the caller adds it wherever the dialog content goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockHealthyModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the parent only contributes layout params;
    // attaching happens in the next step when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_lock_healthymodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockHealthyModelDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the return and reaches the error path with id set to the
    // failed lookup.
    missingId: {
      id = R.id.et_input_content;
      // The result is typed as StrokeEditText, so a view with this id of another class makes the
      // assignment throw ClassCastException.
      StrokeEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LockHealthyModelDialogBinding((LinearLayout) rootView, etInputContent, tvConfirm,
          tvNext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_next is absent, the lookups of et_input_content and tv_confirm
    // succeed, id ends as R.id.tv_next, and that resource name is appended to the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
