package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Every field is non-null after bind. A missing recycler_view_item or tv_no_data makes bind throw
 * instead.
 */
public final class PagerGiftPanelBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  @p0_2
  public final RecyclerView recyclerViewItem;

  @p0_2
  public final TextView tvNoData;

  public PagerGiftPanelBinding(@p0_2 FrameLayout rootView,
      @p0_2 RecyclerView recyclerViewItem, @p0_2 TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  @p0_2
  public static PagerGiftPanelBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static PagerGiftPanelBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back. parent still shapes its layout
    // params, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static PagerGiftPanelBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    // Lookups stop at the first missing child, and id keeps its value for the error message.
    missingId: {
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = (RecyclerView) c_2.a(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) c_2.a(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The root is cast last, only after both children are found.
      return new PagerGiftPanelBinding((FrameLayout) rootView, recyclerViewItem, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
