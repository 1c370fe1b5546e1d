package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Views of one contract detail item: a list, an edit label and a title under a LinearLayout root.
 */
public final class ContractDetailBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final RecyclerView recyclerViewItem;

  @p0_2
  public final TextView tvEdit;

  @p0_2
  public final TextView tvTitle;

  public ContractDetailBinding(@p0_2 LinearLayout rootView,
      @p0_2 RecyclerView recyclerViewItem, @p0_2 TextView tvEdit, @p0_2 TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static ContractDetailBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ContractDetailBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a given parent only supplies layout params. Attaching happens below
    // when asked, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ContractDetailBinding bind(@p0_2 View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out with id still set to that view, so the message names the
    // first missing one.
    missingId: {
      id = R.ViewIds.recycler_view_item;
      RecyclerView recyclerViewItem = (RecyclerView) c_2.a(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.ViewIds.tv_edit;
      TextView tvEdit = (TextView) c_2.a(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ContractDetailBinding((LinearLayout) rootView, recyclerViewItem, tvEdit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
