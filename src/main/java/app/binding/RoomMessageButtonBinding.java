/*
 * Gives typed access to the item_room_message_button layout: a LinearLayout root with a picture
 * view and three text views. Both inflate overloads hand the inflated root to bind. bind looks up
 * the four children by ID and builds the binding only when all are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class RoomMessageButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final UserPicView idIvHead;

  @NonNull
  public final TextView idTvContent;

  @NonNull
  public final TextView idTvSender;

  @NonNull
  public final TextView tvFollowState;

  public RoomMessageButtonBinding(@NonNull LinearLayout rootView,
      @NonNull UserPicView idIvHead, @NonNull TextView idTvContent,
      @NonNull TextView idTvSender, @NonNull TextView tvFollowState) {
    this.rootView = rootView;
    this.idIvHead = idIvHead;
    this.idTvContent = idTvContent;
    this.idTvSender = idTvSender;
    this.tvFollowState = tvFollowState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root without attaching it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_message_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageButtonBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id left at the missing ID, skipping the
    // return. The order is fixed, so if id_tv_content and tv_follow_state are both absent, only
    // id_tv_content is reported.
    missingId: {
      id = R.id.id_iv_head;
      @Nullable
      UserPicView idIvHead = ViewBindings.findChildViewById(rootView, id);
      if (idIvHead == null) {
        break missingId;
      }

      id = R.id.id_tv_content;
      @Nullable
      TextView idTvContent = ViewBindings.findChildViewById(rootView, id);
      if (idTvContent == null) {
        break missingId;
      }

      id = R.id.id_tv_sender;
      @Nullable
      TextView idTvSender = ViewBindings.findChildViewById(rootView, id);
      if (idTvSender == null) {
        break missingId;
      }

      id = R.id.tv_follow_state;
      @Nullable
      TextView tvFollowState = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowState == null) {
        break missingId;
      }

      // Reached only when all four children exist. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new RoomMessageButtonBinding((LinearLayout) rootView, idIvHead, idTvContent, idTvSender,
          tvFollowState);
    }
    // getResourceName expands the failing ID into its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
