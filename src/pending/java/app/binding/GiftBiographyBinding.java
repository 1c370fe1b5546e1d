package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.font.fade.FadeTextView;
import w3.ViewBinding;
import w3.ViewBindings;

/**
 * Binds the gift biography view; all six children are required, and bind fails otherwise.
 */
public final class GiftBiographyBinding implements ViewBinding {
  @i.NonNull
  public final RelativeLayout rootView;
  @i.NonNull
  public final FadeTextView biography;
  @i.NonNull
  public final ImageView state;
  @i.NonNull
  public final FontTextView biographyText;
  @i.NonNull
  public final TextView numDesc;
  @i.NonNull
  public final FontTextView titleLock;
  @i.NonNull
  public final FontTextView titleUnlock;
  public GiftBiographyBinding(@i.NonNull RelativeLayout rootView,
      @i.NonNull FadeTextView biography, @i.NonNull ImageView state,
      @i.NonNull FontTextView biographyText, @i.NonNull TextView numDesc,
      @i.NonNull FontTextView titleLock, @i.NonNull FontTextView titleUnlock) {
    this.rootView = rootView;
    this.biography = biography;
    this.state = state;
    this.biographyText = biographyText;
    this.numDesc = numDesc;
    this.titleLock = titleLock;
    this.titleUnlock = titleUnlock;
  }

  @Override
  @i.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @i.NonNull
  public static GiftBiographyBinding inflate(@i.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i.NonNull
  public static GiftBiographyBinding inflate(@i.NonNull LayoutInflater inflater,
      @i.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by addView below.
    View root = inflater.inflate(R.layout.view_gift_biography, parent, false);
    // Needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.NonNull
  public static GiftBiographyBinding bind(@i.NonNull View rootView) {
    int id;
    // The six children are checked in field order. Only the first missing one is named, though
    // later ones may be missing too.
    missingId: {
      id = R.ViewIds.anim_biography_view;
      FadeTextView biography = ViewBindings.findChildViewById(rootView, id);
      if (biography == null) {
        break missingId;
      }

      id = R.ViewIds.iv_state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.ViewIds.tv_biography_text;
      FontTextView biographyText = ViewBindings.findChildViewById(rootView, id);
      if (biographyText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_num_desc;
      TextView numDesc = ViewBindings.findChildViewById(rootView, id);
      if (numDesc == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_lock;
      FontTextView titleLock = ViewBindings.findChildViewById(rootView, id);
      if (titleLock == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title_unlock;
      FontTextView titleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (titleUnlock == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new GiftBiographyBinding((RelativeLayout) rootView, biography, state, biographyText,
          numDesc, titleLock, titleUnlock);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
