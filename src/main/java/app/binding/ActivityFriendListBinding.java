package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.activity_friend_list
 */
public final class ActivityFriendListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The root view itself.
   */
  @NonNull
  public final FrameLayout root;

  /**
   * The ivBg view indicated by the ID 'iv_bg'.
   */
  @NonNull
  public final ImageView ivBg;

  public ActivityFriendListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout root,
      @NonNull ImageView ivBg) {
    this.rootView = rootView;
    this.root = root;
    this.ivBg = ivBg;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    return ActivityFriendListBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ActivityFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Called with false, so the FrameLayout root itself is returned. Attaching is manual and needs
    // a non-null root.
    View view = inflater.inflate(R.layout.activity_friend_list, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return ActivityFriendListBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of {@link ActivityFriendListBinding}.
   */
  @NonNull
  public static ActivityFriendListBinding bind(@NonNull View rootView) {
    // The root is cast first, so a non-FrameLayout root throws ClassCastException before iv_bg is
    // looked up.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      // iv_bg is the only required child. If it is absent, the resource name of iv_bg goes into
      // the exception message.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The same FrameLayout fills both the rootView and root slots, so the two fields are always
      // one object.
      return new ActivityFriendListBinding(root, root, ivBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
