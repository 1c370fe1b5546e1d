/*
 * Holds typed references to the views of the activity_home layout so callers can reach them as
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and hand its root
 * to bind. bind looks up all twenty-eight required child views by id and passes them to the
 * constructor, together with the root cast to ConstraintLayout. The fields are final and set once,
 * so a binding describes one inflated view tree for its whole life. If any id is not found, bind
 * stops at that id and throws instead of returning a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ActionEnterView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.main.view.OnLineFriendAnimView;

/**
 * Instances normally come from inflate or bind; the public constructor stores whatever views it is
 * given without checking them against the layout.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind requires it to be a ConstraintLayout
   * because it casts rather than looks it up.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clIvHeadMore;

  @NonNull
  public final ConstraintLayout clOnlineCp;

  @NonNull
  public final FrameLayout idFlContainer;

  @NonNull
  public final ActionEnterView idHomeEnter;

  @NonNull
  public final OvalImageView ivHeadOne;

  @NonNull
  public final OvalImageView ivMeIcon;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final OvalImageView ivMoreHeadOne;

  @NonNull
  public final OvalImageView ivMoreHeadTwo;

  /**
   * Filled from the view with id iv_voice_default; the field name differs from both that id and
   * the constructor parameter ivVoiceDefault, so search for all three when tracing it.
   */
  @NonNull
  public final ImageView voiceDefaultImage;

  @NonNull
  public final ImageView ivVoiceRefresh;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llFriendNum;

  @NonNull
  public final OnLineFriendAnimView onlineFriendView;

  @NonNull
  public final ConstraintLayout rlCreateRoom;

  /**
   * Filled from the view with id rl_find_cp, not from an id matching the field name.
   */
  @NonNull
  public final RelativeLayout rlWelvoDor;

  @NonNull
  public final RelativeLayout rlMe;

  @NonNull
  public final RelativeLayout rlMessage;

  @NonNull
  public final RelativeLayout rlVoice;

  @NonNull
  public final TextView tvGangUp;

  @NonNull
  public final FontTextView tvOnlineCpNum;

  @NonNull
  public final TextView tvUnReadMeNum;

  @NonNull
  public final TextView tvUnReadMessageNum;

  @NonNull
  public final TextView tvUnReadPost;

  @NonNull
  public final TextView txAddRoom;

  @NonNull
  public final TextView txQuickRoom;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Arguments are taken positionally in field order. Many neighbours share a type, such as the run
   * of OvalImageView or TextView parameters, so swapped arguments still compile and silently bind
   * the wrong view.
   */
  public ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout clIvHeadMore,
      @NonNull ConstraintLayout clOnlineCp, @NonNull FrameLayout idFlContainer,
      @NonNull ActionEnterView idHomeEnter, @NonNull OvalImageView ivHeadOne,
      @NonNull OvalImageView ivMeIcon, @NonNull ImageView ivMessageIcon,
      @NonNull OvalImageView ivMoreHeadOne, @NonNull OvalImageView ivMoreHeadTwo,
      @NonNull ImageView ivVoiceDefault, @NonNull ImageView ivVoiceRefresh,
      @NonNull LinearLayout llBottomBar, @NonNull LinearLayout llFriendNum,
      @NonNull OnLineFriendAnimView onlineFriendView, @NonNull ConstraintLayout rlCreateRoom,
      @NonNull RelativeLayout rlWelvoDor, @NonNull RelativeLayout rlMe,
      @NonNull RelativeLayout rlMessage, @NonNull RelativeLayout rlVoice,
      @NonNull TextView tvGangUp, @NonNull FontTextView tvOnlineCpNum,
      @NonNull TextView tvUnReadMeNum, @NonNull TextView tvUnReadMessageNum,
      @NonNull TextView tvUnReadPost, @NonNull TextView txAddRoom, @NonNull TextView txQuickRoom,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clIvHeadMore = clIvHeadMore;
    this.clOnlineCp = clOnlineCp;
    this.idFlContainer = idFlContainer;
    this.idHomeEnter = idHomeEnter;
    this.ivHeadOne = ivHeadOne;
    this.ivMeIcon = ivMeIcon;
    this.ivMessageIcon = ivMessageIcon;
    this.ivMoreHeadOne = ivMoreHeadOne;
    this.ivMoreHeadTwo = ivMoreHeadTwo;
    this.voiceDefaultImage = ivVoiceDefault;
    this.ivVoiceRefresh = ivVoiceRefresh;
    this.llBottomBar = llBottomBar;
    this.llFriendNum = llFriendNum;
    this.onlineFriendView = onlineFriendView;
    this.rlCreateRoom = rlCreateRoom;
    this.rlWelvoDor = rlWelvoDor;
    this.rlMe = rlMe;
    this.rlMessage = rlMessage;
    this.rlVoice = rlVoice;
    this.tvGangUp = tvGangUp;
    this.tvOnlineCpNum = tvOnlineCpNum;
    this.tvUnReadMeNum = tvUnReadMeNum;
    this.tvUnReadMessageNum = tvUnReadMessageNum;
    this.tvUnReadPost = tvUnReadPost;
    this.txAddRoom = txAddRoom;
    this.txQuickRoom = txQuickRoom;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  /**
   * Narrows the ViewBinding return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching; without a container the inflater
   * generates no LayoutParams for the root.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is always left to the next step. With attachToRoot true the inflater would return the
    // parent, whereas here root stays the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Accepts any view tree built from this layout, including one inflated elsewhere. rootView
   * itself must be the layout's ConstraintLayout root.
   */
  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // Each failed lookup breaks out of this labelled block to the error code after it; only
    // passing every check reaches the return. Lookups run in a fixed order, so when several views
    // are missing, the first one in this order is the one reported.
    missingId: {
      id = R.id.cl_iv_head_more;
      // findChildViewById searches the views below rootView and returns null when none has this
      // id. A view of another class under this id fails with a ClassCastException at the
      // assignment instead of the missing-id error.
      FrameLayout clIvHeadMore = ViewBindings.findChildViewById(rootView, id);
      if (clIvHeadMore == null) {
        break missingId;
      }

      id = R.id.cl_online_cp;
      ConstraintLayout clOnlineCp = ViewBindings.findChildViewById(rootView, id);
      if (clOnlineCp == null) {
        break missingId;
      }

      id = R.id.id_fl_container;
      FrameLayout idFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (idFlContainer == null) {
        break missingId;
      }

      id = R.id.id_home_enter;
      ActionEnterView idHomeEnter = ViewBindings.findChildViewById(rootView, id);
      if (idHomeEnter == null) {
        break missingId;
      }

      id = R.id.iv_head_one;
      OvalImageView ivHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_me_icon;
      OvalImageView ivMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMeIcon == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.iv_more_head_one;
      OvalImageView ivMoreHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHeadOne == null) {
        break missingId;
      }

      id = R.id.iv_more_head_two;
      OvalImageView ivMoreHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreHeadTwo == null) {
        break missingId;
      }

      id = R.id.iv_voice_default;
      ImageView ivVoiceDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceDefault == null) {
        break missingId;
      }

      id = R.id.iv_voice_refresh;
      ImageView ivVoiceRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_friend_num;
      LinearLayout llFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (llFriendNum == null) {
        break missingId;
      }

      id = R.id.online_friend_view;
      OnLineFriendAnimView onlineFriendView = ViewBindings.findChildViewById(rootView, id);
      if (onlineFriendView == null) {
        break missingId;
      }

      id = R.id.rl_create_room;
      ConstraintLayout rlCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (rlCreateRoom == null) {
        break missingId;
      }

      id = R.id.rl_find_cp;
      RelativeLayout rlWelvoDor = ViewBindings.findChildViewById(rootView, id);
      if (rlWelvoDor == null) {
        break missingId;
      }

      id = R.id.rl_me;
      RelativeLayout rlMe = ViewBindings.findChildViewById(rootView, id);
      if (rlMe == null) {
        break missingId;
      }

      id = R.id.rl_message;
      RelativeLayout rlMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlMessage == null) {
        break missingId;
      }

      id = R.id.rl_voice;
      RelativeLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
      if (rlVoice == null) {
        break missingId;
      }

      // This id, like viewLine and viewLine1, is camel case rather than underscored, and R.id
      // names must be spelled exactly as declared.
      id = R.id.tvGangUp;
      TextView tvGangUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGangUp == null) {
        break missingId;
      }

      id = R.id.tv_online_cp_num;
      FontTextView tvOnlineCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineCpNum == null) {
        break missingId;
      }

      id = R.id.tv_unRead_me_num;
      TextView tvUnReadMeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMeNum == null) {
        break missingId;
      }

      id = R.id.tv_unRead_message_num;
      TextView tvUnReadMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_unRead_post;
      TextView tvUnReadPost = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadPost == null) {
        break missingId;
      }

      id = R.id.tx_add_room;
      TextView txAddRoom = ViewBindings.findChildViewById(rootView, id);
      if (txAddRoom == null) {
        break missingId;
      }

      id = R.id.tx_quick_room;
      TextView txQuickRoom = ViewBindings.findChildViewById(rootView, id);
      if (txQuickRoom == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, which can only
      // happen after every child was found.
      return new ActivityHomeBinding((ConstraintLayout) rootView, clIvHeadMore, clOnlineCp,
          idFlContainer, idHomeEnter, ivHeadOne, ivMeIcon, ivMessageIcon, ivMoreHeadOne,
          ivMoreHeadTwo, ivVoiceDefault, ivVoiceRefresh, llBottomBar, llFriendNum, onlineFriendView,
          rlCreateRoom, rlWelvoDor, rlMe, rlMessage, rlVoice, tvGangUp, tvOnlineCpNum, tvUnReadMeNum,
          tvUnReadMessageNum, tvUnReadPost, txAddRoom, txQuickRoom, viewLine, viewLine1);
    }
    // id still holds the id whose lookup returned null. getResourceName turns it into its full
    // package:type/entry name, so a missing tv_unRead_post is reported with its package and id
    // type.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name, not as a resource or
    // state exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
