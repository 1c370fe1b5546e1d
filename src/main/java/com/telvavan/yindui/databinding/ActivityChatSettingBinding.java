/*
 * Binds the chat-setting layout to typed view references. `inflate` builds the tree from
 * R.layout.activity_chat_setting and hands its root to `bind`. `bind` finds twenty-one required
 * views by resource id under that root and passes them, with the root cast to LinearLayout, to the
 * constructor. The result only holds these references, and `getRoot` gives the root back. No view
 * is optional, so a layout lacking any of these ids fails inside `bind` instead of leaving a null
 * field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.telvavan.yindui.common.views.SexImageView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once in the constructor, so inflating again yields a new instance
 * rather than updating this one.
 */
public final class ActivityChatSettingBinding implements ViewBinding {
  /**
   * The same object `bind` received; its LinearLayout type depends on the cast made there.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each field name is its layout id turned from snake_case to camelCase, e.g. R.id.iv_pic becomes
   * `ivPic`. The fields are declared in the order `bind` looks them up.
   */
  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final SexImageView ivSex;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final LinearLayout llUserTitle;

  @NonNull
  public final RelativeLayout rlUserInfo;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAddBlack;

  @NonNull
  public final TextView tvAddDepthFriend;

  @NonNull
  public final TextView tvDeleteFriend;

  @NonNull
  public final TextView tvDeleteHistory;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final UserNameView tvName;

  @NonNull
  public final TextView tvRelieveDepthFriend;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * These separator views are typed as plain View, so callers get View methods such as
   * setVisibility without a cast, and `bind` accepts any view class under their ids.
   */
  @NonNull
  public final View viewAddDepthFriendLine;

  @NonNull
  public final View viewDepthFriendLine;

  @NonNull
  public final View viewRelieveDepthFriendLine;

  @NonNull
  public final View viewDivider;

