/*
 * Binds the dialog_find_cp_filter layout, a LinearLayout root holding a LinearLayout container and
 * a RecyclerView, to typed fields. inflate creates the tree, optionally attaches it and passes it
 * to bind. bind finds both ids in order and throws on the first one absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogWelvoDorFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFilterContainer;

  @NonNull
  public final RecyclerView recyclerViewFilter;

  public DialogWelvoDorFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFilterContainer, @NonNull RecyclerView recyclerViewFilter) {
    this.rootView = rootView;
    this.llFilterContainer = llFilterContainer;
    this.recyclerViewFilter = recyclerViewFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWelvoDorFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWelvoDorFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is dialog_find_cp_filter, not a resource named after this class, so
    // changes to these views belong in that layout.
    View root = inflater.inflate(R.layout.dialog_find_cp_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWelvoDorFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.ll_filter_container;
      // ll_filter_container is checked before recycler_view_filter, so when both are absent only
      // ll_filter_container is named.
      LinearLayout llFilterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFilterContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_filter;
      RecyclerView recyclerViewFilter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilter == null) {
        break missingId;
      }

      return new DialogWelvoDorFilterBinding((LinearLayout) rootView, llFilterContainer,
          recyclerViewFilter);
    }
    // With recycler_view_filter absent, id holds that id and the message is the fixed prefix plus
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
