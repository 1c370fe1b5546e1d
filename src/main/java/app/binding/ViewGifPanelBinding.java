/*
 * Binds the view_gif_panel layout: a LinearLayout root with an indicator LinearLayout and a
 * ViewPager. inflate creates the tree from the resource and passes it to bind, which finds both
 * children by id and builds the holder. If either child is absent, bind throws a
 * NullPointerException naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewGifPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndicator;

  @NonNull
  public final ViewPager viewPager;

  public ViewGifPanelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llIndicator,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGifPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGifPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the panel root; parent then serves only for layout params,
    // and attaching happens below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_gif_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGifPanelBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      // ll_indicator is checked first, so when both children are absent the exception names
      // ll_indicator.
      id = R.id.ll_indicator;
      LinearLayout llIndicator = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The cast is to the older androidx ViewPager, not ViewPager2, so the layout must declare
      // that class under view_pager.
      ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ViewGifPanelBinding((LinearLayout) rootView, llIndicator, viewPager);
    }
    // getResourceName renders the failing id in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
