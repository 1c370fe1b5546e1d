package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of activity_no_see_list. Every field is set once in the constructor and is
 * non-null when built through bind.
 */
public final class ActivityNoSeeListBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final FailedView failedView;

  @p0_2
  public final RecyclerView recyclerView;

  @p0_2
  public final BaseToolBar toolbar;

  @p0_2
  public final TextView tvAdd;

  @p0_2
  public final TextView tvRemove;

  public ActivityNoSeeListBinding(@p0_2 LinearLayout rootView, @p0_2 FailedView failedView,
      @p0_2 RecyclerView recyclerView, @p0_2 BaseToolBar toolbar, @p0_2 TextView tvAdd,
      @p0_2 TextView tvRemove) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAdd = tvAdd;
    this.tvRemove = tvRemove;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static ActivityNoSeeListBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ActivityNoSeeListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params. Attaching is done
    // by hand below, so a true flag with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_no_see_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ActivityNoSeeListBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // Lookups stop at the first missing view, so when several are missing only the earliest in
    // this order is reported.
    missingId: {
      id = R.id.failed_view;
      FailedView failedView = (FailedView) c_2.a(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = (BaseToolBar) c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = (TextView) c_2.a(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = (TextView) c_2.a(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityNoSeeListBinding((LinearLayout) rootView, failedView, recyclerView,
          toolbar, tvAdd, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
