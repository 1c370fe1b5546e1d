/*
 * Binds the activity_splash layout, whose root must be a FrameLayout, to fields for a
 * ConstraintLayout, a Guideline, two image views, one of them the app's NiceImageView, and two
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id in order and builds the binding only when all of them exist. At the first missing id
 * it throws a NullPointerException that carries that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class SplashBinding implements ViewBinding {
  /**
   * Root returned by getRoot. bind casts the view it receives to FrameLayout, so the layout's top
   * element must be one.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Typed as ConstraintLayout, so the view at R.id.fl_ad must be a ConstraintLayout or a subclass
   * for bind's assignment to succeed.
   */
  @NonNull
  public final ConstraintLayout flAd;

  /**
   * A Guideline is found by id like the other children, so removing it from the layout makes bind
   * throw for gl_line.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivAdPic;

  /**
   * The app's NiceImageView type; a plain ImageView at R.id.iv_header would fail bind with
   * ClassCastException.
   */
  @NonNull
  public final NiceImageView ivHeader;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkip;

  public SplashBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout flAd,
      @NonNull Guideline glLine, @NonNull ImageView ivAdPic, @NonNull NiceImageView ivHeader,
      @NonNull TextView tvName, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.glLine = glLine;
    this.ivAdPic = ivAdPic;
    this.ivHeader = ivHeader;
    this.tvName = tvName;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated detached so that inflate can return it directly. The parent only
    // supplies layout parameters unless attachToParent asks for an explicit addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.fl_ad;
      ConstraintLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.gl_line;
      Guideline glLine = ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_ad_pic;
      ImageView ivAdPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAdPic == null) {
        break missingId;
      }

      id = R.id.iv_header;
      NiceImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all the children are found. With a root of another
      // class, bind throws ClassCastException here rather than the missing-view exception.
      return new SplashBinding((FrameLayout) rootView, flAd, glLine, ivAdPic, ivHeader, tvName,
          tvSkip);
    }
    // Reached only through a break, with id holding the failed lookup. For example, a missing
    // tv_skip produces a message that ends with tv_skip's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
