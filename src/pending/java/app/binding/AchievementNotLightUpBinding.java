package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Views of one achievement item that is not yet lit up. bind never returns an instance with a
 * missing child view.
 */
public final class AchievementNotLightUpBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ConstraintLayout clProgressBar;

  @p0_2
  public final ConstraintLayout clRoot;

  @p0_2
  public final ImageView ivAchievementPic;

  @p0_2
  public final ImageView ivLabel;

  @p0_2
  public final ProgressBar progressBar;

  @p0_2
  public final TextView tvLevelName;

  @p0_2
  public final TextView tvProgressBar;

  public AchievementNotLightUpBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ConstraintLayout clProgressBar, @p0_2 ConstraintLayout clRoot,
      @p0_2 ImageView ivAchievementPic, @p0_2 ImageView ivLabel,
      @p0_2 ProgressBar progressBar, @p0_2 TextView tvLevelName,
      @p0_2 TextView tvProgressBar) {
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
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static AchievementNotLightUpBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static AchievementNotLightUpBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a given parent only supplies layout params. Attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_achievement_not_light_up, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static AchievementNotLightUpBinding bind(@p0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks here and skips the rest. Only its id is reported.
    missingId: {
      id = R.ViewIds.clProgressBar;
      ConstraintLayout clProgressBar = (ConstraintLayout) c_2.a(rootView, id);
      if (clProgressBar == null) {
        break missingId;
      }

      // clRoot is the root view itself rather than a lookup, so it cannot be missing and is the
      // same object as rootView.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.ViewIds.ivAchievementPic;
      ImageView ivAchievementPic = (ImageView) c_2.a(rootView, id);
      if (ivAchievementPic == null) {
        break missingId;
      }

      id = R.ViewIds.ivLabel;
      ImageView ivLabel = (ImageView) c_2.a(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      // Uses the progressBar id, unlike the detail screen's progress_bar.
      id = R.ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) c_2.a(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.ViewIds.tvLevelName;
      TextView tvLevelName = (TextView) c_2.a(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.ViewIds.tvProgressBar;
      TextView tvProgressBar = (TextView) c_2.a(rootView, id);
      if (tvProgressBar == null) {
        break missingId;
      }

      return new AchievementNotLightUpBinding((ConstraintLayout) rootView, clProgressBar, clRoot,
          ivAchievementPic, ivLabel, progressBar, tvLevelName, tvProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
