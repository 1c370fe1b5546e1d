/*
 * Binds the item_mics_six layout, whose root is a LinearLayout, to 17 child views held in final
 * fields. inflate inflates without attaching, adds the root to a parent only on request, and then
 * calls bind. bind looks each child up by id in field order and throws, naming the first one
 * absent. All 17 ids and field names also appear in ItemMicsBinding, where the root and
 * llSliceItemMics have different types.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.telvavan.yindui.userCenter.view.UserPicView;
import com.telvavan.yindui.lantaren.view.MicNameView;
import com.brarito.guigui.lantaren.view.WaveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * The public constructor checks nothing; only bind ensures that the fields are non-null and come
 * from one layout.
 */
public final class ItemMicsSixBinding implements ViewBinding {
  
  @NonNull
  public final SVGAImageView idAnimView;
  @NonNull
  public final ImageView idAnimViewGif;
  @NonNull
  public final SVGAImageView idIvContract;
  @NonNull
  public final ImageView idIvGift;
  @NonNull
  public final OvalImageView idIvMicDefaultPic;
  
  /**
   * This is a plain View and bind does no cast for it, so any view class with this id is accepted.
   */
  @NonNull
  public final View idIvMicDefaultPicMongolia;
  @NonNull
  public final ImageView idIvMicPosition;
  @NonNull
  public final ImageView idIvMute;
  @NonNull
  public final ImageView idIvResult;
  @NonNull
  public final RelativeLayout idRlMicLock;
  @NonNull
  public final TextView idTvCountDown;
  @NonNull
  public final WaveView idWaveView;
  @NonNull
  public final UserPicView ivPic;
  /**
   * This is a LinearLayout here but a FrameLayout in ItemMicsBinding, so code that handles both
   * layouts can rely only on ViewGroup methods for it.
   */
  @NonNull
  public final LinearLayout llSliceItemMics;
  @NonNull
  public final RelativeLayout rlMicInfo;
  @NonNull
  public final SVGAImageView svgaInteractiveGift;
  @NonNull
  public final MicNameView viewMicName;
  
  @NonNull
  public final LinearLayout rootView;
  
  /**
   * Arguments are positional, in field order after rootView. Several neighbours share a type, such
   * as idIvMute and idIvResult, so a swap compiles yet binds the wrong views.
   */
  public ItemMicsSixBinding(@NonNull LinearLayout rootView, @NonNull SVGAImageView idAnimView,
      @NonNull ImageView idAnimViewGif, @NonNull SVGAImageView idIvContract,
      @NonNull ImageView idIvGift, @NonNull OvalImageView idIvMicDefaultPic,
      @NonNull View idIvMicDefaultPicMongolia, @NonNull ImageView idIvMicPosition,
      @NonNull ImageView idIvMute, @NonNull ImageView idIvResult,
      @NonNull RelativeLayout idRlMicLock, @NonNull TextView idTvCountDown,
      @NonNull WaveView idWaveView, @NonNull UserPicView ivPic,
      @NonNull LinearLayout llSliceItemMics, @NonNull RelativeLayout rlMicInfo,
      @NonNull SVGAImageView svgaInteractiveGift, @NonNull MicNameView viewMicName) {
    this.rootView = rootView;
    this.idAnimView = idAnimView;
    this.idAnimViewGif = idAnimViewGif;
    this.idIvContract = idIvContract;
    this.idIvGift = idIvGift;
    this.idIvMicDefaultPic = idIvMicDefaultPic;
    this.idIvMicDefaultPicMongolia = idIvMicDefaultPicMongolia;
    this.idIvMicPosition = idIvMicPosition;
    this.idIvMute = idIvMute;
    this.idIvResult = idIvResult;
    this.idRlMicLock = idRlMicLock;
    this.idTvCountDown = idTvCountDown;
    this.idWaveView = idWaveView;
    this.ivPic = ivPic;
    this.llSliceItemMics = llSliceItemMics;
    this.rlMicInfo = rlMicInfo;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.viewMicName = viewMicName;
  }
  
