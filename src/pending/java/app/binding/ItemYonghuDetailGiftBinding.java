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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for item_yonghu_detail_gift. Every child is required: a binding exists only if all nine
 * views were found.
 */
public final class ItemYonghuDetailGiftBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final LottieAnimationView animBiographyUpgrade;

  @p0_2
  public final FrameLayout flImgContainer;

  @p0_2
  public final ImageView ivBiographyLevel;

  @p0_2
  public final ImageView ivGiftPic;

  @p0_2
  public final OvalImageView ivSendGiftUserPic;

  @p0_2
  public final ImageView ivStroke;

  @p0_2
  public final SVGAImageView svgaBiographyUpgrade;

  @p0_2
  public final TextView tvGiftName;

  @p0_2
  public final TextView tvGiftNum;

  public ItemYonghuDetailGiftBinding(@p0_2 RelativeLayout rootView,
      @p0_2 LottieAnimationView animBiographyUpgrade, @p0_2 FrameLayout flImgContainer,
      @p0_2 ImageView ivBiographyLevel, @p0_2 ImageView ivGiftPic,
      @p0_2 OvalImageView ivSendGiftUserPic, @p0_2 ImageView ivStroke,
      @p0_2 SVGAImageView svgaBiographyUpgrade, @p0_2 TextView tvGiftName,
      @p0_2 TextView tvGiftNum) {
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
  @p0_2
  public RelativeLayout b() {
    return rootView;
  }

  @p0_2
  public static ItemYonghuDetailGiftBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemYonghuDetailGiftBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is left to the check below, so bind
    // always receives the new root itself.
    View root = inflater.inflate(R.layout.item_yonghu_detail_gift, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemYonghuDetailGiftBinding bind(@p0_2 View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one is
      // named in the exception.
      id = R.id.anim_biography_upgrade;
      LottieAnimationView animBiographyUpgrade = (LottieAnimationView) c_2.a(rootView, id);
      if (animBiographyUpgrade == null) {
        break missingId;
      }

      id = R.id.fl_img_container;
      FrameLayout flImgContainer = (FrameLayout) c_2.a(rootView, id);
      if (flImgContainer == null) {
        break missingId;
      }

      id = R.id.iv_biography_level;
      ImageView ivBiographyLevel = (ImageView) c_2.a(rootView, id);
      if (ivBiographyLevel == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = (ImageView) c_2.a(rootView, id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_send_gift_user_pic;
      OvalImageView ivSendGiftUserPic = (OvalImageView) c_2.a(rootView, id);
      if (ivSendGiftUserPic == null) {
        break missingId;
      }

      id = R.id.iv_stroke;
      ImageView ivStroke = (ImageView) c_2.a(rootView, id);
      if (ivStroke == null) {
        break missingId;
      }

      id = R.id.svga_biography_upgrade;
      SVGAImageView svgaBiographyUpgrade = (SVGAImageView) c_2.a(rootView, id);
      if (svgaBiographyUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = (TextView) c_2.a(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = (TextView) c_2.a(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root must be a RelativeLayout or this cast
      // throws ClassCastException.
      return new ItemYonghuDetailGiftBinding((RelativeLayout) rootView, animBiographyUpgrade,
          flImgContainer, ivBiographyLevel, ivGiftPic, ivSendGiftUserPic, ivStroke,
          svgaBiographyUpgrade, tvGiftName, tvGiftNum);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // missing. The exception is unchecked, so callers do not have to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
