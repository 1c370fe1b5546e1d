/*
 * Inflates the room chat message layout and exposes its FrameLayout root, four AppAnimView fields
 * named for the corners and one content TextView. The inflate overloads hand the inflated root to
 * bind, which looks up all five children in order and throws on the first one missing, so a
 * returned binding has every field non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomChatMessageBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;
  @androidx.annotation.NonNull
  public final AppAnimView leftBottom;
  @androidx.annotation.NonNull
  public final AppAnimView leftTop;
  @androidx.annotation.NonNull
  public final AppAnimView rightBottom;
  @androidx.annotation.NonNull
  public final AppAnimView rightTop;
  @androidx.annotation.NonNull
  public final TextView content;
  public RoomChatMessageBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull AppAnimView leftBottom, @androidx.annotation.NonNull AppAnimView leftTop,
      @androidx.annotation.NonNull AppAnimView rightBottom, @androidx.annotation.NonNull AppAnimView rightTop,
      @androidx.annotation.NonNull TextView content) {
    this.rootView = rootView;
    this.leftBottom = leftBottom;
    this.leftTop = leftTop;
    this.rightBottom = rightBottom;
    this.rightTop = rightTop;
    this.content = content;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomChatMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomChatMessageBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams; attachToRoot stays false so the
    // inflater returns this layout's root and not the parent.
    View root = inflater.inflate(R.layout.view_room_chat_message, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomChatMessageBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the failed id. The four
    // corner views are checked before tv_content, so a layout missing both a corner view and
    // tv_content reports the corner view.
    missingId: {
      id = R.id.anim_view_left_bottom;
      AppAnimView leftBottom = ViewBindings.findChildViewById(rootView, id);
      if (leftBottom == null) {
        break missingId;
      }

      id = R.id.anim_view_left_top;
      AppAnimView leftTop = ViewBindings.findChildViewById(rootView, id);
      if (leftTop == null) {
        break missingId;
      }

      id = R.id.anim_view_right_bottom;
      AppAnimView rightBottom = ViewBindings.findChildViewById(rootView, id);
      if (rightBottom == null) {
        break missingId;
      }

      id = R.id.anim_view_right_top;
      AppAnimView rightTop = ViewBindings.findChildViewById(rootView, id);
      if (rightTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise, even when
      // all five children exist.
      return new RoomChatMessageBinding((FrameLayout) rootView, leftBottom, leftTop, rightBottom,
          rightTop, content);
    }
    // Reached only by a break; the resource name of the failed id is put in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
