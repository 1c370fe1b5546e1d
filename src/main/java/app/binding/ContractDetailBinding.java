/*
 * Binds the item_contract_detail layout, rooted at a LinearLayout, and exposes its RecyclerView
 * and two TextViews. inflate builds the tree and calls bind, which looks up the three children in
 * order. It throws NullPointerException naming the first absent id, or else returns a binding
 * whose final fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContractDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  public ContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever attachToParent says, so the root keeps LayoutParams derived
    // from the parent and is added by hand below when asked.
    View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractDetailBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Lookup order is recycler_view_item, tv_edit, tv_title. Example: if the first two exist and
    // tv_title does not, id ends as R.id.tv_title and that name appears in the message.
    missingId: {
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ContractDetailBinding((LinearLayout) rootView, recyclerViewItem, tvEdit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
