/*
 * Holds typed references to the views of the fragment_yonghu_detail_achievement layout, whose root
 * is a NestedScrollView. Both inflate overloads build the view tree and pass it to bind, which
 * looks up thirteen child views by id in a fixed order and hands them, with the root, to the
 * constructor. Callers can also call bind directly on a tree they inflated themselves. Every field
 * is final and set once, and bind throws rather than return a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AchievementDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns; bind casts the given view to
   * NestedScrollView, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppAnimView animView;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A ConstraintLayout Group has no children of its own; it references sibling views in the same
   * ConstraintLayout so their visibility can be switched together.
   */
  @NonNull
  public final Group groupReward;

  @NonNull
  public final ImageView ivInstructions;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rlAchievement;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTargetLevel;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View because bind does no cast on this lookup, so any view type carrying the
   * viewPoint id is accepted.
   */
  @NonNull
  public final View viewPoint;

  public AchievementDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull AppAnimView animView, @NonNull ConstraintLayout clTop, @NonNull Group groupReward,
      @NonNull ImageView ivInstructions, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rlAchievement, @NonNull TextView tvCurrentLevel,
      @NonNull TextView tvExperience, @NonNull TextView tvLevel, @NonNull TextView tvReward,
      @NonNull TextView tvTargetLevel, @NonNull TextView tvValue, @NonNull View viewPoint) {
    // Stores the references as given and checks nothing; bind is the place where every view is
    // proven present.
    this.rootView = rootView;
    this.animView = animView;
    this.clTop = clTop;
    this.groupReward = groupReward;
    this.ivInstructions = ivInstructions;
    this.progressBar = progressBar;
    this.rlAchievement = rlAchievement;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvExperience = tvExperience;
    this.tvLevel = tvLevel;
    this.tvReward = tvReward;
    this.tvTargetLevel = tvTargetLevel;
    this.tvValue = tvValue;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is attached
    // nowhere; the caller must place getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent is used only to build matching LayoutParams
    // and the returned view is the inflated root, not the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_yonghu_detail_achievement, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null result from any lookup breaks out of this labeled block, skipping the constructor and
    // falling through to the throw, so only a run where all thirteen lookups succeed reaches the
    // return.
    missingId: {
      id = R.id.animView;
      AppAnimView animView = (AppAnimView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.groupReward;
      Group groupReward = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.id.ivInstructions;
      ImageView ivInstructions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlAchievement;
      RecyclerView rlAchievement = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rlAchievement == null) {
        break missingId;
      }

      id = R.id.tvCurrentLevel;
      TextView tvCurrentLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.id.tvExperience;
      TextView tvExperience = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTargetLevel;
      TextView tvTargetLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTargetLevel == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.viewPoint;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      return new AchievementDetailBinding((NestedScrollView) rootView, animView, clTop, groupReward,
          ivInstructions, progressBar, rlAchievement, tvCurrentLevel, tvExperience, tvLevel,
          tvReward, tvTargetLevel, tvValue, viewPoint);
    }
    // Reached only through a break, with id still holding the lookup that failed. Example: if
    // animView is found but clTop is not, id equals R.id.clTop and the message ends with the
    // resource name of clTop. Later views are never checked, so each call reports one missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
