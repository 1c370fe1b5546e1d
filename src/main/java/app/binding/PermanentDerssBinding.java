/*
 * Gives typed access to the item_permanent_derss layout: a ConstraintLayout root holding five
 * ImageViews and one TextView. Both inflate overloads feed the inflated root into bind. bind finds
 * each child by ID in declaration order and builds the binding only after all six are found. If
 * any is missing, it throws with the name of the first one not found.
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

public final class PermanentDerssBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCardPic;

  @NonNull
  public final ImageView ivColorNamePic;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final ImageView ivLable;

  @NonNull
  public final TextView tvName;

  public PermanentDerssBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivCardPic, @NonNull ImageView ivColorNamePic,
      @NonNull ImageView ivHeaderPic, @NonNull ImageView ivLable, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivCardPic = ivCardPic;
    this.ivColorNamePic = ivColorNamePic;
    this.ivHeaderPic = ivHeaderPic;
    this.ivLable = ivLable;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermanentDerssBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermanentDerssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the root while the binding itself handles attachment.
    // With attachToParent set, parent must be non-null.
    View root = inflater.inflate(R.layout.item_permanent_derss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermanentDerssBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // Each break jumps past this block with id still set to the ID of the failed lookup. Because
    // the lookups are ordered, a layout that lacks both ivCardPic and tvName reports only
    // ivCardPic.
    missingId: {
      id = R.id.ivBg;
      @Nullable
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCardPic;
      @Nullable
      ImageView ivCardPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCardPic == null) {
        break missingId;
      }

      id = R.id.ivColorNamePic;
      @Nullable
      ImageView ivColorNamePic = ViewBindings.findChildViewById(rootView, id);
      if (ivColorNamePic == null) {
        break missingId;
      }

      id = R.id.ivHeaderPic;
      @Nullable
      ImageView ivHeaderPic = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.ivLable;
      @Nullable
      ImageView ivLable = ViewBindings.findChildViewById(rootView, id);
      if (ivLable == null) {
        break missingId;
      }

      id = R.id.tvName;
      @Nullable
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup has succeeded here. The cast requires the root to be a ConstraintLayout, or
      // it throws ClassCastException.
      return new PermanentDerssBinding((ConstraintLayout) rootView, ivBg, ivCardPic,
          ivColorNamePic, ivHeaderPic, ivLable, tvName);
    }
    // The failing ID is resolved to its full resource name, so the exception names the entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
