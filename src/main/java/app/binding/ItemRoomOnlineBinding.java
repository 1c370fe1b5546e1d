/*
 * Binds an item view tree rooted in a FrameLayout and exposes an OvalImageView and a
 * RelativeLayout. bind resolves id_iv_head and then id_rl_leave and builds the binding only when
 * both exist; otherwise it throws a NullPointerException that names the first missing id. inflate
 * creates the tree and passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRoomOnlineBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final OvalImageView head;

  @NonNull
  public final RelativeLayout leaveLayout;

  public ItemRoomOnlineBinding(@NonNull FrameLayout rootView, @NonNull OvalImageView head,
      @NonNull RelativeLayout leaveLayout) {
    this.rootView = rootView;
    this.head = head;
    this.leaveLayout = leaveLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root itself is returned; it is added to parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomOnlineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If the head is found but id_rl_leave is not, the break leaves id at that id and the error
    // reports it.
    missingId: {
      id = R.id.id_iv_head;
      OvalImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.id_rl_leave;
      RelativeLayout leaveLayout = ViewBindings.findChildViewById(rootView, id);
      if (leaveLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout last, so a wrong root type throws ClassCastException only
      // after both lookups succeed.
      return new ItemRoomOnlineBinding((FrameLayout) rootView, head, leaveLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
