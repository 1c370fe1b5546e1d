/*
 * Gives typed access to the thirteen child views and the FrameLayout root of the
 * activity_post_list layout. The inflate overloads inflate that layout and then bind it. bind,
 * which can also be called directly on an inflated tree, resolves each child by id in a fixed
 * order. A binding is returned only when every lookup succeeds; otherwise a NullPointerException
 * names the first id that was absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PostListBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout without checking, so this root type has to match the
   * layout's outermost element.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final LinearLayout batchDeletionLayout;

  /**
   * Bound to R.id.llSupertube.
   */
  @NonNull
  public final LinearLayout supertubeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView banPostText;

  @NonNull
  public final TextView batchDeletionText;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView resetBackgroundText;

  @NonNull
  public final TextView titleDateText;

  /**
   * Held as a plain View, bound to R.id.view_top_status_bar, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View topStatusBar;

  /**
   * Stores the references as given without checking them; bind is the path that guarantees none is
   * null.
   */
  public PostListBinding(@NonNull FrameLayout root, @NonNull FailedView failedView,
      @NonNull LinearLayout batchDeletionLayout, @NonNull LinearLayout supertubeLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull BaseToolBar toolbar, @NonNull TextView banPostText,
      @NonNull TextView batchDeletionText, @NonNull TextView cancelText,
      @NonNull TextView deleteText, @NonNull TextView resetBackgroundText,
      @NonNull TextView titleDateText, @NonNull View topStatusBar) {
    this.root = root;
    this.failedView = failedView;
    this.batchDeletionLayout = batchDeletionLayout;
    this.supertubeLayout = supertubeLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.banPostText = banPostText;
    this.batchDeletionText = batchDeletionText;
    this.cancelText = cancelText;
    this.deleteText = deleteText;
    this.resetBackgroundText = resetBackgroundText;
    this.titleDateText = titleDateText;
    this.topStatusBar = topStatusBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs.
    // Attaching, when requested, is done by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it identifies exactly the view that
    // was missing. Views later in the order are not looked up at all.
    missingId: {
      id = R.id.failed_view;
      // findChildViewById searches below rootView, not rootView itself. It returns null when
      // rootView is not a ViewGroup or no descendant has the id.
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.ll_batch_deletion;
      LinearLayout batchDeletionLayout = ViewBindings.findChildViewById(rootView, id);
      if (batchDeletionLayout == null) {
        break missingId;
      }

      id = R.id.llSupertube;
      LinearLayout supertubeLayout = ViewBindings.findChildViewById(rootView, id);
      if (supertubeLayout == null) {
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

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ban_post;
      TextView banPostText = ViewBindings.findChildViewById(rootView, id);
      if (banPostText == null) {
        break missingId;
      }

      id = R.id.tv_batch_deletion;
      TextView batchDeletionText = ViewBindings.findChildViewById(rootView, id);
      if (batchDeletionText == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView deleteText = ViewBindings.findChildViewById(rootView, id);
      if (deleteText == null) {
        break missingId;
      }

      id = R.id.tv_reset_background;
      TextView resetBackgroundText = ViewBindings.findChildViewById(rootView, id);
      if (resetBackgroundText == null) {
        break missingId;
      }

      id = R.id.tv_title_date;
      TextView titleDateText = ViewBindings.findChildViewById(rootView, id);
      if (titleDateText == null) {
        break missingId;
      }

      id = R.id.view_top_status_bar;
      View topStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBar == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the argument order must
      // match the constructor's parameter order.
      return new PostListBinding((FrameLayout) rootView, failedView, batchDeletionLayout,
          supertubeLayout, recyclerView, refreshLayout, toolbar, banPostText, batchDeletionText,
          cancelText, deleteText, resetBackgroundText, titleDateText, topStatusBar);
    }
    // The message carries the resource name, not the raw int, for example the entry name
    // failed_view if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
