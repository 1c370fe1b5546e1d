/*
 * Holds typed references to the views of the slice_room_sky_readpackage_show layout: a
 * RelativeLayout root, an inner RelativeLayout and an EasyRecyclerAndHolderView. Both inflate
 * overloads hand their view tree to bind. bind looks each child up under the root and builds the
 * binding only when every lookup succeeds; otherwise it throws a NullPointerException that names
 * the first missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class SliceRoomSkyReadpackageShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idSliceRoomSkyReadpackageShow;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  public SliceRoomSkyReadpackageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idSliceRoomSkyReadpackageShow,
      @NonNull EasyRecyclerAndHolderView recyclerView) {
    this.rootView = rootView;
    this.idSliceRoomSkyReadpackageShow = idSliceRoomSkyReadpackageShow;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSkyReadpackageShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no container to turn them
    // into layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSkyReadpackageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params for the root.
    // Attaching is done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_sky_readpackage_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSkyReadpackageShowBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Each failed lookup jumps past the constructor call to the throw. If both views are missing,
    // only idSliceRoomSkyReadpackageShow is reported, because it is checked first.
    missingId: {
      missingId = "idSliceRoomSkyReadpackageShow";
      // findViewById also tests the view it is called on, so this can be rootView itself when the
      // root carries this id.
      RelativeLayout idSliceRoomSkyReadpackageShow =
          rootView.findViewById(R.id.id_slice_room_sky_readpackage_show);
      if (idSliceRoomSkyReadpackageShow == null) {
        break missingId;
      }

      missingId = "recyclerView";
      EasyRecyclerAndHolderView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new SliceRoomSkyReadpackageShowBinding((RelativeLayout) rootView,
          idSliceRoomSkyReadpackageShow, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
