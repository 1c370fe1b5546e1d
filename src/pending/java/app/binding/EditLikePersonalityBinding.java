package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for activity_edit_like_personality: a LinearLayout root with a tab layout, a toolbar and
 * a view pager, all required.
 */
public final class EditLikePersonalityBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final CustomTabLayout tabLayout;

  @p0_2
  public final BaseToolBar toolbar;

  @p0_2
  public final ViewPager viewPager;

  public EditLikePersonalityBinding(@p0_2 LinearLayout rootView,
      @p0_2 CustomTabLayout tabLayout, @p0_2 BaseToolBar toolbar,
      @p0_2 ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static EditLikePersonalityBinding inflate(@p0_2 LayoutInflater inflater) {
    // Builds a detached root with no layout params. It is not added to any parent.
    return inflate(inflater, null, false);
  }

  @p0_2
  public static EditLikePersonalityBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the inflated root. Attachment, if asked
    // for, follows on the next lines.
    View root = inflater.inflate(R.layout.activity_edit_like_personality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static EditLikePersonalityBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Order matters only for the error message: tabLayout is checked first, then toolbar, then
    // view_pager.
    missingId: {
      id = R.ViewIds.tabLayout;
      CustomTabLayout tabLayout = (CustomTabLayout) c_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.ViewIds.view_pager;
      ViewPager viewPager = (ViewPager) c_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new EditLikePersonalityBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers can use every field without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
