/*
 * Binds an item view tree rooted in a FrameLayout that holds an add icon, a background ImageView
 * and a TextView. bind resolves ivAdd, iv_bg and tvSendApply in that order and builds the binding
 * only when all three are present. inflate just creates the tree from the layout resource and
 * passes it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemGayFriendApplyEmptyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView sendText;

  public ItemGayFriendApplyEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView addIcon, @NonNull ImageView background, @NonNull TextView sendText) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.background = background;
    this.sendText = sendText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGayFriendApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGayFriendApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, is returned; attaching is done
    // afterwards, and only if requested.
    View root = inflater.inflate(R.layout.item_gay_friend_apply_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGayFriendApplyEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each null result breaks here with id still holding that lookup, for example R.id.iv_bg when
    // only ivAdd is found, and the throw below reports it.
    missingId: {
      id = R.id.ivAdd;
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      // The generic lookup is cast to ImageView on assignment, so a child with this id of another
      // type throws ClassCastException instead of taking the missing-id path.
      id = R.id.iv_bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.tvSendApply;
      TextView sendText = ViewBindings.findChildViewById(rootView, id);
      if (sendText == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type, and getRoot later returns this same
      // object.
      return new ItemGayFriendApplyEmptyBinding((FrameLayout) rootView, addIcon, background,
          sendText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
