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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of the achievement detail layout, each found once by id. bind never builds an
 * instance while any child view is missing.
 */
public final class AchievementDetailBinding implements b_2 {
  @p0_2
  public final NestedScrollView rootView;

  @p0_2
  public final AppAnimView animView;

  @p0_2
  public final ConstraintLayout clTop;

  @p0_2
  public final Group groupReward;

  @p0_2
  public final ImageView ivInstructions;

  @p0_2
  public final ProgressBar progressBar;

  @p0_2
  public final RecyclerView rlAchievement;

  @p0_2
  public final TextView tvCurrentLevel;

  @p0_2
  public final TextView tvExperience;

  @p0_2
  public final TextView tvLevel;

  @p0_2
  public final TextView tvReward;

  @p0_2
  public final TextView tvTargetLevel;

  @p0_2
  public final TextView tvValue;

  @p0_2
  public final View viewPoint;

  public AchievementDetailBinding(@p0_2 NestedScrollView rootView,
      @p0_2 AppAnimView animView, @p0_2 ConstraintLayout clTop, @p0_2 Group groupReward,
      @p0_2 ImageView ivInstructions, @p0_2 ProgressBar progressBar,
      @p0_2 RecyclerView rlAchievement, @p0_2 TextView tvCurrentLevel,
      @p0_2 TextView tvExperience, @p0_2 TextView tvLevel, @p0_2 TextView tvReward,
      @p0_2 TextView tvTargetLevel, @p0_2 TextView tvValue, @p0_2 View viewPoint) {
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

  /**
   * Returns the root scroll view that every other field sits under.
   */
  @Override
  @p0_2
  public NestedScrollView b() {
    return rootView;
  }

  @p0_2
  public static AchievementDetailBinding inflate(@p0_2 LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static AchievementDetailBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only supplies layout params, and attaching
    // is done below so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.fragment_yonghu_detail_achievement, parent, false);
    // When true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static AchievementDetailBinding bind(@p0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Every lookup breaks out of this block on null, so the code after it reports only the first
    // missing view and later views are not looked up.
    missingId: {
      id = R.ViewIds.animView;
      AppAnimView animView = (AppAnimView) c_2.a(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.ViewIds.clTop;
      ConstraintLayout clTop = (ConstraintLayout) c_2.a(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.ViewIds.groupReward;
      Group groupReward = (Group) c_2.a(rootView, id);
      if (groupReward == null) {
        break missingId;
      }

      id = R.ViewIds.ivInstructions;
      ImageView ivInstructions = (ImageView) c_2.a(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      // This layout uses the progress_bar id, while the not-lit-up item uses progressBar.
      id = R.ViewIds.progress_bar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.rlAchievement;
      RecyclerView rlAchievement = (RecyclerView) c_2.a(rootView, id);
      if (rlAchievement == null) {
        break missingId;
      }

      id = R.ViewIds.tvCurrentLevel;
      TextView tvCurrentLevel = (TextView) c_2.a(rootView, id);
      if (tvCurrentLevel == null) {
        break missingId;
      }

      id = R.ViewIds.tvExperience;
      TextView tvExperience = (TextView) c_2.a(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.ViewIds.tvLevel;
      TextView tvLevel = (TextView) c_2.a(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.ViewIds.tvReward;
      TextView tvReward = (TextView) c_2.a(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.ViewIds.tvTargetLevel;
      TextView tvTargetLevel = (TextView) c_2.a(rootView, id);
      if (tvTargetLevel == null) {
        break missingId;
      }

      id = R.ViewIds.tvValue;
      TextView tvValue = (TextView) c_2.a(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.ViewIds.viewPoint;
      View viewPoint = c_2.a(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a NestedScrollView.
      return new AchievementDetailBinding((NestedScrollView) rootView, animView, clTop, groupReward,
          ivInstructions, progressBar, rlAchievement, tvCurrentLevel, tvExperience, tvLevel,
          tvReward, tvTargetLevel, tvValue, viewPoint);
    }
    // Reached only through a break, so id still names the view that was null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
