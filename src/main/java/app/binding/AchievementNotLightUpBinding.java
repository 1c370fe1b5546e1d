/*
 * Binds the item_achievement_not_light_up layout, whose root is a ConstraintLayout. The inflate
 * overloads build the tree and pass it to bind, which resolves five children by id, reuses the
 * root itself as clRoot, and builds the binding. Any absent child makes bind throw with that
 * child's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementNotLightUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clProgressBar;

  /**
   * Same object as rootView, because bind casts the root instead of looking up an id, so both
   * fields point to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivAchievementPic;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvProgressBar;

  public AchievementNotLightUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProgressBar, @NonNull ConstraintLayout clRoot,
      @NonNull ImageView ivAchievementPic, @NonNull ImageView ivLabel,
      @NonNull ProgressBar progressBar, @NonNull TextView tvLevelName,
      @NonNull TextView tvProgressBar) {
    this.rootView = rootView;
    this.clProgressBar = clProgressBar;
    this.clRoot = clRoot;
    this.ivAchievementPic = ivAchievementPic;
    this.ivLabel = ivLabel;
    this.progressBar = progressBar;
    this.tvLevelName = tvLevelName;
    this.tvProgressBar = tvProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementNotLightUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementNotLightUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for LayoutParams; attachToRoot stays false and attaching happens
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_achievement_not_light_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementNotLightUpBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks to the throw below, leaving later
    // views unchecked.
    missingId: {
      id = R.id.clProgressBar;
      ConstraintLayout clProgressBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged; if the root is not a ConstraintLayout,
      // the cast throws ClassCastException rather than the missing-view message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.ivAchievementPic;
      ImageView ivAchievementPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAchievementPic == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tvProgressBar;
      TextView tvProgressBar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      return new AchievementNotLightUpBinding((ConstraintLayout) rootView, clProgressBar, clRoot,
          ivAchievementPic, ivLabel, progressBar, tvLevelName, tvProgressBar);
    }
    // id holds the failed lookup. Example: when clProgressBar and ivAchievementPic are found but
    // ivLabel is not, id is R.id.ivLabel and progressBar is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
