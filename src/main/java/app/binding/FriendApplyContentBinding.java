/*
 * Binds the item_friend_apply_content layout, rooted at a ConstraintLayout, with eight child views
 * of mixed types, including ColorNameView, UserPicView, DynamicSizePagView, FontTextView and
 * UserInfoExtraView. The inflate overloads build the tree and delegate to bind, the one place
 * where each child's presence and type are checked. Each lookup casts to the declared type, so a
 * view with the right id but another class fails with ClassCastException rather than the
 * missing-view message.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FriendApplyContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final DynamicSizePagView pagViewName;

  @NonNull
  public final TextView tvComplexContent;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  public FriendApplyContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flName,
      @NonNull UserPicView ivPic, @NonNull DynamicSizePagView pagViewName,
      @NonNull TextView tvComplexContent, @NonNull FontTextView tvName, @NonNull TextView tvState,
      @NonNull UserInfoExtraView tvUserInfoExtra) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flName = flName;
    this.ivPic = ivPic;
    this.pagViewName = pagViewName;
    this.tvComplexContent = tvComplexContent;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvUserInfoExtra = tvUserInfoExtra;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendApplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendApplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies LayoutParams; the view is added below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_friend_apply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendApplyContentBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Order is colorNameView, flName, iv_pic, pagViewName, tv_complex_content, tv_name, tv_state,
    // tv_user_info_extra, and the first missing one ends the block.
    missingId: {
      id = R.id.colorNameView;
      ColorNameView colorNameView = (ColorNameView) ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flName;
      FrameLayout flName = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      // Ids here mix styles: iv_pic feeds ivPic, while colorNameView, flName and pagViewName use
      // the field name itself as the id.
      id = R.id.iv_pic;
      UserPicView ivPic = (UserPicView) ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.pagViewName;
      DynamicSizePagView pagViewName = (DynamicSizePagView) ViewBindings.findChildViewById(rootView, id);
      if (pagViewName == null) {
        break missingId;
      }

      id = R.id.tv_complex_content;
      TextView tvComplexContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvComplexContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = (UserInfoExtraView) ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the root cast happens last.
      return new FriendApplyContentBinding((ConstraintLayout) rootView, colorNameView, flName,
          ivPic, pagViewName, tvComplexContent, tvName, tvState, tvUserInfoExtra);
    }
    // Example: if only tv_state is absent, the six lookups before it succeed, id is R.id.tv_state,
    // and tv_user_info_extra is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
