package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.marquee.MarqueeView;

import org.libpag.PAGView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Views of one member center card. bind returns an instance only when all eleven child views are
 * found.
 */
public final class MemberCenterImageBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final OvalImageView ivPic;

  @p0_2
  public final AppCompatImageView ivVipBg;

  @p0_2
  public final AppCompatImageView ivVipLevel;

  @p0_2
  public final PAGView pagVipBg;

  @p0_2
  public final ProgressBar progressBar;

  @p0_2
  public final TextView tvVipAlready;

  @p0_2
  public final TextView tvVipEveryday;

  @p0_2
  public final TextView tvVipRulues;

  @p0_2
  public final TextView tvVipSpeed;

  @p0_2
  public final TextView tvVipTime;

  @p0_2
  public final MarqueeView tvVipValue;

  public MemberCenterImageBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 OvalImageView ivPic, @p0_2 AppCompatImageView ivVipBg,
      @p0_2 AppCompatImageView ivVipLevel, @p0_2 PAGView pagVipBg,
      @p0_2 ProgressBar progressBar, @p0_2 TextView tvVipAlready,
      @p0_2 TextView tvVipEveryday, @p0_2 TextView tvVipRulues,
      @p0_2 TextView tvVipSpeed, @p0_2 TextView tvVipTime,
      @p0_2 MarqueeView tvVipValue) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivVipBg = ivVipBg;
    this.ivVipLevel = ivVipLevel;
    this.pagVipBg = pagVipBg;
    this.progressBar = progressBar;
    this.tvVipAlready = tvVipAlready;
    this.tvVipEveryday = tvVipEveryday;
    this.tvVipRulues = tvVipRulues;
    this.tvVipSpeed = tvVipSpeed;
    this.tvVipTime = tvVipTime;
    this.tvVipValue = tvVipValue;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static MemberCenterImageBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static MemberCenterImageBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only supplies layout params. The root is added
    // below when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static MemberCenterImageBinding bind(@p0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each null lookup breaks here with id left on that view. The message after the block names
    // it, and later views are not checked.
    missingId: {
      id = R.ViewIds.iv_pic;
      // A view with this id but another type throws ClassCastException here instead of going
      // through the missing-view path.
      OvalImageView ivPic = (OvalImageView) c_2.a(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.ViewIds.iv_vip_bg;
      AppCompatImageView ivVipBg = (AppCompatImageView) c_2.a(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.ViewIds.iv_vip_level;
      AppCompatImageView ivVipLevel = (AppCompatImageView) c_2.a(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.ViewIds.pag_vip_bg;
      PAGView pagVipBg = (PAGView) c_2.a(rootView, id);
      if (pagVipBg == null) {
        break missingId;
      }

      // Shares the progress_bar id with the achievement detail layout.
      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip_already;
      TextView tvVipAlready = (TextView) c_2.a(rootView, id);
      if (tvVipAlready == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip_everyday;
      TextView tvVipEveryday = (TextView) c_2.a(rootView, id);
      if (tvVipEveryday == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip_rulues;
      TextView tvVipRulues = (TextView) c_2.a(rootView, id);
      if (tvVipRulues == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip_speed;
      TextView tvVipSpeed = (TextView) c_2.a(rootView, id);
      if (tvVipSpeed == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip_time;
      TextView tvVipTime = (TextView) c_2.a(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.ViewIds.tv_vip_value;
      MarqueeView tvVipValue = (MarqueeView) c_2.a(rootView, id);
      if (tvVipValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new MemberCenterImageBinding((ConstraintLayout) rootView, ivPic, ivVipBg, ivVipLevel,
          pagVipBg, progressBar, tvVipAlready, tvVipEveryday, tvVipRulues, tvVipSpeed, tvVipTime,
          tvVipValue);
    }
    // Reached only via break, so id is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
