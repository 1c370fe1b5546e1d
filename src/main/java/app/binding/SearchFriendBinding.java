/*
 * Binds the activity_search_friend layout, a FrameLayout root whose views include an EditText, an
 * ImageView, a SmartRefreshLayout, a RecyclerView, a FailedView, a LinearLayout and three
 * TextViews. inflate creates the tree and passes the root to bind. bind finds the nine views in
 * field order and constructs the binding once all are present; otherwise it throws, naming the
 * first id that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class SearchFriendBinding implements ViewBinding {
  /**
   * FrameLayout root of the layout, returned by getRoot; bind casts its argument to this type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EditText etSearchContent;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final ImageView ivContentClear;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * findChildViewById is generic and its result is cast on assignment, so if the view with this id
   * is not a SmartRefreshLayout, bind fails with ClassCastException rather than returning null.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final LinearLayout llSearchFriend;

  @NonNull
  public final TextView tvSearchHint;

  /**
   * Parameters are matched by position, and tvCancel, tvSearch and tvSearchHint share the TextView
   * type, so swapping two of them in the call from bind would still compile but wire the wrong
   * view to each field.
   */
  public SearchFriendBinding(@NonNull FrameLayout rootView,
      @NonNull EditText etSearchContent, @NonNull FailedView failedView,
      @NonNull ImageView ivContentClear, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvSearch, @NonNull LinearLayout llSearchFriend,
      @NonNull TextView tvSearchHint) {
    this.rootView = rootView;
    this.etSearchContent = etSearchContent;
    this.failedView = failedView;
    this.ivContentClear = ivContentClear;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancel = tvCancel;
    this.tvSearch = tvSearch;
    this.llSearchFriend = llSearchFriend;
    this.tvSearchHint = tvSearchHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFriendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null: if both failed_view and tv_cancel were missing, the
    // exception names failed_view and tv_cancel is never searched.
    missingId: {
      id = R.id.et_search_content;
      EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (etSearchContent == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.iv_content_clear;
      ImageView ivContentClear = ViewBindings.findChildViewById(rootView, id);
      if (ivContentClear == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_friend;
      LinearLayout llSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }

      id = R.id.tv_search_hint;
      TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHint == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned views; the cast requires a FrameLayout root.
      return new SearchFriendBinding((FrameLayout) rootView, etSearchContent, failedView,
          ivContentClear, recyclerView, refreshLayout, tvCancel, tvSearch,
          llSearchFriend, tvSearchHint);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message shows the
    // id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
