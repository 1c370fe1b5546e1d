/*
 * Binds the pop_complex_apply layout: a FrameLayout root holding an EditText and an ImageView.
 * Both inflate overloads pass the inflated root to bind, which finds etContent and then ivSend and
 * builds the binding only when both exist.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PopComplexApplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSend;

  public PopComplexApplyBinding(@NonNull FrameLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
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
    // Attaching is done by hand after inflation; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_complex_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopComplexApplyBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first view that is not found.
    String name;
    missingId: {
      name = "etContent";
      // The et_content and iv_send ids are also used by PopGiftNumInputBinding; each lookup is
      // scoped to this rootView, so the two layouts do not clash.
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      name = "ivSend";
      ImageView ivSend = rootView.findViewById(R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout, for example a
      // PopGiftNumInputBinding root, which is a LinearLayout.
      return new PopComplexApplyBinding((FrameLayout) rootView, etContent, ivSend);
    }
    // Example: if et_content is missing the message ends with "etContent", and iv_send is not
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
