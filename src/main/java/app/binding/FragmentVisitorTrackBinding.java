/*
 * Binds the fragment_visitor_track layout: a ConstraintLayout root with a SmartRefreshLayout, the
 * RecyclerView rvTrack, an RMSwitch and two TextViews. Both inflate overloads load the layout and
 * pass its root to bind. bind resolves each child by id and throws an exception that names the
 * first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentVisitorTrackBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final SmartRefreshLayout refreshLayout;

@NonNull
public final RecyclerView rvTrack;

@NonNull
public final RMSwitch switchDisturb;

@NonNull
public final TextView text;

@NonNull
public final TextView text1;

/**
 * Takes the five children in the order bind resolves them; no null checks happen here.
 */
public FragmentVisitorTrackBinding(@NonNull ConstraintLayout rootView,
    @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTrack,
    @NonNull RMSwitch switchDisturb, @NonNull TextView text, @NonNull TextView text1) {
  this.rootView = rootView;
  this.refreshLayout = refreshLayout;
  this.rvTrack = rvTrack;
  this.switchDisturb = switchDisturb;
  this.text = text;
  this.text1 = text1;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentVisitorTrackBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentVisitorTrackBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated detached, then attached with addView only when attachToParent is true, which requires
  // a non-null parent.
  View root = inflater.inflate(R.layout.fragment_visitor_track, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentVisitorTrackBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // For example, if switch_disturb is missing, id equals R.id.switch_disturb when the block exits,
  // and neither text view is searched.
  missingId: {
    id = R.id.refreshLayout;
    SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
    if (refreshLayout == null) {
      break missingId;
    }

    id = R.id.rv_track;
    RecyclerView rvTrack = ViewBindings.findChildViewById(rootView, R.id.rv_track);
    if (rvTrack == null) {
      break missingId;
    }

    id = R.id.switch_disturb;
    RMSwitch switchDisturb = ViewBindings.findChildViewById(rootView, R.id.switch_disturb);
    if (switchDisturb == null) {
      break missingId;
    }

    // This id comes from the com.hjq.shape.R class rather than the app's own R, so the layout's
    // view must carry that library-defined id. On failure its name is resolved the same way as the
    // others.
    id = com.hjq.shape.R.id.text;
    TextView text = ViewBindings.findChildViewById(rootView, com.hjq.shape.R.id.text);
    if (text == null) {
      break missingId;
    }

    id = R.id.text1;
    TextView text1 = ViewBindings.findChildViewById(rootView, R.id.text1);
    if (text1 == null) {
      break missingId;
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new FragmentVisitorTrackBinding((ConstraintLayout) rootView, refreshLayout, rvTrack,
        switchDisturb, text, text1);
  }
  // getResourceName turns the last attempted id into the name shown in the message.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
