/*
 * Binds the pop_chat_item_menu layout: a FrameLayout root with two LinearLayout rows,
 * llCopyContent and llWithdraw, and a TextView tvDelete. Both inflate overloads pass the inflated
 * root to bind, which finds the three children in that order and throws on the first that is
 * missing. The binding holds only final references, so click handlers can be set on its fields
 * without further lookups.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class PopChatItemMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llCopyContent;

  @NonNull
  public final LinearLayout llWithdraw;

  @NonNull
  public final TextView tvDelete;

  public PopChatItemMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llCopyContent, @NonNull LinearLayout llWithdraw,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llCopyContent = llCopyContent;
    this.llWithdraw = llWithdraw;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChatItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChatItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attaching is done by hand below, and a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_chat_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChatItemMenuBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first view that is not found.
    String name;
    missingId: {
      name = "llCopyContent";
      LinearLayout llCopyContent = rootView.findViewById(R.id.ll_copy_content);
      if (llCopyContent == null) {
        break missingId;
      }

      name = "llWithdraw";
      // findViewById searches the whole subtree of rootView, so this row is found even when nested
      // below other views.
      LinearLayout llWithdraw = rootView.findViewById(R.id.ll_withdraw);
      if (llWithdraw == null) {
        break missingId;
      }

      name = "tvDelete";
      TextView tvDelete = rootView.findViewById(R.id.tv_delete);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new PopChatItemMenuBinding((FrameLayout) rootView, llCopyContent, llWithdraw,
          tvDelete);
    }
    // Example: when ll_withdraw is absent the message ends with "llWithdraw", and tv_delete is
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
