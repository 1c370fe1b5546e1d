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
 * Holds the views of item_collection_card_data_list. Each is found once in bind and exposed as a
 * final field.
 */
public final class CollectionCardDataListBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final RecyclerView rvList;

  @p0_2
  public final TextView tvEmpty;

  @p0_2
  public final TextView tvTitle;

  @p0_2
  public final View view;

  public CollectionCardDataListBinding(@p0_2 LinearLayout rootView,
      @p0_2 RecyclerView rvList, @p0_2 TextView tvEmpty, @p0_2 TextView tvTitle,
      @p0_2 View view) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static CollectionCardDataListBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static CollectionCardDataListBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent's layout params apply without attaching. Attaching happens
    // only below, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_collection_card_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static CollectionCardDataListBinding bind(@p0_2 View rootView) {
    int id;
    // Views are checked in field order. The first null breaks out with id still set to that view's
    // ID.
    missingId: {
      id = R.id_2.rvList;
      RecyclerView rvList = (RecyclerView) c_2.a(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id_2.tvEmpty;
      TextView tvEmpty = (TextView) c_2.a(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id_2.tvTitle;
      TextView tvTitle = (TextView) c_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id_2.view;
      // This one is kept as a plain View with no cast, so any view type under this ID is accepted.
      View view = c_2.a(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this throws ClassCastException.
      return new CollectionCardDataListBinding((LinearLayout) rootView, rvList, tvEmpty, tvTitle,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
