package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for slice_room_info_extra. rootLayout and rootView refer to the same object; all other
 * children are required.
 */
public final class SliceRoomInfoExtraBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final FrameLayout flGlobalTag;

  @p0_2
  public final LinearLayout idLlRules;

  @p0_2
  public final LinearLayout rootLayout;

  @p0_2
  public final TextView idTvId;

  @p0_2
  public final LinearLayout llMusicPlayer;

  @p0_2
  public final LinearLayout llRoomInvite;

  @p0_2
  public final SVGAImageView svgaMusicPlayer;

  @p0_2
  public final TextView tvMusicName;

  public SliceRoomInfoExtraBinding(@p0_2 LinearLayout rootView,
      @p0_2 FrameLayout flGlobalTag, @p0_2 LinearLayout idLlRules,
      @p0_2 LinearLayout rootLayout, @p0_2 TextView idTvId,
      @p0_2 LinearLayout llMusicPlayer, @p0_2 LinearLayout llRoomInvite,
      @p0_2 SVGAImageView svgaMusicPlayer, @p0_2 TextView tvMusicName) {
    this.rootView = rootView;
    this.flGlobalTag = flGlobalTag;
    this.idLlRules = idLlRules;
    this.rootLayout = rootLayout;
    this.idTvId = idTvId;
    this.llMusicPlayer = llMusicPlayer;
    this.llRoomInvite = llRoomInvite;
    this.svgaMusicPlayer = svgaMusicPlayer;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static SliceRoomInfoExtraBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SliceRoomInfoExtraBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below.
    View root = inflater.inflate(R.layout.slice_room_info_extra, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static SliceRoomInfoExtraBinding bind(@p0_2 View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Lookups run in field order. A missing view stops at the first gap, and only that id
      // reaches the message.
      id = R.id.fl_global_tag;
      FrameLayout flGlobalTag = (FrameLayout) c_2.a(rootView, id);
      if (flGlobalTag == null) {
        break missingId;
      }

      id = R.id.id_ll_rules;
      LinearLayout idLlRules = (LinearLayout) c_2.a(rootView, id);
      if (idLlRules == null) {
        break missingId;
      }

      // This is the root itself, not a lookup, so it can never be missing and leaves id unchanged.
      // A root that is not a LinearLayout throws ClassCastException here, partway through the
      // lookups.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.id_tv_id;
      TextView idTvId = (TextView) c_2.a(rootView, id);
      if (idTvId == null) {
        break missingId;
      }

      id = R.id.ll_music_player;
      LinearLayout llMusicPlayer = (LinearLayout) c_2.a(rootView, id);
      if (llMusicPlayer == null) {
        break missingId;
      }

      id = R.id.ll_room_invite;
      LinearLayout llRoomInvite = (LinearLayout) c_2.a(rootView, id);
      if (llRoomInvite == null) {
        break missingId;
      }

      id = R.id.svga_music_player;
      SVGAImageView svgaMusicPlayer = (SVGAImageView) c_2.a(rootView, id);
      if (svgaMusicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) c_2.a(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new SliceRoomInfoExtraBinding((LinearLayout) rootView, flGlobalTag, idLlRules,
          rootLayout, idTvId, llMusicPlayer, llRoomInvite, svgaMusicPlayer, tvMusicName);
    }
    // The id holds the last lookup attempted, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
