package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.custom.BaseToolBar;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of R.layout.fragment_edit_desc_gui. It has the same root type as the edit-desc
 * binding, with tvCount in place of ivClear.
 */
public final class FragmentEditDescGuiBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final EditText etDesc;

  @j0_2
  public final BaseToolBar toolbar;

  @j0_2
  public final TextView tvCount;

  public FragmentEditDescGuiBinding(@j0_2 LinearLayout rootView, @j0_2 EditText etDesc,
      @j0_2 BaseToolBar toolbar, @j0_2 TextView tvCount) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static FragmentEditDescGuiBinding inflate(@j0_2 LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached tree.
    return inflate(inflater, null, false);
  }

  @j0_2
  public static FragmentEditDescGuiBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_desc_gui, parent, false);
    // Only safe with a non-null parent; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static FragmentEditDescGuiBinding bind(@j0_2 View rootView) {
    int id;
    String missingId;
    // findViewById searches the whole subtree under rootView, so a child may sit at any depth. Its
    // id must still resolve to the declared type, or the assignment throws ClassCastException.
    missingId: {
      id = R.ViewId.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        missingId = "etDesc";
        break missingId;
      }

      id = R.ViewId.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.ViewId.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        missingId = "tvCount";
        break missingId;
      }

      // rootView itself must be a LinearLayout or the cast fails.
      return new FragmentEditDescGuiBinding((LinearLayout) rootView, etDesc, toolbar, tvCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
