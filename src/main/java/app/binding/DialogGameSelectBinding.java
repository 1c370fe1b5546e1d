/*
 * Gives typed access to the game selection dialog item: a frame, a game icon of type NiceImageView
 * and a game name text. inflate creates the layout and passes the root to bind, which looks up the
 * three children by id and throws on the first absent one. The root itself must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGameSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flSelect;

  @NonNull
  public final NiceImageView imgGameIcon;

  @NonNull
  public final TextView textGameName;

  public DialogGameSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSelect, @NonNull NiceImageView imgGameIcon,
      @NonNull TextView textGameName) {
    this.rootView = rootView;
    this.flSelect = flSelect;
    this.imgGameIcon = imgGameIcon;
    this.textGameName = textGameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so the inflater returns this item's root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_dialog_game_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGameSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field name flSelect differs from its layout id fl_view_select, so if the id is
      // renamed, this line and the layout must change together.
      id = R.id.fl_view_select;
      FrameLayout flSelect = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      // The cast throws ClassCastException if the view with this id is of another type in the
      // layout.
      NiceImageView imgGameIcon = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.text_game_name;
      TextView textGameName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textGameName == null) {
        break missingId;
      }

      return new DialogGameSelectBinding((ConstraintLayout) rootView, flSelect, imgGameIcon,
          textGameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
