/*
 * Binds the user card dialog, whose FrameLayout root holds a user card view. The inflate overloads
 * build dialog_yonghu_card and pass the root to bind. bind stores the root in both rootView and
 * frameLayout, so the two fields always refer to the same object, and it looks up user_card_view
 * by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.UserCardView;

public final class DialogUserCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final UserCardView userCardView;

  public DialogUserCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull UserCardView userCardView) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.userCardView = userCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_yonghu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserCardBinding bind(@NonNull View rootView) {
    // The root view is itself the frame layout field.
    FrameLayout frameLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.user_card_view;
      UserCardView userCardView = ViewBindings.findChildViewById(rootView, id);
      if (userCardView == null) {
        break missingId;
      }

      return new DialogUserCardBinding((FrameLayout) rootView, frameLayout, userCardView);
    }
    // If user_card_view is absent, id still holds R.id.user_card_view, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
