/*
 * Gives typed access to the loading layout's Lottie and PAG animation views. Inflation and binding
 * run as one chain: inflate builds the tree without attaching and optionally adds it to the
 * parent. bind then checks both views in turn and either builds the binding or throws, naming the
 * first one it could not find.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import org.libpag.PAGView;

/**
 * Binding for R.layout.dialog_loading, holding the root FrameLayout and its Lottie and PAG animation views.
 * Instances normally come from inflate or bind.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationAudio;

  @NonNull
  public final PAGView pagView;

  public DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationAudio, @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.animationAudio = animationAudio;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // A non-null parent is required whenever attachToParent is true, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // missingName holds the field name of the view looked up last; it is reported if that view is absent.
    int id;
    String missingName;
    missingId: {
      id = R.id.animation_audio;
      missingName = "animationAudio";
      LottieAnimationView animationAudio = rootView.findViewById(id);
      if (animationAudio == null) {
        break missingId;
      }

      id = R.id.pag_view;
      missingName = "pagView";
      // This lookup is reached only once animationAudio was found, so a failure here leaves
      // missingName as "pagView" and the exception reads "Missing required view with ID: pagView".
      PAGView pagView = rootView.findViewById(id);
      if (pagView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with a
      // ClassCastException after both lookups succeed.
      return new DialogLoadingBinding((FrameLayout) rootView, animationAudio, pagView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
