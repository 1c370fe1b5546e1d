/*
 * Gives typed access to the views of the activity_black_goldclub layout: a ConstraintLayout root,
 * seven ImageViews, a ViewPager2 and a plain View. Both inflate overloads build the view tree from
 * that layout and pass its root to bind. bind looks up each child by id in field order and creates
 * an instance only after every lookup succeeds. A binding holds nothing but these final
 * references, each set once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBlackGoldclubBinding implements ViewBinding {

@NonNull
public final ConstraintLayout rootView;

@NonNull
public final ImageView ivBack;

@NonNull
public final ImageView ivBlackShop;

@NonNull
public final ImageView ivDesc;

@NonNull
public final ImageView ivLeaderboard;

@NonNull
public final ImageView ivPrivilege;

@NonNull
public final ImageView ivRecharge;

@NonNull
public final ImageView ivTitle;

@NonNull
public final ViewPager2 viewPager2;

@NonNull
public final View viewToolbar;

/**
 * Takes views that have already been looked up and does no lookups or null checks itself, so bind
 * is the path that verifies every view exists.
 */
public ActivityBlackGoldclubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
        @NonNull ImageView ivBlackShop, @NonNull ImageView ivDesc, @NonNull ImageView ivLeaderboard,
        @NonNull ImageView ivPrivilege, @NonNull ImageView ivRecharge, @NonNull ImageView ivTitle,
        @NonNull ViewPager2 viewPager2, @NonNull View viewToolbar) {
  this.rootView = rootView;
  this.ivBack = ivBack;
  this.ivBlackShop = ivBlackShop;
  this.ivDesc = ivDesc;
  this.ivLeaderboard = ivLeaderboard;
  this.ivPrivilege = ivPrivilege;
  this.ivRecharge = ivRecharge;
  this.ivTitle = ivTitle;
  this.viewPager2 = viewPager2;
  this.viewToolbar = viewToolbar;
}

@Override
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static ActivityBlackGoldclubBinding inflate(@NonNull LayoutInflater inflater) {
  // With a null parent the root gets no parent-derived layout params and stays detached from any
  // view group.
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityBlackGoldclubBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflates with attachToParent false, so the parent only supplies layout params. Attaching is
  // done by the explicit addView below, which needs a non-null parent whenever attachToParent is
  // true.
  View root = inflater.inflate(R.layout.activity_black_goldclub, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityBlackGoldclubBinding bind(@NonNull View rootView) {
  // Stops at the first missing view and reports its id.
  int id;
  // Each break jumps past the return to the error code while id still holds the view that failed.
  // For example, if ivDesc is absent, id is R.id.ivDesc and ivLeaderboard and the later views are
  // never searched.
  missingId: {
    id = R.id.ivBack;
    ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.ivBack);
    if (ivBack == null) {
      break missingId;
    }

    id = R.id.ivBlackShop;
    ImageView ivBlackShop = ViewBindings.findChildViewById(rootView, R.id.ivBlackShop);
    if (ivBlackShop == null) {
      break missingId;
    }

    id = R.id.ivDesc;
    ImageView ivDesc = ViewBindings.findChildViewById(rootView, R.id.ivDesc);
    if (ivDesc == null) {
      break missingId;
    }

    id = R.id.ivLeaderboard;
    ImageView ivLeaderboard = ViewBindings.findChildViewById(rootView, R.id.ivLeaderboard);
    if (ivLeaderboard == null) {
      break missingId;
    }

    id = R.id.ivPrivilege;
    ImageView ivPrivilege = ViewBindings.findChildViewById(rootView, R.id.ivPrivilege);
    if (ivPrivilege == null) {
      break missingId;
    }

    id = R.id.ivRecharge;
    ImageView ivRecharge = ViewBindings.findChildViewById(rootView, R.id.ivRecharge);
    if (ivRecharge == null) {
      break missingId;
    }

    id = R.id.ivTitle;
    ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.ivTitle);
    if (ivTitle == null) {
      break missingId;
    }

    id = R.id.viewPager2;
    ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, R.id.viewPager2);
    if (viewPager2 == null) {
      break missingId;
    }

    id = R.id.viewToolbar;
    View viewToolbar = ViewBindings.findChildViewById(rootView, R.id.viewToolbar);
    if (viewToolbar == null) {
      break missingId;
    }

    // Casts the root to ConstraintLayout, so a root of any other type fails here with a
    // ClassCastException, not with the missing-view error.
    return new ActivityBlackGoldclubBinding((ConstraintLayout) rootView, ivBack, ivBlackShop,
        ivDesc, ivLeaderboard, ivPrivilege, ivRecharge, ivTitle, viewPager2, viewToolbar);
  }
  // Turns the numeric id into its full resource name, so the exception message names the view that
  // was missing.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
