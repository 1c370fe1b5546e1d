/*
 * Gives typed access to the nine views of the activity_view_flash layout: a ConstraintLayout root
 * with two nested ConstraintLayout groups, an image view of the app's own BigImageView type,
 * another image and four text views. inflate builds the tree, optionally attaches it and finishes
 * through bind; bind can also be used on a root inflated elsewhere. Lookups run in field
 * declaration order and the first miss aborts with an exception naming that id, so a binding
 * returned by bind never carries a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.BigImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityViewFlashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clArtwork;

  @NonNull
  public final ConstraintLayout clPrompt;

  @NonNull
  public final BigImageView ivOnePic;

  @NonNull
  public final ImageView ivPrompt;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references as given without checking them; only bind ensures that each argument was
   * actually found in the tree.
   */
  public ActivityViewFlashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clArtwork, @NonNull ConstraintLayout clPrompt,
      @NonNull BigImageView ivOnePic, @NonNull ImageView ivPrompt, @NonNull TextView tvContent,
      @NonNull TextView tvPrompt, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clArtwork = clArtwork;
    this.clPrompt = clPrompt;
    this.ivOnePic = ivOnePic;
    this.ivPrompt = ivPrompt;
    this.tvContent = tvContent;
    this.tvPrompt = tvPrompt;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached; attachToParent true adds it to parent afterwards and then
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_view_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewFlashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.clArtwork;
      // Lookups search the root's descendants, so clArtwork and clPrompt can sit at any depth as
      // long as their ids are under rootView.
      ConstraintLayout clArtwork = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clArtwork == null) {
        break missingId;
      }

      id = R.id.clPrompt;
      ConstraintLayout clPrompt = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPrompt == null) {
        break missingId;
      }

      id = R.id.iv_one_pic;
      BigImageView ivOnePic = (BigImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivOnePic == null) {
        break missingId;
      }

      id = R.id.ivPrompt;
      ImageView ivPrompt = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPrompt == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView itself is cast, not looked up, so a root that is not a ConstraintLayout fails
      // with ClassCastException only after all eight child lookups have succeeded.
      return new ActivityViewFlashBinding((ConstraintLayout) rootView, clArtwork, clPrompt,
          ivOnePic, ivPrompt, tvContent, tvPrompt, tvTime, tvTitle);
    }
    // If only tvTime is absent, the six lookups before it succeed, id is R.id.tvTime and the
    // message names that entry; tvTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
