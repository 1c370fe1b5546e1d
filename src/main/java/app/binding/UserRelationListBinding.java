/*
 * Binds activity_user_relation_list: a LinearLayout root with a LinearLayout, a RecyclerView, a
 * BaseToolBar and two TextViews, each exposed as a final field after one lookup. Both inflate
 * overloads end in bind. bind walks the ids in a fixed order and builds the holder when all five
 * are present; otherwise it throws an exception naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserRelationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final BaseToolBar toolBar;

  /**
   * Comes from id tvHin, not tvHint; the field and the layout id differ, so searching the layout
   * for tvHint finds nothing.
   */
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTip;

  public UserRelationListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull RecyclerView recycleView, @NonNull BaseToolBar toolBar, @NonNull TextView tvHint,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.recycleView = recycleView;
    this.toolBar = toolBar;
    this.tvHint = tvHint;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRelationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the LinearLayout root is returned unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRelationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_relation_list, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true; parent must then be non-null or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRelationListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.toolBar;
      BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // If both tvHin and tvTip are absent, the break happens here and the message names tvHin;
      // tvTip is never looked up.
      id = R.id.tvHin;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new UserRelationListBinding((LinearLayout) rootView, llSearch, recycleView, toolBar,
          tvHint, tvTip);
    }
    // getResourceName yields the package:type/entry form, so a missing tip view gives a message
    // ending in :id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
