/*
 * Binds the item_add_photo layout, a FrameLayout root holding one required FrameLayout child. The
 * inflate overloads inflate the layout unattached, optionally add it to a parent, and pass the
 * root to bind. bind then builds the holder or throws when the child is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;

public final class ItemAddPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flAddPhoto;

  public ItemAddPhotoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAddPhoto) {
    this.rootView = rootView;
    this.flAddPhoto = flAddPhoto;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent; attaching
    // happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_add_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddPhotoBinding bind(@NonNull View rootView) {
    // With only one required view there is no name tracking, so the message names flAddPhoto
    // directly.
    FrameLayout flAddPhoto = rootView.findViewById(R.id.fl_add_photo);
    if (flAddPhoto == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("flAddPhoto"));
    }

    return new ItemAddPhotoBinding((FrameLayout) rootView, flAddPhoto);
  }
}
