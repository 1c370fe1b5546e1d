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

/**
 * Binding for R.layout.dialog_loading, holding the root FrameLayout and its Lottie animation view.
 * Instances normally come from inflate or bind.
 */
public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationAudio;

  public DialogLoadingBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationAudio) {
    this.rootView = rootView;
    this.animationAudio = animationAudio;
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
    // Inflating with attachToRoot false returns the inflated root itself, not parent, which bind
    // below relies on.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    // A null parent is allowed only when attachToParent is false. Otherwise addView throws
    // NullPointerException.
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

      // Throws ClassCastException unless rootView is a FrameLayout.
      return new DialogLoadingBinding((FrameLayout) rootView, animationAudio);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
