/*
 * Exposes the slice_room_atmosphere layout through a holder with a LinearLayout root, a SeekBar, a
 * RecyclerView and a second LinearLayout reference. Creation always runs inflate, then bind, then
 * the constructor. Bind searches for the three children in a fixed order and builds the holder
 * only once every search succeeds. The holder stores references only, and no adapter or listener
 * is set on the views here.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomAtmosphereBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar idSbVolume;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout sliceRoomAtmosphere;

  public SliceRoomAtmosphereBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar idSbVolume, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout sliceRoomAtmosphere) {
    this.rootView = rootView;
    this.idSbVolume = idSbVolume;
    this.recyclerView = recyclerView;
    this.sliceRoomAtmosphere = sliceRoomAtmosphere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomAtmosphereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params during inflation. Attaching is left to the
    // addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.slice_room_atmosphere, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomAtmosphereBinding bind(@NonNull View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    missingView: {
      SeekBar idSbVolume = rootView.findViewById(R.id.id_sb_volume);
      if (idSbVolume == null) {
        missingId = "idSbVolume";
        break missingView;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingView;
      }

      // Searching for slice_room_atmosphere from the root also tests the root's own id, so this
      // field may hold the same LinearLayout as rootView.
      LinearLayout sliceRoomAtmosphere = rootView.findViewById(R.id.slice_room_atmosphere);
      if (sliceRoomAtmosphere == null) {
        missingId = "sliceRoomAtmosphere";
        break missingView;
      }

      return new SliceRoomAtmosphereBinding((LinearLayout) rootView, idSbVolume, recyclerView,
          sliceRoomAtmosphere);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
