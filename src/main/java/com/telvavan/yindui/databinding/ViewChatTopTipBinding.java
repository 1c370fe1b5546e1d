/*
 * Gives typed access to the view_chat_top_tip layout: a FrameLayout root with an inner
 * FrameLayout, an OvalImageView, a LinearLayout and two TextViews. The inflate methods create the
 * tree and pass it to bind, which fetches the five children once so callers read fields instead of
 * searching the hierarchy. A binding returned by bind has every field set, because bind throws
 * rather than return a partial one.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewChatTopTipBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot(); it is the same object passed to bind, cast to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final LinearLayout llCallBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  public ViewChatTopTipBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull OvalImageView ivPic, @NonNull LinearLayout llCallBack,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivPic = ivPic;
    this.llCallBack = llCallBack;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatTopTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a standalone tree with no parent; the caller is responsible for adding getRoot() to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatTopTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_top_tip, parent, false);
    // attachToParent may be true only when a parent was passed, since the root is added to it
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatTopTipBinding bind(@NonNull View rootView) {
    // Leaves the block only with the field name of the first missing view.
    String missingId;
    missingId: {
      // Children are checked in field order; with fl_container present but iv_pic missing, bind
      // throws with a message ending in ivPic and never looks up the remaining three.
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        missingId = "flContainer";
        break missingId;
      }

      OvalImageView ivPic = rootView.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      LinearLayout llCallBack = rootView.findViewById(R.id.ll_call_back);
      if (llCallBack == null) {
        missingId = "llCallBack";
        break missingId;
      }

      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      return new ViewChatTopTipBinding((FrameLayout) rootView, flContainer, ivPic, llCallBack,
          tvContent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
