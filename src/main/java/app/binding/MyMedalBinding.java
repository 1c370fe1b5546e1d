/*
 * Binds the activity_my_medal layout: a ConstraintLayout root holding a top ConstraintLayout, a
 * back ImageView, a ViewPager2, a Material TabLayout and two title TextViews. Callers use inflate
 * to create the layout, or bind to wrap a root that already exists. Both paths end in bind, which
 * looks up each child by id in a fixed order beneath the root. It returns a binding only when all
 * the children exist, and otherwise throws a NullPointerException that names the first id it could
 * not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

public final class MyMedalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as the AndroidX ViewPager2, and the tabLayout below as the Material TabLayout. The views
   * at pager_medal and tab_layout must be those classes or their subclasses, or bind's assignments
   * throw ClassCastException.
   */
  @NonNull
  public final ViewPager2 pagerMedal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleSub;

  public MyMedalBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ImageView imgBack, @NonNull ViewPager2 pagerMedal, @NonNull TabLayout tabLayout,
      @NonNull TextView textTitle, @NonNull TextView textTitleSub) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgBack = imgBack;
    this.pagerMedal = pagerMedal;
    this.tabLayout = tabLayout;
    this.textTitle = textTitle;
    this.textTitleSub = textTitleSub;
  }

  /**
   * Returns the same object that bind cast from the view it received, typed as ConstraintLayout
   * rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyMedalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the root is returned detached with the parent's layout
    // parameters. Attaching is left to the check below.
    View root = inflater.inflate(R.layout.activity_my_medal, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyMedalBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      // The first miss ends the block. A layout that lacks both cl_top and img_back reports only
      // cl_top.
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.pager_medal;
      ViewPager2 pagerMedal = ViewBindings.findChildViewById(rootView, id);
      if (pagerMedal == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_sub;
      TextView textTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSub == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every lookup has succeeded. A root of
      // another class fails here with ClassCastException.
      return new MyMedalBinding((ConstraintLayout) rootView, clTop, imgBack, pagerMedal, tabLayout,
          textTitle, textTitleSub);
    }
    // id still holds the value from the failed step, and getResourceName turns it into the full
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