  @NonNull
  public static ItemMicsSixBinding bind(@NonNull View view) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    missing: {
      missingId = "idAnimView";
      // findViewById checks the given view and then its descendants, returning the first match. A
      // view found under this id but of another class makes the cast throw ClassCastException
      // rather than report the view missing.
      SVGAImageView idAnimView = (SVGAImageView) view.findViewById(R.id.id_anim_view);
      if (idAnimView == null) {
        break missing;
      }
      
      missingId = "idAnimViewGif";
      ImageView idAnimViewGif = (ImageView) view.findViewById(R.id.id_anim_view_gif);
      if (idAnimViewGif == null) {
        break missing;
      }
      
      missingId = "idIvContract";
      SVGAImageView idIvContract = (SVGAImageView) view.findViewById(R.id.id_iv_contract);
      if (idIvContract == null) {
        break missing;
      }
      
      missingId = "idIvGift";
      ImageView idIvGift = (ImageView) view.findViewById(R.id.id_iv_gift);
      if (idIvGift == null) {
        break missing;
      }
      
      missingId = "idIvMicDefaultPic";
      OvalImageView idIvMicDefaultPic = (OvalImageView) view.findViewById(R.id.id_iv_mic_defaultPic);
      if (idIvMicDefaultPic == null) {
        break missing;
      }
      
      missingId = "idIvMicDefaultPicMongolia";
      View idIvMicDefaultPicMongolia = view.findViewById(R.id.id_iv_mic_defaultPic_mongolia);
      if (idIvMicDefaultPicMongolia == null) {
        break missing;
      }
      
      missingId = "idIvMicPosition";
      ImageView idIvMicPosition = (ImageView) view.findViewById(R.id.id_iv_mic_position);
      if (idIvMicPosition == null) {
        break missing;
      }
      
      missingId = "idIvMute";
      ImageView idIvMute = (ImageView) view.findViewById(R.id.id_iv_mute);
      if (idIvMute == null) {
        break missing;
      }
      
      missingId = "idIvResult";
      ImageView idIvResult = (ImageView) view.findViewById(R.id.id_iv_result);
      if (idIvResult == null) {
        break missing;
      }
      
      missingId = "idRlMicLock";
      RelativeLayout idRlMicLock = (RelativeLayout) view.findViewById(R.id.id_rl_mic_lock);
      if (idRlMicLock == null) {
        break missing;
      }
      
      missingId = "idTvCountDown";
      TextView idTvCountDown = (TextView) view.findViewById(R.id.id_tv_count_down);
      if (idTvCountDown == null) {
        break missing;
      }
      
      missingId = "idWaveView";
      WaveView idWaveView = (WaveView) view.findViewById(R.id.id_wave_view);
      if (idWaveView == null) {
        break missing;
      }
      
      missingId = "ivPic";
      UserPicView ivPic = (UserPicView) view.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missing;
      }
      
      missingId = "llSliceItemMics";
      // If this container's class changes in the layout, bind throws here, before the three
      // remaining lookups.
      LinearLayout llSliceItemMics = (LinearLayout) view.findViewById(R.id.ll_slice_item_mics);
      if (llSliceItemMics == null) {
        break missing;
      }
      
      missingId = "rlMicInfo";
      RelativeLayout rlMicInfo = (RelativeLayout) view.findViewById(R.id.rl_mic_info);
      if (rlMicInfo == null) {
        break missing;
      }
      
      missingId = "svgaInteractiveGift";
      SVGAImageView svgaInteractiveGift = (SVGAImageView) view.findViewById(R.id.svga_interactive_gift);
      if (svgaInteractiveGift == null) {
        break missing;
      }
      
      missingId = "viewMicName";
      MicNameView viewMicName = (MicNameView) view.findViewById(R.id.view_mic_name);
      if (viewMicName == null) {
        break missing;
      }
      
      // This is reached only after all 17 lookups succeed; the root cast can still throw if the
      // bound view is not a LinearLayout.
      return new ItemMicsSixBinding((LinearLayout) view, idAnimView, idAnimViewGif, idIvContract,
          idIvGift, idIvMicDefaultPic, idIvMicDefaultPicMongolia, idIvMicPosition, idIvMute,
          idIvResult, idRlMicLock, idTvCountDown, idWaveView, ivPic, llSliceItemMics, rlMicInfo,
          svgaInteractiveGift, viewMicName);
    }
    // For example, with only iv_pic absent, the first 12 lookups pass and the message ends in
    // "ivPic", which is the field name rather than the resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static ItemMicsSixBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null parent and false: the root stays detached and its own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMicsSixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; with true the
    // inflater would return the parent instead, and bind would search that.
    View root = inflater.inflate(R.layout.item_mics_six, parent, false);
    if (attachToParent) {
      // When true, parent must be non-null, because addView is called on it directly.
      parent.addView(root);
    }
    // If bind throws, a root already added above stays in the parent.
    return bind(root);
  }
  
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
