/*
 * Wraps the fragment_edit_desc_gui layout, a LinearLayout with an EditText, a BaseToolBar and a
 * TextView, in an object that exposes each as a final field. The inflate overloads produce the
 * tree, and bind resolves the three children by ID, failing before construction if any is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentEditDescGuiBinding implements ViewBinding {
  /**
   * Same object as the view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCount;

  public FragmentEditDescGuiBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDescGuiBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDescGuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_desc_gui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDescGuiBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block stands in for nested ifs: each check either continues or breaks with the
    // field name, and only a full run reaches the return. A missing tv_count, for example, throws
    // a NullPointerException naming tvCount.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        missingId = "etDesc";
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      return new FragmentEditDescGuiBinding((LinearLayout) rootView, etDesc, toolbar, tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