  /**
   * Stores each argument as given, with no lookup or null check of its own; `bind` is what
   * verifies all twenty-two views before calling this. Argument order must match the call in
   * `bind`.
   */
  public ActivityChatSettingBinding(@NonNull LinearLayout rootView, @NonNull UserPicView ivPic,
      @NonNull SexImageView ivSex, @NonNull LinearLayout llRemark, @NonNull LinearLayout llReport,
      @NonNull LinearLayout llUserTitle, @NonNull RelativeLayout rlUserInfo,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAddBlack,
      @NonNull TextView tvAddDepthFriend, @NonNull TextView tvDeleteFriend,
      @NonNull TextView tvDeleteHistory, @NonNull TextView tvId, @NonNull UserNameView tvName,
      @NonNull TextView tvRelieveDepthFriend, @NonNull TextView tvRemark,
      @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserTitle,
      @NonNull View viewAddDepthFriendLine, @NonNull View viewDepthFriendLine,
      @NonNull View viewRelieveDepthFriendLine, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivSex = ivSex;
    this.llRemark = llRemark;
    this.llReport = llReport;
    this.llUserTitle = llUserTitle;
    this.rlUserInfo = rlUserInfo;
    this.toolbar = toolbar;
    this.tvAddBlack = tvAddBlack;
    this.tvAddDepthFriend = tvAddDepthFriend;
    this.tvDeleteFriend = tvDeleteFriend;
    this.tvDeleteHistory = tvDeleteHistory;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvRelieveDepthFriend = tvRelieveDepthFriend;
    this.tvRemark = tvRemark;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.tvUserTitle = tvUserTitle;
    this.viewAddDepthFriendLine = viewAddDepthFriendLine;
    this.viewDepthFriendLine = viewDepthFriendLine;
    this.viewRelieveDepthFriendLine = viewRelieveDepthFriendLine;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held since construction, typed as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated standalone and the caller decides
    // where it goes. With no parent, the inflater has nothing to build the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing `parent` still lets the inflater build layout
    // params for the root from the parent's type, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_chat_setting, parent, false);
    // A true attachToParent needs a non-null parent, since `addView` is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as the exception `bind` throws.
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its field name.
    int id;
    // Set only just before each break, so it is definitely assigned whenever control reaches the
    // throw after the block.
    String missingId;
    // Each failed lookup breaks out of this labeled block to the single throw below. The success
    // path returns from inside and never reaches it.
    missingId: {
      // `findViewById` searches `rootView` and all its descendants; if two views share an id, the
      // first one found is returned.
      id = R.id.iv_pic;
      // The generic result is cast to UserPicView on assignment, so a view of another class under
      // this id throws ClassCastException here, not the NullPointerException below.
      UserPicView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        missingId = "ivPic";
        break missingId;
      }

      // Lookups stop at the first miss. With iv_pic present but iv_sex absent, `missingId` becomes
      // "ivSex" and the remaining nineteen ids are never checked.
      id = R.id.iv_sex;
      SexImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        missingId = "ivSex";
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        missingId = "llRemark";
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = rootView.findViewById(id);
      if (llReport == null) {
        missingId = "llReport";
        break missingId;
      }

      id = R.id.ll_user_title;
      LinearLayout llUserTitle = rootView.findViewById(id);
      if (llUserTitle == null) {
        missingId = "llUserTitle";
        break missingId;
      }

      id = R.id.rl_user_info;
      RelativeLayout rlUserInfo = rootView.findViewById(id);
      if (rlUserInfo == null) {
        missingId = "rlUserInfo";
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_add_black;
      TextView tvAddBlack = rootView.findViewById(id);
      if (tvAddBlack == null) {
        missingId = "tvAddBlack";
        break missingId;
      }

      id = R.id.tv_add_depth_friend;
      TextView tvAddDepthFriend = rootView.findViewById(id);
      if (tvAddDepthFriend == null) {
        missingId = "tvAddDepthFriend";
        break missingId;
      }

      id = R.id.tv_delete_friend;
      TextView tvDeleteFriend = rootView.findViewById(id);
      if (tvDeleteFriend == null) {
        missingId = "tvDeleteFriend";
        break missingId;
      }

      id = R.id.tv_delete_history;
      TextView tvDeleteHistory = rootView.findViewById(id);
      if (tvDeleteHistory == null) {
        missingId = "tvDeleteHistory";
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        missingId = "tvId";
        break missingId;
      }

      id = R.id.tv_name;
      UserNameView tvName = rootView.findViewById(id);
      if (tvName == null) {
        missingId = "tvName";
        break missingId;
      }

      id = R.id.tv_relieve_depth_friend;
      TextView tvRelieveDepthFriend = rootView.findViewById(id);
      if (tvRelieveDepthFriend == null) {
        missingId = "tvRelieveDepthFriend";
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        missingId = "tvRemark";
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = rootView.findViewById(id);
      if (tvUserInfoExtra == null) {
        missingId = "tvUserInfoExtra";
        break missingId;
      }

      id = R.id.tv_user_title;
      TextView tvUserTitle = rootView.findViewById(id);
      if (tvUserTitle == null) {
        missingId = "tvUserTitle";
        break missingId;
      }

      id = R.id.view_add_depth_friend_line;
      View viewAddDepthFriendLine = rootView.findViewById(id);
      if (viewAddDepthFriendLine == null) {
        missingId = "viewAddDepthFriendLine";
        break missingId;
      }

      id = R.id.view_depth_friend_line;
      View viewDepthFriendLine = rootView.findViewById(id);
      if (viewDepthFriendLine == null) {
        missingId = "viewDepthFriendLine";
        break missingId;
      }

      id = R.id.view_relieve_depth_friend_line;
      View viewRelieveDepthFriendLine = rootView.findViewById(id);
      if (viewRelieveDepthFriendLine == null) {
        missingId = "viewRelieveDepthFriendLine";
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        missingId = "viewDivider";
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast still throws
      // ClassCastException if the root passed in is not itself a LinearLayout.
      return new ActivityChatSettingBinding((LinearLayout) rootView, ivPic, ivSex, llRemark,
          llReport, llUserTitle, rlUserInfo, toolbar, tvAddBlack, tvAddDepthFriend, tvDeleteFriend,
          tvDeleteHistory, tvId, tvName, tvRelieveDepthFriend, tvRemark, tvUserInfoExtra,
          tvUserTitle, viewAddDepthFriendLine, viewDepthFriendLine, viewRelieveDepthFriendLine,
          viewDivider);
    }
    // The message uses the field name, not the resource name: a missing R.id.tv_delete_history
    // reports "tvDeleteHistory".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
