package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * A view binding class for the layout file R.layout.activity_friend_list
 */
public final class ActivityFriendListBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  /**
   * The root view itself.
   */
  @p0_2
  public final FrameLayout root;

  /**
   * The ivBg view indicated by the ID 'iv_bg'.
   */
  @p0_2
  public final ImageView ivBg;

  public ActivityFriendListBinding(@p0_2 FrameLayout rootView, @p0_2 FrameLayout root,
      @p0_2 ImageView ivBg) {
    this.rootView = rootView;
    this.root = root;
    this.ivBg = ivBg;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @p0_2
  public static ActivityFriendListBinding inflate(@p0_2 LayoutInflater inflater) {
    return ActivityFriendListBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @p0_2
  public static ActivityFriendListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup root, boolean attachToRoot) {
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
  @p0_2
  public static ActivityFriendListBinding bind(@p0_2 View rootView) {
    // The root is cast first, so a non-FrameLayout root throws ClassCastException before iv_bg is
    // looked up.
    FrameLayout root = (FrameLayout) rootView;

    int id;
    missingId: {
      // iv_bg is the only required child. If it is absent, the resource name of iv_bg goes into
      // the exception message.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) c_2.a(rootView, id);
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
