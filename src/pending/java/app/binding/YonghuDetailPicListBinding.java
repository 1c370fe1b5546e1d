package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.userCenter.view.PicCheckingView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binds item_yonghu_detail_pic_list. The root is only cast, never looked up, and both children
 * must exist.
 */
public final class YonghuDetailPicListBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final NiceImageView ivPic;

  @p0_2
  public final PicCheckingView ivPicChecking;

  public YonghuDetailPicListBinding(@p0_2 FrameLayout rootView, @p0_2 NiceImageView ivPic,
      @p0_2 PicCheckingView ivPicChecking) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPicChecking = ivPicChecking;
  }

  @Override
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  @p0_2
  public static YonghuDetailPicListBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static YonghuDetailPicListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_yonghu_detail_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static YonghuDetailPicListBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // The first missing child ends the lookups, and id names it in the exception. With both
    // missing, only iv_pic is reported.
    missingId: {
      id = R.id.iv_pic;
      NiceImageView ivPic = (NiceImageView) c_2.a(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      PicCheckingView ivPicChecking = (PicCheckingView) c_2.a(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      // This root cast runs after both lookups, so a wrong root type gives ClassCastException, not
      // the missing-view message.
      return new YonghuDetailPicListBinding((FrameLayout) rootView, ivPic, ivPicChecking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
