/*
 * Holds typed references to the RelativeLayout root of the item_yonghu_detail_gift layout and its
 * nine named children, among them a Lottie animation view, an SVGA player view and an
 * OvalImageView. The inflate overloads create the tree from the layout resource and pass it to
 * bind. bind looks each child up by id in a fixed order, and it either returns a holder with all
 * of them found or throws. A holder keeps nothing beyond these view references, so each bind call
 * produces an independent holder over the views it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.opensource.svgaplayer.SVGAImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemYonghuDetailGiftBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animBiographyUpgrade;

  @NonNull
  public final FrameLayout flImgContainer;

  @NonNull
  public final ImageView ivBiographyLevel;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final OvalImageView ivSendGiftUserPic;

  @NonNull
  public final ImageView ivStroke;

  @NonNull
  public final SVGAImageView svgaBiographyUpgrade;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftNum;

  /**
   * Stores the references exactly as passed; only bind checks that each view was found, so
   * building a holder directly skips that check.
   */
  public ItemYonghuDetailGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animBiographyUpgrade, @NonNull FrameLayout flImgContainer,
      @NonNull ImageView ivBiographyLevel, @NonNull ImageView ivGiftPic,
      @NonNull OvalImageView ivSendGiftUserPic, @NonNull ImageView ivStroke,
      @NonNull SVGAImageView svgaBiographyUpgrade, @NonNull TextView tvGiftName,
      @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.animBiographyUpgrade = animBiographyUpgrade;
    this.flImgContainer = flImgContainer;
    this.ivBiographyLevel = ivBiographyLevel;
    this.ivGiftPic = ivGiftPic;
    this.ivSendGiftUserPic = ivSendGiftUserPic;
    this.ivStroke = ivStroke;
    this.svgaBiographyUpgrade = svgaBiographyUpgrade;
    this.tvGiftName = tvGiftName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYonghuDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYonghuDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and returning the parent instead of the layout root,
    // so bind always receives the item's RelativeLayout; the explicit addView below does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_yonghu_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYonghuDetailGiftBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Lookups run in field order and the first one that finds nothing skips the rest, so if both
      // iv_gift_pic and tv_gift_num are absent, only iv_gift_pic is named in the exception.
      id = R.id.anim_biography_upgrade;
      // Each cast assumes the layout declares that view class under the id; a different class
      // under the same id fails with ClassCastException rather than the missing-view message.
      LottieAnimationView animBiographyUpgrade = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animBiographyUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_img_container;
      FrameLayout flImgContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.iv_biography_level;
      ImageView ivBiographyLevel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBiographyLevel == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_send_gift_user_pic;
      OvalImageView ivSendGiftUserPic = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSendGiftUserPic == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.svga_biography_upgrade;
      SVGAImageView svgaBiographyUpgrade = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaBiographyUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast requires the layout's top
      // element to be a RelativeLayout.
      return new ItemYonghuDetailGiftBinding((RelativeLayout) rootView, animBiographyUpgrade,
          flImgContainer, ivBiographyLevel, ivGiftPic, ivSendGiftUserPic, ivStroke,
          svgaBiographyUpgrade, tvGiftName, tvGiftNum);
    }
    // id still holds the lookup that failed, and getResourceName renders it as a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
