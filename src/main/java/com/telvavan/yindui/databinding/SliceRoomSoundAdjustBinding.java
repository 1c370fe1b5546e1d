/*
 * Binds the slice_room_sound_adjust layout: a LinearLayout root holding a SeekBar, an RMSwitch, an
 * inner LinearLayout and eight TextViews, four named for effects and four for reverbs. The two
 * inflate overloads build the view tree and pass it to bind, which resolves the eleven children
 * under the root in a fixed order. A binding is constructed only when all eleven are found. The
 * first null lookup ends the labeled block, and its field name becomes the NullPointerException
 * message. All fields are final, so one instance stays tied to the single tree it was bound from.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class SliceRoomSoundAdjustBinding implements ViewBinding {
  /**
   * The exact view handed to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SeekBar sbLoopBackVolume;

  /**
   * Found by id like the other children. findViewById also checks the root itself, so this may be
   * the same object as rootView when the root carries that id.
   */
  @NonNull
  public final LinearLayout sliceRoomSoundAdjust;

  @NonNull
  public final RMSwitch switchLoopBack;

  @NonNull
  public final TextView tvEffectChild;

  @NonNull
  public final TextView tvEffectFemale;

  @NonNull
  public final TextView tvEffectMale;

  @NonNull
  public final TextView tvEffectNone;

  @NonNull
  public final TextView tvReverbClub;

  @NonNull
  public final TextView tvReverbConcert;

  @NonNull
  public final TextView tvReverbNone;

  @NonNull
  public final TextView tvReverbRoom;

  /**
   * Stores each reference as given, with no null checks. The NonNull annotations are not enforced
   * at run time, so only bind ensures every argument was actually found.
   */
  public SliceRoomSoundAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar sbLoopBackVolume, @NonNull LinearLayout sliceRoomSoundAdjust,
      @NonNull RMSwitch switchLoopBack, @NonNull TextView tvEffectChild,
      @NonNull TextView tvEffectFemale, @NonNull TextView tvEffectMale,
      @NonNull TextView tvEffectNone, @NonNull TextView tvReverbClub,
      @NonNull TextView tvReverbConcert, @NonNull TextView tvReverbNone,
      @NonNull TextView tvReverbRoom) {
    this.rootView = rootView;
    this.sbLoopBackVolume = sbLoopBackVolume;
    this.sliceRoomSoundAdjust = sliceRoomSoundAdjust;
    this.switchLoopBack = switchLoopBack;
    this.tvEffectChild = tvEffectChild;
    this.tvEffectFemale = tvEffectFemale;
    this.tvEffectMale = tvEffectMale;
    this.tvEffectNone = tvEffectNone;
    this.tvReverbClub = tvReverbClub;
    this.tvReverbConcert = tvReverbConcert;
    this.tvReverbNone = tvReverbNone;
    this.tvReverbRoom = tvReverbRoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomSoundAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomSoundAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later keeps the inflater's return value as the inflated
    // root. With attachToRoot true it would return the parent instead, and bind would receive the
    // wrong view.
    View root = inflater.inflate(R.layout.slice_room_sound_adjust, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomSoundAdjustBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Checks run top to bottom and stop at the first null. If both tvEffectMale and tvReverbRoom
    // are absent, the message ends with tvEffectMale.
    missingId: {
      missingId = "sbLoopBackVolume";
      // The local's declared type fixes the generic type of findViewById. A view of another class
      // under this id throws ClassCastException here instead of yielding null.
      SeekBar sbLoopBackVolume = rootView.findViewById(R.id.sb_loop_back_volume);
      if (sbLoopBackVolume == null) {
        break missingId;
      }

      missingId = "sliceRoomSoundAdjust";
      LinearLayout sliceRoomSoundAdjust = rootView.findViewById(R.id.slice_room_sound_adjust);
      if (sliceRoomSoundAdjust == null) {
        break missingId;
      }

      missingId = "switchLoopBack";
      RMSwitch switchLoopBack = rootView.findViewById(R.id.switch_loop_back);
      if (switchLoopBack == null) {
        break missingId;
      }

      missingId = "tvEffectChild";
      TextView tvEffectChild = rootView.findViewById(R.id.tv_effect_child);
      if (tvEffectChild == null) {
        break missingId;
      }

      missingId = "tvEffectFemale";
      TextView tvEffectFemale = rootView.findViewById(R.id.tv_effect_female);
      if (tvEffectFemale == null) {
        break missingId;
      }

      missingId = "tvEffectMale";
      TextView tvEffectMale = rootView.findViewById(R.id.tv_effect_male);
      if (tvEffectMale == null) {
        break missingId;
      }

      missingId = "tvEffectNone";
      TextView tvEffectNone = rootView.findViewById(R.id.tv_effect_none);
      if (tvEffectNone == null) {
        break missingId;
      }

      missingId = "tvReverbClub";
      TextView tvReverbClub = rootView.findViewById(R.id.tv_reverb_club);
      if (tvReverbClub == null) {
        break missingId;
      }

      missingId = "tvReverbConcert";
      TextView tvReverbConcert = rootView.findViewById(R.id.tv_reverb_concert);
      if (tvReverbConcert == null) {
        break missingId;
      }

      missingId = "tvReverbNone";
      TextView tvReverbNone = rootView.findViewById(R.id.tv_reverb_none);
      if (tvReverbNone == null) {
        break missingId;
      }

      missingId = "tvReverbRoom";
      TextView tvReverbRoom = rootView.findViewById(R.id.tv_reverb_room);
      if (tvReverbRoom == null) {
        break missingId;
      }

      // ClassCastException if the view given to bind is not a LinearLayout.
      return new SliceRoomSoundAdjustBinding((LinearLayout) rootView, sbLoopBackVolume,
          sliceRoomSoundAdjust, switchLoopBack, tvEffectChild, tvEffectFemale, tvEffectMale,
          tvEffectNone, tvReverbClub, tvReverbConcert, tvReverbNone, tvReverbRoom);
    }
    // Reached only through a break, since the block otherwise ends in return, so missingId always
    // holds the name of the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
