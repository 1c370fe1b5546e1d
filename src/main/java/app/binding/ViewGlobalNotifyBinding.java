/*
 * Holds typed references to the twenty-one child views of the view_global_notify layout under a
 * RelativeLayout root, covering images, two UserPicView avatars, two LinearLayouts, nine text
 * views and a plain View. inflate creates the tree, attaches it only when asked, and passes it to
 * bind. bind looks up every child by id among the root's descendants, in alphabetical order of id
 * name, and stops at the first absent one, naming its id in a NullPointerException. A holder is
 * built only when every lookup succeeds. container is the root itself, not a separate child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class ViewGlobalNotifyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, assigned by casting the root in bind.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * This field is typed as plain View, so any view class with the view_default_bottom_line id
   * satisfies its lookup.
   */
  @NonNull
  public final View defaultBottomLine;

  @NonNull
  public final ImageView highBackground;

  @NonNull
  public final LinearLayout highBottomTitle;

  @NonNull
  public final TextView highCenterDesc;

  @NonNull
  public final ImageView highContract;

  @NonNull
  public final TextView highGiftNameNum;

  @NonNull
  public final ImageView highGiftPic;

  @NonNull
  public final TextView highReceiverName;

  @NonNull
  public final UserPicView highReceiverPic;

  @NonNull
  public final TextView highSenderName;

  @NonNull
  public final UserPicView highSenderPic;

  @NonNull
  public final TextView highTime;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final TextView liveText;

  @NonNull
  public final TextView luckBagDesc;

  @NonNull
  public final TextView luckBagDescTag;

  @NonNull
  public final TextView luckBagName;

  /**
   * Filled from the child with id fl_pic; several field names here differ from their ids, such as
   * highBackground for iv_high_bg and live for ll_live.
   */
  @NonNull
  public final FrameLayout picLayout;

  @NonNull
  public final ImageView relationPic;

  @NonNull
  public final ImageView topLine;

  /**
   * The parameters are grouped by view type (FrameLayout, ImageViews, UserPicViews, LinearLayouts,
   * the container, TextViews, then the plain View) rather than in field order, and bind passes its
   * arguments in exactly this sequence.
   */
  public ViewGlobalNotifyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout picLayout, @NonNull ImageView highBackground,
      @NonNull ImageView highContract, @NonNull ImageView highGiftPic,
      @NonNull UserPicView highReceiverPic, @NonNull UserPicView highSenderPic,
      @NonNull ImageView relationPic, @NonNull ImageView topLine,
      @NonNull LinearLayout highBottomTitle, @NonNull LinearLayout live,
      @NonNull RelativeLayout container, @NonNull TextView highCenterDesc,
      @NonNull TextView highGiftNameNum, @NonNull TextView highReceiverName,
      @NonNull TextView highSenderName, @NonNull TextView highTime, @NonNull TextView liveText,
      @NonNull TextView luckBagDesc, @NonNull TextView luckBagDescTag,
      @NonNull TextView luckBagName, @NonNull View defaultBottomLine) {
    this.rootView = rootView;
    this.container = container;
    this.defaultBottomLine = defaultBottomLine;
    this.highBackground = highBackground;
    this.highBottomTitle = highBottomTitle;
    this.highCenterDesc = highCenterDesc;
    this.highContract = highContract;
    this.highGiftNameNum = highGiftNameNum;
    this.highGiftPic = highGiftPic;
    this.highReceiverName = highReceiverName;
    this.highReceiverPic = highReceiverPic;
    this.highSenderName = highSenderName;
    this.highSenderPic = highSenderPic;
    this.highTime = highTime;
    this.live = live;
    this.liveText = liveText;
    this.luckBagDesc = luckBagDesc;
    this.luckBagDescTag = luckBagDescTag;
    this.luckBagName = luckBagName;
    this.picLayout = picLayout;
    this.relationPic = relationPic;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, the parent supplies layout params only; when attachToParent is true, the
    // addView below attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_global_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifyBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the exception then names.
    int id;
    missingId: {
      // This lookup comes first in the sequence, so if the layout lacks every child, the error
      // names fl_pic.
      id = R.id.fl_pic;
      FrameLayout picLayout = ViewBindings.findChildViewById(rootView, id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.iv_high_bg;
      ImageView highBackground = ViewBindings.findChildViewById(rootView, id);
      if (highBackground == null) {
        break missingId;
      }

      id = R.id.iv_high_contract;
      ImageView highContract = ViewBindings.findChildViewById(rootView, id);
      if (highContract == null) {
        break missingId;
      }

      id = R.id.iv_high_gift_pic;
      ImageView highGiftPic = ViewBindings.findChildViewById(rootView, id);
      if (highGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_high_receiver_pic;
      // Both avatar lookups assign to UserPicView, which casts the found view; a child with this
      // id but another class throws ClassCastException rather than the missing-view error.
      UserPicView highReceiverPic = ViewBindings.findChildViewById(rootView, id);
      if (highReceiverPic == null) {
        break missingId;
      }

      id = R.id.iv_high_sender_pic;
      UserPicView highSenderPic = ViewBindings.findChildViewById(rootView, id);
      if (highSenderPic == null) {
        break missingId;
      }

      id = R.id.iv_relation_pic;
      ImageView relationPic = ViewBindings.findChildViewById(rootView, id);
      if (relationPic == null) {
        break missingId;
      }

      id = R.id.iv_top_line;
      ImageView topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.ll_high_bottom_title;
      // Bound as a LinearLayout, so changing this child's class in the layout breaks the cast
      // here.
      LinearLayout highBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (highBottomTitle == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast, so a root of another type fails at this point,
      // even though the ten lookups before it have already succeeded.
      RelativeLayout container = (RelativeLayout) rootView;

      // The nine text lookups below keep the alphabetical id order; tv_luck_bag_desc is checked
      // before tv_luck_bag_desc_tag because it is a prefix of it.
      id = R.id.tv_high_center_desc;
      TextView highCenterDesc = ViewBindings.findChildViewById(rootView, id);
      if (highCenterDesc == null) {
        break missingId;
      }

      id = R.id.tv_high_gift_name_num;
      TextView highGiftNameNum = ViewBindings.findChildViewById(rootView, id);
      if (highGiftNameNum == null) {
        break missingId;
      }

      id = R.id.tv_high_receiver_name;
      TextView highReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (highReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_high_sender_name;
      TextView highSenderName = ViewBindings.findChildViewById(rootView, id);
      if (highSenderName == null) {
        break missingId;
      }

      id = R.id.tv_high_time;
      TextView highTime = ViewBindings.findChildViewById(rootView, id);
      if (highTime == null) {
        break missingId;
      }

      id = R.id.tv_live_text;
      TextView liveText = ViewBindings.findChildViewById(rootView, id);
      if (liveText == null) {
        break missingId;
      }

      id = R.id.tv_luck_bag_desc;
      TextView luckBagDesc = ViewBindings.findChildViewById(rootView, id);
      if (luckBagDesc == null) {
        break missingId;
      }

      id = R.id.tv_luck_bag_desc_tag;
      TextView luckBagDescTag = ViewBindings.findChildViewById(rootView, id);
      if (luckBagDescTag == null) {
        break missingId;
      }

      id = R.id.tv_luck_bag_name;
      TextView luckBagName = ViewBindings.findChildViewById(rootView, id);
      if (luckBagName == null) {
        break missingId;
      }

      id = R.id.view_default_bottom_line;
      // Typed as View, this lookup only fails when the id is absent, never on a cast.
      View defaultBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (defaultBottomLine == null) {
        break missingId;
      }

      // All twenty-one children are non-null here; arguments must stay in the constructor's
      // type-grouped order, since several share a type and a swap would compile but bind the wrong
      // views.
      return new ViewGlobalNotifyBinding((RelativeLayout) rootView, picLayout, highBackground,
          highContract, highGiftPic, highReceiverPic, highSenderPic, relationPic, topLine,
          highBottomTitle, live, container, highCenterDesc, highGiftNameNum, highReceiverName,
          highSenderName, highTime, liveText, luckBagDesc, luckBagDescTag, luckBagName,
          defaultBottomLine);
    }
    // For example, if tv_high_time is absent while the fourteen lookups before it succeed, id
    // still holds R.id.tv_high_time and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
