/*
 * Binds the dialog_create_room layout, which has the most children of these bindings. Under a
 * RelativeLayout root it holds an EditText for the room name, three LinearLayouts, two
 * RecyclerViews and a TextView. inflate builds the tree and passes its root to bind. bind resolves
 * the seven children in field order and stops at the first missing one. Only a tree with all seven
 * ids present, each with its expected type, yields a holder. The holder then exposes these views
 * in final fields next to the root.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogCreateRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etRoomName;

  @NonNull
  public final LinearLayout flCreateRoom;

  @NonNull
  public final LinearLayout llCreateRoomContainer;

  @NonNull
  public final LinearLayout llRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomTag;

  @NonNull
  public final RecyclerView recyclerViewRoomType;

  @NonNull
  public final TextView tvCreateRoom;

  /**
   * The constructor checks nothing itself. The non-null guarantees on these fields hold only for
   * objects built through bind, which has already resolved every view.
   */
  public DialogCreateRoomBinding(@NonNull RelativeLayout rootView, @NonNull EditText etRoomName,
      @NonNull LinearLayout flCreateRoom, @NonNull LinearLayout llCreateRoomContainer,
      @NonNull LinearLayout llRoomTag, @NonNull RecyclerView recyclerViewRoomTag,
      @NonNull RecyclerView recyclerViewRoomType, @NonNull TextView tvCreateRoom) {
    this.rootView = rootView;
    this.etRoomName = etRoomName;
    this.flCreateRoom = flCreateRoom;
    this.llCreateRoomContainer = llCreateRoomContainer;
    this.llRoomTag = llRoomTag;
    this.recyclerViewRoomTag = recyclerViewRoomTag;
    this.recyclerViewRoomType = recyclerViewRoomType;
    this.tvCreateRoom = tvCreateRoom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are ignored, so the caller controls its
    // size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; the parent only lends matching layout params.
    View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateRoomBinding bind(@NonNull View rootView) {
    // Each lookup that fails records the field name reported in the exception below.
    String missingId;
    missingId: {
      // Seven lookups run in order, and the first absent id ends the block. If et_room_Name and
      // tv_create_room are both missing, the message names only etRoomName.
      EditText etRoomName = (EditText) rootView.findViewById(R.id.et_room_Name);
      if (etRoomName == null) {
        missingId = "etRoomName";
        break missingId;
      }

      LinearLayout flCreateRoom = (LinearLayout) rootView.findViewById(R.id.fl_create_room);
      if (flCreateRoom == null) {
        missingId = "flCreateRoom";
        break missingId;
      }

      LinearLayout llCreateRoomContainer =
          (LinearLayout) rootView.findViewById(R.id.ll_create_room_container);
      if (llCreateRoomContainer == null) {
        missingId = "llCreateRoomContainer";
        break missingId;
      }

      LinearLayout llRoomTag = (LinearLayout) rootView.findViewById(R.id.ll_room_tag);
      if (llRoomTag == null) {
        missingId = "llRoomTag";
        break missingId;
      }

      // Both RecyclerViews are looked up separately. Each needs its own id, and a view of another
      // type at either id throws ClassCastException.
      RecyclerView recyclerViewRoomTag =
          (RecyclerView) rootView.findViewById(R.id.recycler_view_room_tag);
      if (recyclerViewRoomTag == null) {
        missingId = "recyclerViewRoomTag";
        break missingId;
      }

      RecyclerView recyclerViewRoomType =
          (RecyclerView) rootView.findViewById(R.id.recycler_view_room_type);
      if (recyclerViewRoomType == null) {
        missingId = "recyclerViewRoomType";
        break missingId;
      }

      TextView tvCreateRoom = (TextView) rootView.findViewById(R.id.tv_create_room);
      if (tvCreateRoom == null) {
        missingId = "tvCreateRoom";
        break missingId;
      }

      // All seven children were found; the root must still be a RelativeLayout or this cast
      // throws.
      return new DialogCreateRoomBinding((RelativeLayout) rootView, etRoomName, flCreateRoom,
          llCreateRoomContainer, llRoomTag, recyclerViewRoomTag, recyclerViewRoomType,
          tvCreateRoom);
    }
    // Reached only by a break, so missingId holds the field name of the first missing view, for
    // example "tvCreateRoom" when only it is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
