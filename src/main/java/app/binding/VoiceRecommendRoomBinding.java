/*
 * Binds a recommended-room item: a RoomInfoView inside a RelativeLayout root. inflate creates the
 * views from the layout resource and passes them to bind. bind requires id_room_infor to be
 * present and otherwise throws a NullPointerException with that resource's name. containerView is
 * the root itself, not a separate child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.RoomInfoView;

public final class VoiceRecommendRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final RoomInfoView roomInfoView;

  /**
   * Parameters come in root, info view, container order, and bind passes the root for both
   * RelativeLayout arguments.
   */
  public VoiceRecommendRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RoomInfoView roomInfoView, @NonNull RelativeLayout containerView) {
    this.rootView = rootView;
    this.roomInfoView = roomInfoView;
    this.containerView = containerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView attaches only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_voice_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRecommendRoomBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    missingId: {
      id = R.id.id_room_infor;
      RoomInfoView roomInfoView = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoView == null) {
        break missingId;
      }

      RelativeLayout containerView = (RelativeLayout) rootView;

      return new VoiceRecommendRoomBinding((RelativeLayout) rootView, roomInfoView, containerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
