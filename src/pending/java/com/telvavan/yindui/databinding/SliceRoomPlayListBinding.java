package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.telvavan.yindui.userCenter.view.swtich.RMSwitch;

import f.j0_2;
import f.k0_2;

import x2.c_2;

/**
 * Holds the views of the slice_room_play_list layout, each found once in bind. Every field is
 * required: a layout missing any one of them makes bind throw, so no field is ever left null.
 */
public final class SliceRoomPlayListBinding implements c_2 {
  @j0_2
  public final LinearLayout rootView;

  @j0_2
  public final ImageView ivAdd;

  @j0_2
  public final ImageView ivLast;

  @j0_2
  public final ImageView ivMode;

  @j0_2
  public final ImageView ivNext;

  @j0_2
  public final ImageView ivPlay;

  @j0_2
  public final RecyclerView rvPlayList;

  @j0_2
  public final SeekBar sbPlayback;

  @j0_2
  public final SeekBar sbVolume;

  @j0_2
  public final LinearLayout sliceRoomPlayList;

  @j0_2
  public final RMSwitch switchPlay;

  @j0_2
  public final TextView tvTime;

  @j0_2
  public final TextView tvTimeEnd;

  @j0_2
  public final TextView tvTrash;

  public SliceRoomPlayListBinding(@j0_2 LinearLayout rootView, @j0_2 ImageView ivAdd,
      @j0_2 ImageView ivLast, @j0_2 ImageView ivMode, @j0_2 ImageView ivNext,
      @j0_2 ImageView ivPlay, @j0_2 RecyclerView rvPlayList, @j0_2 SeekBar sbPlayback,
      @j0_2 SeekBar sbVolume, @j0_2 LinearLayout sliceRoomPlayList,
      @j0_2 RMSwitch switchPlay, @j0_2 TextView tvTime, @j0_2 TextView tvTimeEnd,
      @j0_2 TextView tvTrash) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivLast = ivLast;
    this.ivMode = ivMode;
    this.ivNext = ivNext;
    this.ivPlay = ivPlay;
    this.rvPlayList = rvPlayList;
    this.sbPlayback = sbPlayback;
    this.sbVolume = sbVolume;
    this.sliceRoomPlayList = sliceRoomPlayList;
    this.switchPlay = switchPlay;
    this.tvTime = tvTime;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTrash = tvTrash;
  }

  @Override
  @j0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @j0_2
  public static SliceRoomPlayListBinding inflate(@j0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @j0_2
  public static SliceRoomPlayListBinding inflate(@j0_2 LayoutInflater inflater,
      @k0_2 ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built against it. Attaching
    // happens separately below, so the same binding is returned either way.
    View root = inflater.inflate(R.layout.slice_room_play_list, parent, false);
    // When attachToParent is true, parent must not be null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @j0_2
  public static SliceRoomPlayListBinding bind(@j0_2 View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    // Any failed lookup breaks out of this block to the throw. Only a complete set of views
    // reaches the constructor.
    missingId: {
      id = R.ViewId.iv_add;
      missingName = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.ViewId.iv_last;
      missingName = "ivLast";
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.ViewId.iv_mode;
      missingName = "ivMode";
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.ViewId.iv_next;
      missingName = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.ViewId.iv_play;
      missingName = "ivPlay";
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.ViewId.rv_play_list;
      missingName = "rvPlayList";
      RecyclerView rvPlayList = rootView.findViewById(id);
      if (rvPlayList == null) {
        break missingId;
      }

      id = R.ViewId.sb_playback;
      missingName = "sbPlayback";
      SeekBar sbPlayback = rootView.findViewById(id);
      if (sbPlayback == null) {
        break missingId;
      }

      id = R.ViewId.sb_volume;
      missingName = "sbVolume";
      SeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }

      // findViewById also tests the view it is called on. If the root itself carries this id,
      // sliceRoomPlayList and rootView are the same object.
      id = R.ViewId.slice_room_play_list;
      missingName = "sliceRoomPlayList";
      LinearLayout sliceRoomPlayList = rootView.findViewById(id);
      if (sliceRoomPlayList == null) {
        break missingId;
      }

      id = R.ViewId.switch_play;
      missingName = "switchPlay";
      RMSwitch switchPlay = rootView.findViewById(id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.ViewId.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.ViewId.tv_time_end;
      missingName = "tvTimeEnd";
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.ViewId.tv_trash;
      missingName = "tvTrash";
      TextView tvTrash = rootView.findViewById(id);
      if (tvTrash == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type fails this cast with a
      // ClassCastException even when every child was found.
      return new SliceRoomPlayListBinding((LinearLayout) rootView, ivAdd, ivLast, ivMode, ivNext,
          ivPlay, rvPlayList, sbPlayback, sbVolume, sliceRoomPlayList, switchPlay, tvTime,
          tvTimeEnd, tvTrash);
    }
    // The message gives the Java field name, e.g. "ivAdd", not the resource id name "iv_add".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
