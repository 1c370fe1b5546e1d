package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Binding for R.layout.slice_room_atmosphere: a SeekBar, a RecyclerView and a LinearLayout, all
 * required.
 */
public final class SliceRoomAtmosphereBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final SeekBar idSbVolume;

  @j0_2
  public final RecyclerView recyclerView;

  @j0_2
  public final LinearLayout sliceRoomAtmosphere;

  public SliceRoomAtmosphereBinding(@j0_2 LinearLayout rootView,
      @j0_2 SeekBar idSbVolume, @j0_2 RecyclerView recyclerView,
      @j0_2 LinearLayout sliceRoomAtmosphere) {
    this.rootView = rootView;
    this.idSbVolume = idSbVolume;
    this.recyclerView = recyclerView;
    this.sliceRoomAtmosphere = sliceRoomAtmosphere;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SliceRoomAtmosphereBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SliceRoomAtmosphereBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_atmosphere, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SliceRoomAtmosphereBinding bind(@j0_2 View rootView) {
    // The exception names the field of the first view that is missing.
    String missingId;
    // Checked in the order idSbVolume, recyclerView, sliceRoomAtmosphere. With the last two
    // missing, the message is "Missing required view with ID: recyclerView".
    missingView: {
      SeekBar idSbVolume = rootView.findViewById(R.ViewId.id_sb_volume);
      if (idSbVolume == null) {
        missingId = "idSbVolume";
        break missingView;
      }

      RecyclerView recyclerView = rootView.findViewById(R.ViewId.recycler_view);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingView;
      }

      // findViewById also matches rootView itself, so this may be the root.
      LinearLayout sliceRoomAtmosphere = rootView.findViewById(R.ViewId.slice_room_atmosphere);
      if (sliceRoomAtmosphere == null) {
        missingId = "sliceRoomAtmosphere";
        break missingView;
      }

      // rootView must be a LinearLayout for this cast.
      return new SliceRoomAtmosphereBinding((LinearLayout) rootView, idSbVolume, recyclerView,
          sliceRoomAtmosphere);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
