/*
 * Inflates the roll prize preview screen and keeps its LinearLayout root, a CustomTabLayout and a
 * ViewPager as final fields. Both inflate overloads end in bind, which finds the two children by
 * id and throws naming the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RollPrizePreviewBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;
  @androidx.annotation.NonNull
  public final CustomTabLayout tabLayout;
  @androidx.annotation.NonNull
  public final ViewPager viewPager;
  public RollPrizePreviewBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CustomTabLayout tabLayout, @androidx.annotation.NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RollPrizePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller is responsible for adding it to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RollPrizePreviewBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from that parent while
    // keeping the layout root as the returned view.
    View root = inflater.inflate(R.layout.activity_roll_prize_preview, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RollPrizePreviewBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // Both lookups assign id first, so a break carries the id of whichever view was absent; the
    // tab layout is checked before the pager.
    missingId: {
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after both children were
      // found.
      return new RollPrizePreviewBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // Turns the failed id into its resource name and throws, so no binding is returned with a null
    // field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
