/*
 * Binds the item_member_center_image layout, rooted at a ConstraintLayout, with eleven child
 * views: an OvalImageView, two AppCompatImageViews, a PAGView, a ProgressBar, five TextViews and a
 * MarqueeView. inflate builds the tree and hands it to bind, which looks each child up in
 * declaration order and builds the binding once all are found. The binding is read-only after
 * construction; callers set content on the views it exposes.
 */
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
import com.sunfusheng.marqueeview.MarqueeView;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MemberCenterImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final AppCompatImageView ivVipBg;

  @NonNull
  public final AppCompatImageView ivVipLevel;

  /**
   * Comes from org.libpag and is found and cast like any other child; the cast fails if the view
   * with pag_vip_bg is another class.
   */
  @NonNull
  public final PAGView pagVipBg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvVipAlready;

  @NonNull
  public final TextView tvVipEveryday;

  @NonNull
  public final TextView tvVipRulues;

  @NonNull
  public final TextView tvVipSpeed;

  @NonNull
  public final TextView tvVipTime;

  /**
   * Typed as MarqueeView despite the tv prefix; bind casts the view with id tv_vip_value to
   * MarqueeView.
   */
  @NonNull
  public final MarqueeView tvVipValue;

  /**
   * Stores the twelve references without checks; bind is what guarantees none of them is null.
   */
  public MemberCenterImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView ivPic, @NonNull AppCompatImageView ivVipBg,
      @NonNull AppCompatImageView ivVipLevel, @NonNull PAGView pagVipBg,
      @NonNull ProgressBar progressBar, @NonNull TextView tvVipAlready,
      @NonNull TextView tvVipEveryday, @NonNull TextView tvVipRulues,
      @NonNull TextView tvVipSpeed, @NonNull TextView tvVipTime,
      @NonNull MarqueeView tvVipValue) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCenterImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCenterImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams here; attaching is done below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_member_center_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCenterImageBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Only the first missing view is named. Example: with iv_vip_level and tv_vip_time both
    // absent, the message names iv_vip_level and the search stops there.
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_vip_bg;
      AppCompatImageView ivVipBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_level;
      AppCompatImageView ivVipLevel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivVipLevel == null) {
        break missingId;
      }

      id = R.id.pag_vip_bg;
      PAGView pagVipBg = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (pagVipBg == null) {
        break missingId;
      }

      // R.id constants are app-wide, so this progress_bar id is the same one
      // AchievementDetailBinding uses; each binding searches only under its own root.
      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_vip_already;
      TextView tvVipAlready = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipAlready == null) {
        break missingId;
      }

      id = R.id.tv_vip_everyday;
      TextView tvVipEveryday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipEveryday == null) {
        break missingId;
      }

      id = R.id.tv_vip_rulues;
      TextView tvVipRulues = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipRulues == null) {
        break missingId;
      }

      id = R.id.tv_vip_speed;
      TextView tvVipSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip_time;
      TextView tvVipTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipTime == null) {
        break missingId;
      }

      id = R.id.tv_vip_value;
      MarqueeView tvVipValue = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (tvVipValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new MemberCenterImageBinding((ConstraintLayout) rootView, ivPic, ivVipBg, ivVipLevel,
          pagVipBg, progressBar, tvVipAlready, tvVipEveryday, tvVipRulues, tvVipSpeed, tvVipTime,
          tvVipValue);
    }
    // id names the lookup that broke out of the block, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
