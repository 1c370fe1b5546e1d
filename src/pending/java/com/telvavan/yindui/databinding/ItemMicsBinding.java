/*
 * Binds the item_mics layout, whose root is a FrameLayout, to 27 child views held in final fields.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then passes the root to bind. bind looks each child up by id in field order and casts it to the
 * field's type. It then either calls the constructor with every view or throws, naming the first
 * view not found. ItemMicsSixBinding also binds 17 of these ids under the same field names, while
 * ten, such as tvFireNum, ftvGiftNum and the mic-hide views, appear only here.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGAImageView;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.telvavan.yindui.userCenter.view.UserPicView;
import com.telvavan.yindui.lantaren.view.MicNameView;
import com.brarito.guigui.lantaren.view.WaveView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once. bind is the only path that checks the views exist and come
 * from one layout, since the public constructor accepts any instances.
 */
public final class ItemMicsBinding implements ViewBinding {
  
  @NonNull
  public final FontTextView ftvGiftNum;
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
   * This is a plain View and bind does no cast for it, so any view class carrying this id is
   * accepted.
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
  public final ImageView ivMicHideState;
  @NonNull
  public final UserPicView ivPic;
  @NonNull
  public final LinearLayout llDefaultContainer;
  @NonNull
  public final LinearLayout llFireContainer;
  @NonNull
  public final LinearLayout llGiftContainer;
  @NonNull
  public final LinearLayout llMicHideContainer;
  /**
   * This is a FrameLayout here, though its id is bound to a LinearLayout field in
   * ItemMicsSixBinding, so code serving both layouts can rely only on ViewGroup methods.
   */
  @NonNull
  public final FrameLayout llSliceItemMics;
  @NonNull
  public final RelativeLayout rlMicBg;
  @NonNull
  public final RelativeLayout rlMicInfo;
  @NonNull
  public final SVGAImageView svgaInteractiveGift;
  @NonNull
  public final FontTextView tvFireNum;
  @NonNull
  public final TextView tvMicHideName;
  @NonNull
  public final TextView tvMicHidePosition;
  @NonNull
  public final MicNameView viewMicName;
  
  /**
   * This view is not found by id: it is the view given to bind, cast to FrameLayout, and getRoot
   * hands back this same instance.
   */
  @NonNull
  public final FrameLayout rootView;
  
  /**
   * Arguments are matched by position in field order after rootView. Runs of one type, such as the
   * four LinearLayout containers or idIvMicPosition, idIvMute and idIvResult, mean a swapped pair
   * still compiles but binds the wrong views.
   */
  public ItemMicsBinding(@NonNull FrameLayout rootView, @NonNull FontTextView ftvGiftNum,
      @NonNull SVGAImageView idAnimView, @NonNull ImageView idAnimViewGif,
      @NonNull SVGAImageView idIvContract, @NonNull ImageView idIvGift,
      @NonNull OvalImageView idIvMicDefaultPic, @NonNull View idIvMicDefaultPicMongolia,
      @NonNull ImageView idIvMicPosition, @NonNull ImageView idIvMute, @NonNull ImageView idIvResult,
      @NonNull RelativeLayout idRlMicLock, @NonNull TextView idTvCountDown,
      @NonNull WaveView idWaveView, @NonNull ImageView ivMicHideState, @NonNull UserPicView ivPic,
      @NonNull LinearLayout llDefaultContainer, @NonNull LinearLayout llFireContainer,
      @NonNull LinearLayout llGiftContainer, @NonNull LinearLayout llMicHideContainer,
      @NonNull FrameLayout llSliceItemMics, @NonNull RelativeLayout rlMicBg,
      @NonNull RelativeLayout rlMicInfo, @NonNull SVGAImageView svgaInteractiveGift,
      @NonNull FontTextView tvFireNum, @NonNull TextView tvMicHideName,
      @NonNull TextView tvMicHidePosition, @NonNull MicNameView viewMicName) {
    this.rootView = rootView;
    this.ftvGiftNum = ftvGiftNum;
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
    this.ivMicHideState = ivMicHideState;
    this.ivPic = ivPic;
    this.llDefaultContainer = llDefaultContainer;
    this.llFireContainer = llFireContainer;
    this.llGiftContainer = llGiftContainer;
    this.llMicHideContainer = llMicHideContainer;
    this.llSliceItemMics = llSliceItemMics;
    this.rlMicBg = rlMicBg;
    this.rlMicInfo = rlMicInfo;
    this.svgaInteractiveGift = svgaInteractiveGift;
    this.tvFireNum = tvFireNum;
    this.tvMicHideName = tvMicHideName;
    this.tvMicHidePosition = tvMicHidePosition;
    this.viewMicName = viewMicName;
  }
  
