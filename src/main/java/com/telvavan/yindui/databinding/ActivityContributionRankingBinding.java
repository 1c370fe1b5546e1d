/*
 * Binds the contribution-ranking layout. `inflate` builds R.layout.activity_contribution_ranking
 * and passes the root to `bind`. `bind` requires four views: an EasyRecyclerAndHolderView, a
 * RelativeLayout, an RMSwitch and a BaseToolBar. It wraps them with the root, which, unlike in
 * most other bindings here, is cast to RelativeLayout. The first missing view aborts with a
 * NullPointerException naming its field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ActivityContributionRankingBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because `bind` casts the root to that class; `getRoot` returns it with
   * the same type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  /**
   * A RelativeLayout distinct from the root, found under R.id.rl_bottom.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RMSwitch switchCallMe;

  @NonNull
  public final BaseToolBar toolbar;

  public ActivityContributionRankingBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull RelativeLayout rlBottom,
      @NonNull RMSwitch switchCallMe, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rlBottom = rlBottom;
    this.switchCallMe = switchCallMe;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributionRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone with no parent; the caller attaches the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributionRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is handled below, not by the inflater; a true attachToParent with a null parent
    // fails at `addView`.
    View root = inflater.inflate(R.layout.activity_contribution_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributionRankingBinding bind(@NonNull View rootView) {
    // The first required view that is missing is reported by its field name.
    int id;
    String missingId;
    missingId: {
      // The view under recycler_view must be an EasyRecyclerAndHolderView (or subclass), or the
      // assignment throws ClassCastException rather than reporting it missing.
      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        missingId = "recyclerView";
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        missingId = "rlBottom";
        break missingId;
      }

      // Checked third. With recycler_view and rl_bottom present but switch_call_me absent, the
      // message names "switchCallMe" and the toolbar is never looked up.
      id = R.id.switch_call_me;
      RMSwitch switchCallMe = rootView.findViewById(id);
      if (switchCallMe == null) {
        missingId = "switchCallMe";
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // The root cast is to RelativeLayout here, so reusing this binding with a
      // LinearLayout-rooted layout throws ClassCastException.
      return new ActivityContributionRankingBinding((RelativeLayout) rootView, recyclerView,
          rlBottom, switchCallMe, toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
