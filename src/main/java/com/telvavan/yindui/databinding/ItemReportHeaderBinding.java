/*
 * Gives typed access to the views of the item_report_header layout: an EditText, a RecyclerView
 * and a TextView under a LinearLayout root. inflate builds the tree and hands its root to bind.
 * bind looks up the three children in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemReportHeaderBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. Its LinearLayout type is enforced by the cast in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvContentNum;

  public ItemReportHeaderBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvContentNum) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.recyclerViewItem = recyclerViewItem;
    this.tvContentNum = tvContentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The parent still supplies
    // layout params, and the addView call below attaches the root. That call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_report_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records the field name that is reported if the view is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.et_content;
      missingId = "etContent";
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.recycler_view_item;
      missingId = "recyclerViewItem";
      // findViewById infers the target type from the assignment. A view with this id that is not a
      // RecyclerView raises ClassCastException rather than the NullPointerException below.
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      missingId = "tvContentNum";
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      // Building the binding only after all three lookups succeed means a returned instance never
      // holds a null field.
      return new ItemReportHeaderBinding((LinearLayout) rootView, etContent, recyclerViewItem,
          tvContentNum);
    }
    // missingId holds the field of the failed lookup. If et_content is present but
    // recycler_view_item is not, the message ends in "recyclerViewItem".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
