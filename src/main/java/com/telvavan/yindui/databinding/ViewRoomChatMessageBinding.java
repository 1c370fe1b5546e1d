/*
 * Binds the room chat message layout: a FrameLayout root holding four AppAnimView instances, one
 * per corner, plus a content TextView. The static inflate methods turn the layout resource into
 * views, and bind checks the expected ids, building the holder only when all five exist. Every
 * field is final and set once, so a binding reflects the view tree as it was when bound. If a
 * child view is later replaced in the layout, the matching field still points at the old view.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.AppAnimView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ViewRoomChatMessageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final AppAnimView animViewLeftBottom;
  @NonNull
  public final AppAnimView animViewLeftTop;
  @NonNull
  public final AppAnimView animViewRightBottom;
  @NonNull
  public final AppAnimView animViewRightTop;
  @NonNull
  public final TextView tvContent;
  public ViewRoomChatMessageBinding(@NonNull FrameLayout rootView,
      @NonNull AppAnimView animViewLeftBottom, @NonNull AppAnimView animViewLeftTop,
      @NonNull AppAnimView animViewRightBottom, @NonNull AppAnimView animViewRightTop,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.animViewLeftBottom = animViewLeftBottom;
    this.animViewLeftTop = animViewLeftTop;
    this.animViewRightBottom = animViewRightBottom;
    this.animViewRightTop = animViewRightTop;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoomChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is unattached and has no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root returned here is the new FrameLayout, never the parent, because attachToRoot is
    // false; adding it to the parent is the separate step below.
    View root = inflater.inflate(R.layout.view_room_chat_message, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, which makes a non-null parent a precondition of
      // that flag.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomChatMessageBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    String missingId;
    // findViewById searches rootView and its descendants, so each id must appear somewhere in this
    // tree. The corners are checked left-bottom, left-top, right-bottom, right-top, then
    // tvContent, and only the first miss is reported.
    missingId: {
      AppAnimView animViewLeftBottom = rootView.findViewById(R.id.anim_view_left_bottom);
      if (animViewLeftBottom == null) {
        missingId = "animViewLeftBottom";
        break missingId;
      }
      AppAnimView animViewLeftTop = rootView.findViewById(R.id.anim_view_left_top);
      if (animViewLeftTop == null) {
        missingId = "animViewLeftTop";
        break missingId;
      }
      AppAnimView animViewRightBottom = rootView.findViewById(R.id.anim_view_right_bottom);
      if (animViewRightBottom == null) {
        missingId = "animViewRightBottom";
        break missingId;
      }
      AppAnimView animViewRightTop = rootView.findViewById(R.id.anim_view_right_top);
      if (animViewRightTop == null) {
        missingId = "animViewRightTop";
        break missingId;
      }
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        missingId = "tvContent";
        break missingId;
      }
      // The cast requires the layout root to be a FrameLayout; otherwise ClassCastException is
      // thrown instead of the missing-view error.
      return new ViewRoomChatMessageBinding((FrameLayout) rootView, animViewLeftBottom,
          animViewLeftTop, animViewRightBottom, animViewRightTop, tvContent);
    }
    // missingId is always set here, since only a break reaches this line; the message is the
    // prefix followed by the field name, for example "Missing required view with ID: tvContent".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
