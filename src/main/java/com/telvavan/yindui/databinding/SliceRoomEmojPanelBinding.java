/*
 * Binds the slice_room_emoj_panel layout to typed fields under a FrameLayout root: a FrameLayout,
 * a plain View and a GifPanelView. Both inflate overloads end in bind, which finds the three views
 * by ID in a fixed order and either builds the holder or throws naming the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.GifPanelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomEmojPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout sliceRoomEmojPanel;

  @NonNull
  public final View vMask;

  @NonNull
  public final GifPanelView viewGifPanel;

  public SliceRoomEmojPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sliceRoomEmojPanel, @NonNull View vMask,
      @NonNull GifPanelView viewGifPanel) {
    this.rootView = rootView;
    this.sliceRoomEmojPanel = sliceRoomEmojPanel;
    this.vMask = vMask;
    this.viewGifPanel = viewGifPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomEmojPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomEmojPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below since inflating with attach set would hand bind the
    // parent instead of this layout's root; parent still supplies layout params, and a true
    // attachToParent needs it non-null.
    View root = inflater.inflate(R.layout.slice_room_emoj_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomEmojPanelBinding bind(@NonNull View rootView) {
    String missingId;
    // The stored name tells the throw which lookup failed; e.g. without v_mask the first lookup
    // succeeds and the message ends in vMask.
    missingId: {
      missingId = "sliceRoomEmojPanel";
      FrameLayout sliceRoomEmojPanel =
          (FrameLayout) rootView.findViewById(R.id.slice_room_emoj_panel);
      if (sliceRoomEmojPanel == null) {
        break missingId;
      }

      missingId = "vMask";
      // No cast here: the field is typed as View, so any view class with this ID is accepted.
      View vMask = rootView.findViewById(R.id.v_mask);
      if (vMask == null) {
        break missingId;
      }

      missingId = "viewGifPanel";
      GifPanelView viewGifPanel = (GifPanelView) rootView.findViewById(R.id.view_gif_panel);
      if (viewGifPanel == null) {
        break missingId;
      }

      return new SliceRoomEmojPanelBinding((FrameLayout) rootView, sliceRoomEmojPanel, vMask,
          viewGifPanel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
