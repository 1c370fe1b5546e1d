/*
 * Provides typed references into the fragment_child_announment_one layout: a ConstraintLayout root
 * holding a LeaderboardYourSelfOne view, a RecyclerView, a SmartRefreshLayout and two TextViews.
 * The inflate overloads create the view tree and hand its root to bind. bind checks that all five
 * children exist before it builds the object and throws on the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.LeaderboardYourSelfOne;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentChildAnnouncementOneBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

/**
 * Looked up under the id leaderboardYourSelfOne, not under the field's own name.
 */
@NonNull
public final LeaderboardYourSelfOne leaderboard;

/**
 * Looked up under the id recycleView.
 */
@NonNull
public final RecyclerView recyclerView;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final TextView tvSelectMonth;

@NonNull
public final TextView tvSelectWeek;

/**
 * Accepts the five children in the same order bind finds them and does no checking of its own.
 */
public FragmentChildAnnouncementOneBinding(@NonNull ConstraintLayout rootView,
    @NonNull LeaderboardYourSelfOne leaderboard, @NonNull RecyclerView recyclerView,
    @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSelectMonth,
    @NonNull TextView tvSelectWeek) {
  this.rootView = rootView;
  this.leaderboard = leaderboard;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.tvSelectMonth = tvSelectMonth;
  this.tvSelectWeek = tvSelectWeek;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentChildAnnouncementOneBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentChildAnnouncementOneBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching; when attachToParent is true the root is added to parent
  // explicitly, so parent must then be non-null.
  View root = inflater.inflate(R.layout.fragment_child_announment_one, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentChildAnnouncementOneBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // For example, if refreshLayout is missing, id has already moved past recycleView to
  // refreshLayout, so the message names refreshLayout and the two TextViews are never looked up.
  missingId: {
    id = R.id.leaderboardYourSelfOne;
    LeaderboardYourSelfOne leaderboard = ViewBindings.findChildViewById(rootView, R.id.leaderboardYourSelfOne);
    if (leaderboard == null) {
      break missingId;
    }

    id = R.id.recycleView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycleView);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.refreshLayout;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.tvSelectMonth;
    TextView tvSelectMonth = ViewBindings.findChildViewById(rootView, R.id.tvSelectMonth);
    if (tvSelectMonth == null) {
      break missingId;
    }

    id = R.id.tvSelectWeek;
    TextView tvSelectWeek = ViewBindings.findChildViewById(rootView, R.id.tvSelectWeek);
    if (tvSelectWeek == null) {
      break missingId;
    }

    // A root that is not a ConstraintLayout makes this cast throw ClassCastException even when all
    // five children were found.
    return new FragmentChildAnnouncementOneBinding((ConstraintLayout) rootView, leaderboard,
        recyclerView, refreshLayout, tvSelectMonth, tvSelectWeek);
  }
  // The message carries the full resource name, not the raw integer id.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
