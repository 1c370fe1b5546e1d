/*
 * Exposes the input field and three text views of R.layout.dialog_lock_healthymodel as final
 * fields, so dialog code can read and wire them without repeated lookups. inflate creates the
 * tree, optionally attaches it, and defers to bind. bind resolves the four views in declaration
 * order and fails fast on the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.StrokeEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogLockHealthymodelBinding implements ViewBinding {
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

  public DialogLockHealthymodelBinding(@NonNull LinearLayout rootView,
      @NonNull StrokeEditText etInputContent, @NonNull TextView tvConfirm, @NonNull TextView tvNext,
      @NonNull TextView tvTitle) {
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
  public static DialogLockHealthymodelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root element's layout_width and layout_height are dropped, because
    // there is no parent to generate LayoutParams from. The caller must place the returned root
    // into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLockHealthymodelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lock_healthymodel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLockHealthymodelBinding bind(@NonNull View rootView) {
    // missingName holds the field name of the view looked up last; it is reported if that view is absent.
    int id;
    String missingName;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one is
      // reported, here etInputContent.
      id = R.id.et_input_content;
      missingName = "etInputContent";
      StrokeEditText etInputContent = rootView.findViewById(id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      missingName = "tvConfirm";
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_next;
      missingName = "tvNext";
      TextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        // Worked case: if only tv_title is missing, the three earlier lookups succeed and
        // missingName has just become "tvTitle". The break then sends control to the throw below
        // with that name.
        break missingId;
      }

      return new DialogLockHealthymodelBinding((LinearLayout) rootView, etInputContent, tvConfirm,
          tvNext, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
