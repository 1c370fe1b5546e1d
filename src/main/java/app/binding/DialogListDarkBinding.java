/*
 * Binds the dialog_list_dark layout: a RelativeLayout root holding a LinearLayout container, a
 * ListView, a cancel text view and a plain View. bind checks four ids in order and throws on the
 * first missing one. The rootLayout field is not looked up by id but reuses the root itself, so in
 * a binding returned by bind, rootView and rootLayout are the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogListDarkBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ListView lvContentDialog;

  /**
   * bind fills this from the root cast, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvCancelDialog;

  @NonNull
  public final View viewLine;

  public DialogListDarkBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull ListView lvContentDialog,
      @NonNull RelativeLayout rootLayout, @NonNull TextView tvCancelDialog,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.lvContentDialog = lvContentDialog;
    this.rootLayout = rootLayout;
    this.tvCancelDialog = tvCancelDialog;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation followed by an optional addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListDarkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_container;
      LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.lv_content_dialog;
      ListView lvContentDialog = (ListView) ViewBindings.findChildViewById(rootView, id);
      if (lvContentDialog == null) {
        break missingId;
      }

      // Taken from the root rather than by id, so this step can never break out; a root that is
      // not a RelativeLayout throws ClassCastException here, before tv_cancel_dialog is searched.
      RelativeLayout rootLayout2 = (RelativeLayout) rootView;

      id = R.id.tv_cancel_dialog;
      TextView tvCancelDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDialog == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // The field is typed View, so no cast is needed and a view of any type with this id is
      // accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new DialogListDarkBinding((RelativeLayout) rootView, llContainer, lvContentDialog,
          rootLayout2, tvCancelDialog, viewLine);
    }
    // If only viewLine is missing, the three earlier lookups and the root cast have succeeded, and
    // the message names viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
