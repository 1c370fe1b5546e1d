package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.userCenter.view.PicCheckingView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.view_yonghu_pic
 */
public final class ViewYonghuPicBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The animViewAuthenticate view indicated by the ID 'anim_view_authenticate'.
   */
  @NonNull
  public final AppAnimView animViewAuthenticate;

  /**
   * The animViewHeadgear view indicated by the ID 'anim_view_headgear'.
   */
  @NonNull
  public final AppAnimView animViewHeadgear;

  /**
   * The animViewNewUser view indicated by the ID 'anim_view_new_user'.
   */
  @NonNull
  public final AppAnimView animViewNewUser;

  /**
   * The ivBanState view indicated by the ID 'iv_ban_state'.
   */
  @NonNull
  public final ImageView ivBanState;

  /**
   * The ivPicChecking view indicated by the ID 'iv_pic_checking'.
   */
  @NonNull
  public final PicCheckingView ivPicChecking;

  /**
   * The ivUserPicViewPic view indicated by the ID 'iv_user_pic_view_pic'.
   */
  @NonNull
  public final OvalImageView ivUserPicViewPic;

  /**
   * The ivViewAuthenticate view indicated by the ID 'iv_view_authenticate'.
   */
  @NonNull
  public final ImageView ivViewAuthenticate;

  /**
   * The tvMaskDesc view indicated by the ID 'tv_mask_desc'.
   */
  @NonNull
  public final TextView tvMaskDesc;

  public ViewYonghuPicBinding(@NonNull FrameLayout rootView,
      @NonNull AppAnimView animViewAuthenticate, @NonNull AppAnimView animViewHeadgear,
      @NonNull AppAnimView animViewNewUser, @NonNull ImageView ivBanState,
      @NonNull PicCheckingView ivPicChecking, @NonNull OvalImageView ivUserPicViewPic,
      @NonNull ImageView ivViewAuthenticate, @NonNull TextView tvMaskDesc) {
    this.rootView = rootView;
    this.animViewAuthenticate = animViewAuthenticate;
    this.animViewHeadgear = animViewHeadgear;
    this.animViewNewUser = animViewNewUser;
    this.ivBanState = ivBanState;
    this.ivPicChecking = ivPicChecking;
    this.ivUserPicViewPic = ivUserPicViewPic;
    this.ivViewAuthenticate = ivViewAuthenticate;
    this.tvMaskDesc = tvMaskDesc;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ViewYonghuPicBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewYonghuPicBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ViewYonghuPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the FrameLayout root is returned. A true attachToRoot requires a
    // non-null root, or root.addView throws NullPointerException.
    View view = inflater.inflate(R.layout.view_yonghu_pic, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return ViewYonghuPicBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of {@link ViewYonghuPicBinding}.
   */
  @NonNull
  public static ViewYonghuPicBinding bind(@NonNull View rootView) {
    // id carries the ID of the current lookup out of the labeled block, so the exception can name
    // the missing view.
    int id;
    // All eight children are checked in this order, and the first null result from ViewBindings.a breaks
    // out. If iv_ban_state and tv_mask_desc are both absent, the message names only iv_ban_state.
    missingId: {
      id = R.id.anim_view_authenticate;
      AppAnimView animViewAuthenticate = (AppAnimView) ViewBindings.findChildViewById(rootView, id);
      if (animViewAuthenticate == null) {
        break missingId;
      }

      id = R.id.anim_view_headgear;
      AppAnimView animViewHeadgear = (AppAnimView) ViewBindings.findChildViewById(rootView, id);
      if (animViewHeadgear == null) {
        break missingId;
      }

      id = R.id.anim_view_new_user;
      AppAnimView animViewNewUser = (AppAnimView) ViewBindings.findChildViewById(rootView, id);
      if (animViewNewUser == null) {
        break missingId;
      }

      id = R.id.iv_ban_state;
      ImageView ivBanState = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBanState == null) {
        break missingId;
      }

      id = R.id.iv_pic_checking;
      // The cast to PicCheckingView throws ClassCastException if the view under iv_pic_checking
      // has another type. The same holds for each typed lookup here.
      PicCheckingView ivPicChecking = (PicCheckingView) ViewBindings.findChildViewById(rootView, id);
      if (ivPicChecking == null) {
        break missingId;
      }

      id = R.id.iv_user_pic_view_pic;
      OvalImageView ivUserPicViewPic = (OvalImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUserPicViewPic == null) {
        break missingId;
      }

      id = R.id.iv_view_authenticate;
      ImageView ivViewAuthenticate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivViewAuthenticate == null) {
        break missingId;
      }

      id = R.id.tv_mask_desc;
      TextView tvMaskDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMaskDesc == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a missing child is reported
      // before a root-type ClassCastException.
      return new ViewYonghuPicBinding((FrameLayout) rootView, animViewAuthenticate,
          animViewHeadgear, animViewNewUser, ivBanState, ivPicChecking, ivUserPicViewPic,
          ivViewAuthenticate, tvMaskDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
