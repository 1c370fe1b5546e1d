/*
 * Inflates the room kick menu layout and keeps its LinearLayout root, four RelativeLayout menu
 * rows and the menu container as final fields. bind finds the four rows by id and throws on the
 * first missing one, while the container is taken from the root itself rather than from a lookup.
 * Both inflate overloads pass the inflated root through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomKickMenuBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final RelativeLayout menuItem1;

  @androidx.annotation.NonNull
  public final RelativeLayout menuItem2;

  @androidx.annotation.NonNull
  public final RelativeLayout menuItem3;

  @androidx.annotation.NonNull
  public final RelativeLayout menuItemCancel;

  /**
   * Set in bind to the root view itself, so it is the same object as rootView.
   */
  @androidx.annotation.NonNull
  public final LinearLayout menuLayout;

  public RoomKickMenuBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull RelativeLayout menuItem1, @androidx.annotation.NonNull RelativeLayout menuItem2,
      @androidx.annotation.NonNull RelativeLayout menuItem3, @androidx.annotation.NonNull RelativeLayout menuItemCancel,
      @androidx.annotation.NonNull LinearLayout menuLayout) {
    this.rootView = rootView;
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItemCancel = menuItemCancel;
    this.menuLayout = menuLayout;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomKickMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomKickMenuBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given for LayoutParams only; attaching is done by hand below, so the returned view
    // stays the layout root.
    View root = inflater.inflate(R.layout.slice_room_kick_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomKickMenuBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is updated before each of the four row lookups, so a break leaves the first missing row's
    // id for the message.
    missingId: {
      id = R.id.rl_menu_item_1;
      RelativeLayout menuItem1 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem1 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_2;
      RelativeLayout menuItem2 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem2 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_3;
      RelativeLayout menuItem3 = ViewBindings.findChildViewById(rootView, id);
      if (menuItem3 == null) {
        break missingId;
      }

      id = R.id.rl_menu_item_cancel;
      RelativeLayout menuItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (menuItemCancel == null) {
        break missingId;
      }

      // No id lookup here: the root doubles as the menu layout, so this view can never be reported
      // missing, and the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout menuLayout = (LinearLayout) rootView;

      return new RoomKickMenuBinding((LinearLayout) rootView, menuItem1, menuItem2, menuItem3,
          menuItemCancel, menuLayout);
    }
    // Only the four row ids can reach this point; their resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
