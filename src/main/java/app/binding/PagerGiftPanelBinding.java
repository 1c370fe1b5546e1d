/*
 * Binds the pager_gift_panel layout to typed references to its FrameLayout root, a RecyclerView
 * and a TextView. Callers either use inflate, which loads the layout and hands the new root to
 * bind, or call bind directly on a root they already hold. bind resolves each required child in a
 * fixed order and builds the holder only once all are found; otherwise it throws, naming the first
 * missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PagerGiftPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvNoData;

  public PagerGiftPanelBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent with attach false, so the root receives layout params suited to
   * parent without being added; addView runs only on request, and attachToParent true then needs a
   * non-null parent.
   */
  @NonNull
  public static PagerGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pager_gift_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerGiftPanelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new PagerGiftPanelBinding((FrameLayout) rootView, recyclerViewItem, tvNoData);
    }
    // id still holds the lookup that failed, so if only tv_no_data is absent the message carries
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
