/*
 * Wraps the view tree of R.layout.dialog_list_item so callers reach its single TextView through a
 * typed field instead of a lookup. Both inflate methods build the tree and hand it to bind. bind
 * finds the TextView by id, casts the root to LinearLayout and builds the instance, or throws when
 * the TextView is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContentDialogItem;

  public DialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentDialogItem) {
    this.rootView = rootView;
    this.tvContentDialogItem = tvContentDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent,
    // which is what bind needs. Parent still supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListItemBinding bind(@NonNull View rootView) {
    // missingName holds the field name of the view looked up last; it is reported if that view is absent.
    int id;
    String missingName;
    missingId: {
      id = R.id.tv_content_dialog_item;
      missingName = "tvContentDialogItem";
      TextView tvContentDialogItem = rootView.findViewById(id);
      if (tvContentDialogItem == null) {
        break missingId;
      }

      return new DialogListItemBinding((LinearLayout) rootView, tvContentDialogItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
