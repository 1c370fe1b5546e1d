/*
 * Binds the mall_fragment layout: a ConstraintLayout root holding a FailedView, a Tablayout16 and
 * a ViewPager2. inflate creates the view tree from the resource and bind resolves the three
 * children by id, in that order, into final fields. A holder is returned only when every child is
 * present; a missing child raises NullPointerException naming its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.shop.view.Tablayout16;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MallFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final Tablayout16 tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public MallFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FailedView failedView, @NonNull Tablayout16 tabLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent is used only for layout params; the root is added to parent by
    // hand below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.mall_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallFragmentBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // Order decides which id is reported: with both failedView and viewPager2 absent, id is
      // still R.id.failedView when the block is left.
      id = R.id.failedView;
      FailedView failedView = (FailedView) ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      Tablayout16 tabLayout = (Tablayout16) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new MallFragmentBinding((ConstraintLayout) rootView, failedView, tabLayout,
          viewPager2);
    }
    // The message uses the resource's package:id/name form, such as the one for tabLayout, rather
    // than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
