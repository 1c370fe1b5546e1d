/*
 * Inflates the gift biography layout and keeps typed references to its RelativeLayout root and six
 * child views, so callers read fields instead of looking views up by id. Both inflate overloads
 * end in bind, which resolves each child by resource id and either builds an instance or throws,
 * naming the first id it could not find. The fields are final, so a binding always points at the
 * same views it was created with.
 */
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftBiographyBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final RelativeLayout rootView;
  @androidx.annotation.NonNull
  public final FadeTextView biography;
  @androidx.annotation.NonNull
  public final ImageView state;
  @androidx.annotation.NonNull
  public final FontTextView biographyText;
  @androidx.annotation.NonNull
  public final TextView numDesc;
  @androidx.annotation.NonNull
  public final FontTextView titleLock;
  @androidx.annotation.NonNull
  public final FontTextView titleUnlock;
  /**
   * Only stores the views it is handed and checks nothing; bind is the path that confirms each one
   * exists before calling it.
   */
  public GiftBiographyBinding(@androidx.annotation.NonNull RelativeLayout rootView,
      @androidx.annotation.NonNull FadeTextView biography, @androidx.annotation.NonNull ImageView state,
      @androidx.annotation.NonNull FontTextView biographyText, @androidx.annotation.NonNull TextView numDesc,
      @androidx.annotation.NonNull FontTextView titleLock, @androidx.annotation.NonNull FontTextView titleUnlock) {
    this.rootView = rootView;
    this.biography = biography;
    this.state = state;
    this.biographyText = biographyText;
    this.numDesc = numDesc;
    this.titleLock = titleLock;
    this.titleUnlock = titleUnlock;
  }

  @Override
  @androidx.annotation.NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static GiftBiographyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a parent, so
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static GiftBiographyBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // stays false and attaching happens by hand below. That keeps the inflated layout, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.view_gift_biography, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static GiftBiographyBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id is
    // reassigned before each lookup, it always holds the id that just failed, so the message names
    // the first missing view in this order.
    missingId: {
      id = R.id.anim_biography_view;
      FadeTextView biography = ViewBindings.findChildViewById(rootView, id);
      if (biography == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_biography_text;
      FontTextView biographyText = ViewBindings.findChildViewById(rootView, id);
      if (biographyText == null) {
        break missingId;
      }

      id = R.id.tv_num_desc;
      TextView numDesc = ViewBindings.findChildViewById(rootView, id);
      if (numDesc == null) {
        break missingId;
      }

      id = R.id.tv_title_lock;
      FontTextView titleLock = ViewBindings.findChildViewById(rootView, id);
      if (titleLock == null) {
        break missingId;
      }

      id = R.id.tv_title_unlock;
      FontTextView titleUnlock = ViewBindings.findChildViewById(rootView, id);
      if (titleUnlock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all six
      // children were found.
      return new GiftBiographyBinding((RelativeLayout) rootView, biography, state, biographyText,
          numDesc, titleLock, titleUnlock);
    }
    // Reached only through a break after a lookup returned null; getResourceName turns the numeric
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
