/*
 * Binds the item_yonghu_detail_pic_list layout: a FrameLayout root holding a NiceImageView and a
 * PicCheckingView. inflate loads the layout and calls bind, which resolves iv_pic and then
 * iv_pic_checking and builds the holder only when both exist; otherwise it throws, naming the id
 * that was missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.userCenter.view.PicCheckingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YonghuDetailPicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final PicCheckingView ivPicChecking;

  public YonghuDetailPicListBinding(@NonNull FrameLayout rootView, @NonNull NiceImageView ivPic,
      @NonNull PicCheckingView ivPicChecking) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivPicChecking = ivPicChecking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YonghuDetailPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YonghuDetailPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView runs when attachToParent is true and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_yonghu_detail_pic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YonghuDetailPicListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      NiceImageView ivPic = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      // The view under iv_pic_checking must be a PicCheckingView, or the cast throws
      // ClassCastException.
      PicCheckingView ivPicChecking = (PicCheckingView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new YonghuDetailPicListBinding((FrameLayout) rootView, ivPic, ivPicChecking);
    }
    // If iv_pic is missing, iv_pic_checking is never looked up and the message names iv_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