  @NonNull
  public static ItemMicsBinding bind(@NonNull View view) {
    // Each lookup records the field name first, so a missing view is reported by that name.
    String missingId;
    // A lookup that returns null breaks out of this labelled block, which skips the constructor
    // call and reaches the throw with missingId unchanged since that lookup.
    missing: {
      missingId = "ftvGiftNum";
      // findViewById checks the view itself, then its descendants, and returns the first match. If
      // the id exists but on a view of another class, the cast throws ClassCastException instead
      // of the missing-view error.
      FontTextView ftvGiftNum = (FontTextView) view.findViewById(R.id.ftv_gift_num);
      if (ftvGiftNum == null) {
        break missing;
      }
      
      missingId = "idAnimView";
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
      
      missingId = "ivMicHideState";
      ImageView ivMicHideState = (ImageView) view.findViewById(R.id.iv_mic_hide_state);
      if (ivMicHideState == null) {
        break missing;
      }
      
      missingId = "ivPic";
      // This cast requires the layout to declare UserPicView or a subclass under iv_pic; any other
      // class fails here.
      UserPicView ivPic = (UserPicView) view.findViewById(R.id.iv_pic);
      if (ivPic == null) {
        break missing;
      }
      
      missingId = "llDefaultContainer";
      LinearLayout llDefaultContainer = (LinearLayout) view.findViewById(R.id.ll_default_container);
      if (llDefaultContainer == null) {
        break missing;
      }
      
      missingId = "llFireContainer";
      LinearLayout llFireContainer = (LinearLayout) view.findViewById(R.id.ll_fire_container);
      if (llFireContainer == null) {
        break missing;
      }
      
      missingId = "llGiftContainer";
      LinearLayout llGiftContainer = (LinearLayout) view.findViewById(R.id.ll_gift_container);
      if (llGiftContainer == null) {
        break missing;
      }
      
      missingId = "llMicHideContainer";
      LinearLayout llMicHideContainer = (LinearLayout) view.findViewById(R.id.ll_mic_hide_container);
      if (llMicHideContainer == null) {
        break missing;
      }
      
      missingId = "llSliceItemMics";
      // If a layout change gives this container a different class, bind fails at this cast, before
      // the seven lookups that follow.
      FrameLayout llSliceItemMics = (FrameLayout) view.findViewById(R.id.ll_slice_item_mics);
      if (llSliceItemMics == null) {
        break missing;
      }
      
      missingId = "rlMicBg";
      RelativeLayout rlMicBg = (RelativeLayout) view.findViewById(R.id.rl_mic_bg);
      if (rlMicBg == null) {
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
      
      missingId = "tvFireNum";
      FontTextView tvFireNum = (FontTextView) view.findViewById(R.id.tv_fire_num);
      if (tvFireNum == null) {
        break missing;
      }
      
      missingId = "tvMicHideName";
      TextView tvMicHideName = (TextView) view.findViewById(R.id.tv_mic_hide_name);
      if (tvMicHideName == null) {
        break missing;
      }
      
      missingId = "tvMicHidePosition";
      TextView tvMicHidePosition = (TextView) view.findViewById(R.id.tv_mic_hide_position);
      if (tvMicHidePosition == null) {
        break missing;
      }
      
      missingId = "viewMicName";
      MicNameView viewMicName = (MicNameView) view.findViewById(R.id.view_mic_name);
      if (viewMicName == null) {
        break missing;
      }
      
      // This is reached only when all 27 lookups found a view. The root cast still throws
      // ClassCastException if the bound view is not a FrameLayout.
      return new ItemMicsBinding((FrameLayout) view, ftvGiftNum, idAnimView, idAnimViewGif,
          idIvContract, idIvGift, idIvMicDefaultPic, idIvMicDefaultPicMongolia, idIvMicPosition,
          idIvMute, idIvResult, idRlMicLock, idTvCountDown, idWaveView, ivMicHideState, ivPic,
          llDefaultContainer, llFireContainer, llGiftContainer, llMicHideContainer, llSliceItemMics,
          rlMicBg, rlMicInfo, svgaInteractiveGift, tvFireNum, tvMicHideName, tvMicHidePosition,
          viewMicName);
    }
    // For example, if only tv_fire_num is absent, the first 23 lookups pass and the message reads
    // "Missing required view with ID: tvFireNum", which gives the field name rather than the
    // resource id name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  @NonNull
  public static ItemMicsBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as a null parent with false: the root stays detached and its own layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMicsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root. With true it would return
    // the parent, and bind would then search and cast the parent instead.
    View root = inflater.inflate(R.layout.item_mics, parent, false);
    // When true, parent must be non-null, because addView is called on it directly; a null parent
    // fails here after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if it throws, the root stays added to the parent.
    return bind(root);
  }
  
  @NonNull
  @Override
  public FrameLayout getRoot() {
    // Returns the stored root on every call, the same view that was passed to bind; nothing is
    // inflated again.
    return rootView;
  }
}
