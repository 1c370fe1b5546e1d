/*
 * Binds the dialog_title_bar_white_title layout, whose root is a LinearLayout, to four text views.
 * tv_desc is of the custom FontTextView type. Both inflate overloads lead into bind, which
 * resolves the views by id in a fixed order and fails fast on the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogTitleBarWhiteTitleBinding implements ViewBinding {

@NonNull
public final LinearLayout rootView;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvConfirm;

@NonNull
public final FontTextView tvDesc;

@NonNull
public final TextView tvTitle;

public DialogTitleBarWhiteTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
    @NonNull TextView tvConfirm, @NonNull FontTextView tvDesc, @NonNull TextView tvTitle) {
  this.rootView = rootView;
  this.tvCancel = tvCancel;
  this.tvConfirm = tvConfirm;
  this.tvDesc = tvDesc;
  this.tvTitle = tvTitle;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogTitleBarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogTitleBarWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The root is inflated detached. With attachToParent true it is added to parent by hand, so
  // parent must be non-null in that case.
  View root = inflater.inflate(R.layout.dialog_title_bar_white_title, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogTitleBarWhiteTitleBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // id is set before each lookup so that a break reports the view just searched for. For example,
  // a layout without tv_confirm reports tv_confirm even though tv_cancel was found.
  missingId: {
    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
    if (tvCancel == null) {
      break missingId;
    }

    id = R.id.tv_confirm;
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
    if (tvConfirm == null) {
      break missingId;
    }

    id = R.id.tv_desc;
    // Assigned to a FontTextView variable, so a tv_desc view of another class fails at this
    // assignment with a ClassCastException instead of giving null.
    FontTextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
    if (tvDesc == null) {
      break missingId;
    }

    id = R.id.tv_title;
    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
    if (tvTitle == null) {
      break missingId;
    }

    // The root must itself be a LinearLayout, because this cast fails for any other root type.
    return new DialogTitleBarWhiteTitleBinding((LinearLayout) rootView, tvCancel, tvConfirm,
        tvDesc, tvTitle);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
