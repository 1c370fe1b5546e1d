/*
 * Binds the slice_room_info_extra layout, a LinearLayout root with a tag frame, rule and invite
 * rows, an id text, a music row, an SVGA player and a music-name text. inflate builds the view
 * tree and passes it to bind, which fetches the children by id in a fixed order and throws on the
 * first that is absent. rootLayout is not a lookup but the root itself, so rootView and rootLayout
 * refer to the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SliceRoomInfoExtraBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flGlobalTag;

  @NonNull
  public final LinearLayout idLlRules;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView idTvId;

  @NonNull
  public final LinearLayout llMusicPlayer;

  @NonNull
  public final LinearLayout llRoomInvite;

  @NonNull
  public final SVGAImageView svgaMusicPlayer;

  @NonNull
  public final TextView tvMusicName;

  /**
   * The constructor stores what it is given without checks; bind is the path that guarantees every
   * field points at a found view.
   */
  public SliceRoomInfoExtraBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flGlobalTag, @NonNull LinearLayout idLlRules,
      @NonNull LinearLayout rootLayout, @NonNull TextView idTvId,
      @NonNull LinearLayout llMusicPlayer, @NonNull LinearLayout llRoomInvite,
      @NonNull SVGAImageView svgaMusicPlayer, @NonNull TextView tvMusicName) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomInfoExtraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than the parent; attaching is done
    // by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_info_extra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomInfoExtraBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // With fl_global_tag and tv_music_name both absent, only fl_global_tag is reported, since
      // the block is left at the first null.
      id = R.id.fl_global_tag;
      FrameLayout flGlobalTag = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flGlobalTag == null) {
        break missingId;
      }

      id = R.id.id_ll_rules;
      LinearLayout idLlRules = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (idLlRules == null) {
        break missingId;
      }

      // The cast sits after the first two lookups, so a missing fl_global_tag or id_ll_rules is
      // reported before a root of the wrong type would throw ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // The id is id_tv_id, bound to the field idTvId.
      id = R.id.id_tv_id;
      TextView idTvId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (idTvId == null) {
        break missingId;
      }

      id = R.id.ll_music_player;
      LinearLayout llMusicPlayer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMusicPlayer == null) {
        break missingId;
      }

      id = R.id.ll_room_invite;
      LinearLayout llRoomInvite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoomInvite == null) {
        break missingId;
      }

      id = R.id.svga_music_player;
      SVGAImageView svgaMusicPlayer = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaMusicPlayer == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // rootView and rootLayout are passed the same object cast twice.
      return new SliceRoomInfoExtraBinding((LinearLayout) rootView, flGlobalTag, idLlRules,
          rootLayout, idTvId, llMusicPlayer, llRoomInvite, svgaMusicPlayer, tvMusicName);
    }
    // getResourceName gives the package:id/name form of the id that failed, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
