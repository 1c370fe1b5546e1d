/*
 * Binds the slice_room_func_menu layout to typed fields under a FrameLayout root: two FrameLayouts
 * and a RecyclerView. Both inflate overloads end in bind, which finds the three views by ID in a
 * fixed order and either builds the holder or throws naming the first one missing.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomFuncMenuBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flRoomMenuContainer;

  @NonNull
  public final FrameLayout idSliceRoomMenu;

  @NonNull
  public final RecyclerView recyclerView;

  public SliceRoomFuncMenuBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRoomMenuContainer, @NonNull FrameLayout idSliceRoomMenu,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.flRoomMenuContainer = flRoomMenuContainer;
    this.idSliceRoomMenu = idSliceRoomMenu;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomFuncMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomFuncMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below since inflating with attach set would return parent and
    // bind would cast the wrong view; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_func_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomFuncMenuBinding bind(@NonNull View rootView) {
    String missingId;
    // A break keeps the name of the lookup that failed; e.g. without recycler_view the first two
    // lookups succeed and the message ends in recyclerView.
    missingId: {
      missingId = "flRoomMenuContainer";
      FrameLayout flRoomMenuContainer =
          (FrameLayout) rootView.findViewById(R.id.fl_room_menu_container);
      if (flRoomMenuContainer == null) {
        break missingId;
      }

      missingId = "idSliceRoomMenu";
      FrameLayout idSliceRoomMenu = (FrameLayout) rootView.findViewById(R.id.id_slice_room_menu);
      if (idSliceRoomMenu == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the bound root to be a FrameLayout, else a ClassCastException is thrown.
      return new SliceRoomFuncMenuBinding((FrameLayout) rootView, flRoomMenuContainer,
          idSliceRoomMenu, recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
