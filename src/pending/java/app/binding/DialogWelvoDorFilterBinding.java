package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the filter container and the filter RecyclerView from dialog_find_cp_filter, with the
 * LinearLayout root kept in rootView.
 */
public final class DialogWelvoDorFilterBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final LinearLayout llFilterContainer;

  @p0_2
  public final RecyclerView recyclerViewFilter;

  public DialogWelvoDorFilterBinding(@p0_2 LinearLayout rootView,
      @p0_2 LinearLayout llFilterContainer, @p0_2 RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.llFilterContainer = llFilterContainer;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static DialogWelvoDorFilterBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static DialogWelvoDorFilterBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Parent only shapes layout params here. Attachment is the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_find_cp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static DialogWelvoDorFilterBinding bind(@p0_2 View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    // If ll_filter_container is missing, recycler_view_filter is never looked up and the exception
    // names only the container.
    missingId: {
      id = R.id.ll_filter_container;
      LinearLayout llFilterContainer = (LinearLayout) c_2.a(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_filter;
      RecyclerView recyclerViewFilter = (RecyclerView) c_2.a(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's top element is not a
      // LinearLayout.
      return new DialogWelvoDorFilterBinding((LinearLayout) rootView, llFilterContainer,
          recyclerViewFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
