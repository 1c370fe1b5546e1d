/*
 * Exposes the floating room layout: a RelativeLayout root containing a close ImageView, an
 * OvalImageView head and a WaveView. inflate creates the views and forwards the root to bind. bind
 * finds the three children by id and constructs the holder, or throws a NullPointerException
 * naming the first one that is absent.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.view.WaveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewRoomFloatingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;
  @NonNull
  public final ImageView idIvClose;
  @NonNull
  public final OvalImageView idIvHead;
  @NonNull
  public final WaveView idWaveView;
  public ViewRoomFloatingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView idIvClose,
      @NonNull OvalImageView idIvHead, @NonNull WaveView idWaveView) {
    this.rootView = rootView;
    this.idIvClose = idIvClose;
    this.idIvHead = idIvHead;
    this.idWaveView = idWaveView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomFloatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and must be added to a container
    // before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomFloatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the new RelativeLayout, not the parent, is what bind receives;
    // parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.view_room_floating, parent, false);
    if (attachToParent) {
      // Attaching is a separate step, and it needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomFloatingBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    String missingId;
    // The lookups run close, head, wave; a null at any of them sets missingId, breaks, and skips
    // both the remaining lookups and the return.
    missingId: {
      ImageView idIvClose = rootView.findViewById(R.id.id_iv_close);
      if (idIvClose == null) {
        missingId = "idIvClose";
        break missingId;
      }
      OvalImageView idIvHead = rootView.findViewById(R.id.id_iv_head);
      if (idIvHead == null) {
        missingId = "idIvHead";
        break missingId;
      }
      WaveView idWaveView = rootView.findViewById(R.id.id_wave_view);
      if (idWaveView == null) {
        missingId = "idWaveView";
        break missingId;
      }
      // Casting to RelativeLayout ties this binding to a layout whose root is that type.
      return new ViewRoomFloatingBinding((RelativeLayout) rootView, idIvClose, idIvHead,
          idWaveView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
