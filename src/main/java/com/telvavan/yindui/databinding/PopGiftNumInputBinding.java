/*
 * Binds the pop_gift_num_input layout: a LinearLayout root holding an EditText and an ImageView.
 * Both inflate overloads hand the inflated root to bind, which finds etContent and then ivSend and
 * creates the binding only when both exist.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PopGiftNumInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivSend;

  public PopGiftNumInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull ImageView ivSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.ivSend = ivSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGiftNumInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGiftNumInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_gift_num_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGiftNumInputBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first view that is not found.
    String name;
    missingId: {
      name = "etContent";
      // The same ids are used by PopComplexApplyBinding; lookups are scoped to this rootView, so
      // the two layouts never see each other's views.
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      name = "ivSend";
      ImageView ivSend = rootView.findViewById(R.id.iv_send);
      if (ivSend == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a
      // PopComplexApplyBinding root, which is a FrameLayout.
      return new PopGiftNumInputBinding((LinearLayout) rootView, etContent, ivSend);
    }
    // Example: if et_content is found but iv_send is not, the message ends with "ivSend".
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
