/*
 * Binds the activity_room_bg_select layout, with a FrameLayout root, to a RecyclerView, a
 * BaseToolBar, a confirm TextView and a footer view. inflate produces the view tree and passes it
 * to bind, which resolves the four children by id before constructing the binding. A layout
 * lacking any of them makes bind throw, naming the first id that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class RoomBgSelectBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Typed as plain View, so any view class with id viewFooter satisfies the binding.
   */
  @NonNull
  public final View viewFooter;

  public RoomBgSelectBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvConfirm, @NonNull View viewFooter) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomBgSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with default layout params, left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomBgSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; when attachToParent is true, the
    // addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_bg_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomBgSelectBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the return and leaves id set to the child that was not
    // found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.viewFooter;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast throws ClassCastException for a
      // non-FrameLayout root.
      return new RoomBgSelectBinding((FrameLayout) rootView, recyclerView, toolbar, tvConfirm,
          viewFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With recycler_view missing, the later lookups never run and the message names recycler_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
