/*
 * Wraps the slice_room_play_list layout so callers get typed references to its playback views
 * instead of repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that is already inflated. bind resolves all thirteen child views and hands
 * them to the constructor. The object holds only final references, so it keeps the views found at
 * bind time.
 */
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
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class SliceRoomPlayListBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivMode;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final RecyclerView rvPlayList;

  @NonNull
  public final SeekBar sbPlayback;

  @NonNull
  public final SeekBar sbVolume;

  /**
   * Resolved with findViewById on the root, which also matches the root itself, so this may be the
   * same object as rootView when the root carries that id.
   */
  @NonNull
  public final LinearLayout sliceRoomPlayList;

  @NonNull
  public final RMSwitch switchPlay;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTrash;

  /**
   * Stores the references without checking them; the non-null contract comes from bind, which
   * reaches this constructor only after every lookup succeeded.
   */
  public SliceRoomPlayListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivLast, @NonNull ImageView ivMode, @NonNull ImageView ivNext,
      @NonNull ImageView ivPlay, @NonNull RecyclerView rvPlayList, @NonNull SeekBar sbPlayback,
      @NonNull SeekBar sbVolume, @NonNull LinearLayout sliceRoomPlayList,
      @NonNull RMSwitch switchPlay, @NonNull TextView tvTime, @NonNull TextView tvTimeEnd,
      @NonNull TextView tvTrash) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach stays false lets the inflater build layout parameters from the
    // parent, and leaves attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.slice_room_play_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomPlayListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so the exception names the first missing view.
    int id;
    String missingName;
    // Every failed lookup breaks out of this block to the throw at its end; only the return inside
    // it leaves bind normally. Lookups run in field order, so with both ivMode and tvTime absent
    // the message names ivMode.
    missingId: {
      id = R.id.iv_add;
      missingName = "ivAdd";
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_last;
      missingName = "ivLast";
      ImageView ivLast = rootView.findViewById(id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_mode;
      missingName = "ivMode";
      ImageView ivMode = rootView.findViewById(id);
      if (ivMode == null) {
        break missingId;
      }

      id = R.id.iv_next;
      missingName = "ivNext";
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_play;
      missingName = "ivPlay";
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.rv_play_list;
      missingName = "rvPlayList";
      RecyclerView rvPlayList = rootView.findViewById(id);
      if (rvPlayList == null) {
        break missingId;
      }

      id = R.id.sb_playback;
      missingName = "sbPlayback";
      SeekBar sbPlayback = rootView.findViewById(id);
      if (sbPlayback == null) {
        break missingId;
      }

      id = R.id.sb_volume;
      missingName = "sbVolume";
      SeekBar sbVolume = rootView.findViewById(id);
      if (sbVolume == null) {
        break missingId;
      }

      id = R.id.slice_room_play_list;
      missingName = "sliceRoomPlayList";
      LinearLayout sliceRoomPlayList = rootView.findViewById(id);
      if (sliceRoomPlayList == null) {
        break missingId;
      }

      id = R.id.switch_play;
      missingName = "switchPlay";
      RMSwitch switchPlay = rootView.findViewById(id);
      if (switchPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      missingName = "tvTime";
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_end;
      missingName = "tvTimeEnd";
      TextView tvTimeEnd = rootView.findViewById(id);
      if (tvTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_trash;
      missingName = "tvTrash";
      TextView tvTrash = rootView.findViewById(id);
      if (tvTrash == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws
      // ClassCastException even when all children were found.
      return new SliceRoomPlayListBinding((LinearLayout) rootView, ivAdd, ivLast, ivMode, ivNext,
          ivPlay, rvPlayList, sbPlayback, sbVolume, sliceRoomPlayList, switchPlay, tvTime,
          tvTimeEnd, tvTrash);
    }
    // Reached only through a break, so missingName holds the name set just before the failed
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
