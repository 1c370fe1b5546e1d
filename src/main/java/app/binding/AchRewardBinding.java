/*
 * Wraps an inflated reward layout so callers get its picture view, overlay view, text view and
 * root layout as typed fields instead of looking ids up by hand. Either inflate overload builds
 * the view tree from the layout resource and passes it to bind. bind resolves each child id in
 * turn and stops at the first absent one with a NullPointerException naming it. The layout field
 * and rootView refer to the same ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class AchRewardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View goodPicOverlay;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView goodPicView;

  @NonNull
  public final TextView unLookView;

  public AchRewardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layout,
      @NonNull ImageView goodPicView, @NonNull TextView unLookView,
      @NonNull View goodPicOverlay) {
    this.rootView = rootView;
    this.goodPicOverlay = goodPicOverlay;
    this.layout = layout;
    this.goodPicView = goodPicView;
    this.unLookView = unLookView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching the view. addView below attaches only when asked, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_ach_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchRewardBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // Each failed lookup breaks out of this block with id still holding the absent view's id. For
    // example, if ivGoodPic resolves but tvUnLook does not, the throw below reports tvUnLook's
    // resource name and vGoodPic is never searched.
    missingId: {
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivGoodPic;
      ImageView goodPicView = ViewBindings.findChildViewById(rootView, id);
      if (goodPicView == null) {
        break missingId;
      }

      id = R.id.tvUnLook;
      TextView unLookView = ViewBindings.findChildViewById(rootView, id);
      if (unLookView == null) {
        break missingId;
      }

      id = R.id.vGoodPic;
      View goodPicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (goodPicOverlay == null) {
        break missingId;
      }

      return new AchRewardBinding((ConstraintLayout) rootView, layout, goodPicView, unLookView,
          goodPicOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
