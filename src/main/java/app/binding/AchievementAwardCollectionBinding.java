/*
 * Wraps the dialog_achievement_award_collection layout: a ConstraintLayout root and four required
 * children (two ImageViews, a LinearLayout and a RecyclerView), each kept in a public final field.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves the ids in a fixed
 * order and either returns a filled holder or throws, naming the first id it could not find. The
 * constructor stores its arguments without checking them, so code that calls it directly must pass
 * the matching views itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementAwardCollectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Filled from the view with id ll, not from an id called container, so renaming either the field
   * or the layout id means updating the lookup in bind.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Resolved from id rlAchievementCollection; the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerView achievementCollection;

  public AchievementAwardCollectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivTitle,
      @NonNull LinearLayout container, @NonNull RecyclerView achievementCollection) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTitle = ivTitle;
    this.container = container;
    this.achievementCollection = achievementCollection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementAwardCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementAwardCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to LayoutInflater with attachment fixed to false, so it only supplies layout
    // params; attaching happens below and only when requested.
    View root = inflater.inflate(R.layout.dialog_achievement_award_collection, parent, false);
    // Passing true with a null parent fails in addView with a NullPointerException, so attaching
    // needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementAwardCollectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rlAchievementCollection;
      RecyclerView achievementCollection = ViewBindings.findChildViewById(rootView, id);
      if (achievementCollection == null) {
        break missingId;
      }

      return new AchievementAwardCollectionBinding((ConstraintLayout) rootView,
          ivClose, ivTitle, container, achievementCollection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
