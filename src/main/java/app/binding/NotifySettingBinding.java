/*
 * Gives typed access to the activity_notify_setting layout: a LinearLayout root with six RMSwitch
 * controls and a toolbar. inflate builds the view tree and passes its root to bind. bind resolves
 * the six switches, then the toolbar, by id and throws if any is missing, so a returned instance
 * always has all seven children. The fields are final references into that one tree, and callers
 * read or listen to the switches through them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class NotifySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RMSwitch switchAddFriend;

  @NonNull
  public final RMSwitch switchApp;

  @NonNull
  public final RMSwitch switchFollowRoomFan;

  @NonNull
  public final RMSwitch switchNewMessage;

  @NonNull
  public final RMSwitch switchNoticeDetails;

  @NonNull
  public final RMSwitch switchRoomNewVisitor;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * The parameter order matches the order bind finds the views; the constructor stores them
   * without checking.
   */
  public NotifySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RMSwitch switchAddFriend, @NonNull RMSwitch switchApp,
      @NonNull RMSwitch switchFollowRoomFan, @NonNull RMSwitch switchNewMessage,
      @NonNull RMSwitch switchNoticeDetails, @NonNull RMSwitch switchRoomNewVisitor,
      @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.switchAddFriend = switchAddFriend;
    this.switchApp = switchApp;
    this.switchFollowRoomFan = switchFollowRoomFan;
    this.switchNewMessage = switchNewMessage;
    this.switchNoticeDetails = switchNoticeDetails;
    this.switchRoomNewVisitor = switchRoomNewVisitor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only shapes layout params and bind receives the
    // LinearLayout itself.
    View root = inflater.inflate(R.layout.activity_notify_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup searches under rootView, so ids such as toolbar that other layouts also use
    // resolve within this tree. The first null breaks out with id set to that view.
    missingId: {
      id = R.id.switch_add_friend;
      RMSwitch switchAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (switchAddFriend == null) {
        break missingId;
      }

      id = R.id.switch_app;
      RMSwitch switchApp = ViewBindings.findChildViewById(rootView, id);
      if (switchApp == null) {
        break missingId;
      }

      id = R.id.switch_follow_room_fan;
      RMSwitch switchFollowRoomFan = ViewBindings.findChildViewById(rootView, id);
      if (switchFollowRoomFan == null) {
        break missingId;
      }

      id = R.id.switch_new_message;
      RMSwitch switchNewMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchNewMessage == null) {
        break missingId;
      }

      id = R.id.switch_notice_details;
      RMSwitch switchNoticeDetails = ViewBindings.findChildViewById(rootView, id);
      if (switchNoticeDetails == null) {
        break missingId;
      }

      id = R.id.switch_room_new_visitor;
      RMSwitch switchRoomNewVisitor = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomNewVisitor == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new NotifySettingBinding((LinearLayout) rootView, switchAddFriend, switchApp,
          switchFollowRoomFan, switchNewMessage, switchNoticeDetails, switchRoomNewVisitor,
          toolbar);
    }
    // Only reached after a break; it converts the int id to a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
