/*
 * Gives typed access to the views of the item_home_find_cp layout, so callers never look up
 * children themselves. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds the twelve child views by ID and passes them, with the root, to the constructor in
 * one call. bind either returns a binding with every lookup satisfied or throws, so it never hands
 * back a partly filled binding. Every field is final and is set only in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class HomeWelvoDorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flOnlineState;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvDesc;

  @NonNull
  public final FontTextView idTvName;

  @NonNull
  public final ImageView ivMark;

  @NonNull
  public final LottieAnimationView ivOnlineAnim;

  @NonNull
  public final DynamicSizePagView pagUserName;

  @NonNull
  public final Space space;

  @NonNull
  public final TextViewDrawable tvActive;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  /**
   * Stores the views exactly as given, in the order bind passes them. It does no lookup or null
   * check of its own, and nothing here ties the views to rootView's tree.
   */
  public HomeWelvoDorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName,
      @NonNull FrameLayout flOnlineState, @NonNull UserPicView idIvHead,
      @NonNull TextView idTvDesc, @NonNull FontTextView idTvName, @NonNull ImageView ivMark,
      @NonNull LottieAnimationView ivOnlineAnim, @NonNull DynamicSizePagView pagUserName,
      @NonNull Space space, @NonNull TextViewDrawable tvActive,
      @NonNull UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flName = flName;
    this.flOnlineState = flOnlineState;
    this.idIvHead = idIvHead;
    this.idTvDesc = idTvDesc;
    this.idTvName = idTvName;
    this.ivMark = ivMark;
    this.ivOnlineAnim = ivOnlineAnim;
    this.pagUserName = pagUserName;
    this.space = space;
    this.tvActive = tvActive;
    this.tvUserInfoExtra = tvUserInfoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWelvoDorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent can turn the root's layout_ attributes into
    // LayoutParams. Attachment is off because there is nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWelvoDorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's LayoutParams from its layout_
    // attributes. Attachment is passed as false so that the returned view is the layout root
    // itself, not the parent.
    View root = inflater.inflate(R.layout.item_home_find_cp, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added as its last child
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWelvoDorBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Any break lands after this block with id still holding the ID that was not found; success
    // returns from inside the block. The lookups run in a fixed order, so only the first missing
    // view is reported. For example, if colorNameView is found but flName is not, id is
    // R.id.flName and the message names that entry.
    missingId: {
      id = R.id.colorNameView;
      // findChildViewById searches the root's children and their subtrees, so the root view itself
      // never satisfies a lookup.
      @Nullable
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flName;
      @Nullable
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.fl_online_state;
      @Nullable
      FrameLayout flOnlineState = ViewBindings.findChildViewById(rootView, id);
      if (flOnlineState == null) {
        break missingId;
      }

      id = R.id.id_iv_head;
      @Nullable
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_desc;
      @Nullable
      TextView idTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (idTvDesc == null) {
        break missingId;
      }

      id = R.id.id_tv_name;
      @Nullable
      FontTextView idTvName = ViewBindings.findChildViewById(rootView, id);
      if (idTvName == null) {
        break missingId;
      }

      id = R.id.ivMark;
      @Nullable
      ImageView ivMark = ViewBindings.findChildViewById(rootView, id);
      if (ivMark == null) {
        break missingId;
      }

      id = R.id.iv_online_anim;
      @Nullable
      LottieAnimationView ivOnlineAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlineAnim == null) {
        break missingId;
      }

      id = R.id.pagUserName;
      @Nullable
      DynamicSizePagView pagUserName = ViewBindings.findChildViewById(rootView, id);
      if (pagUserName == null) {
        break missingId;
      }

      id = R.id.space;
      @Nullable
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_active;
      @Nullable
      TextViewDrawable tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      @Nullable
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. If the layout root is not a
      // ConstraintLayout, the cast throws ClassCastException instead of the missing-view
      // exception.
      return new HomeWelvoDorBinding((ConstraintLayout) rootView, colorNameView, flName, flOnlineState,
          idIvHead, idTvDesc, idTvName, ivMark, ivOnlineAnim, pagUserName, space, tvActive,
          tvUserInfoExtra);
    }
    // getResourceName turns the failing ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
