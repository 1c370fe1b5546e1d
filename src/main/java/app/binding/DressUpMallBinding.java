/*
 * Gives typed access to the fragment_dress_up_mall layout, a FrameLayout root with five required
 * children: two FailedView instances, a LinearLayout and two RecyclerViews. The inflate overloads
 * build the layout and delegate to bind, which can also bind a root inflated elsewhere. bind
 * resolves the ids in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. Every field is final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class DressUpMallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FailedView failedView1;

  @NonNull
  public final LinearLayout llContents;

  @NonNull
  public final RecyclerView rlGoods;

  @NonNull
  public final RecyclerView rlSort;

  public DressUpMallBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
      @NonNull FailedView failedView1, @NonNull LinearLayout llContents,
      @NonNull RecyclerView rlGoods, @NonNull RecyclerView rlSort) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.failedView1 = failedView1;
    this.llContents = llContents;
    this.rlGoods = rlGoods;
    this.rlSort = rlSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DressUpMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DressUpMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; a non-null parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_dress_up_mall, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DressUpMallBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A missing view breaks to the throw with id still set; if rlGoods is absent, failedView,
    // failedView1 and llContents were found first, and the message names rlGoods.
    missingId: {
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.failedView1;
      // failedView and failedView1 use separate ids, and both are required, so the layout must
      // contain two FailedView instances.
      FailedView failedView1 = ViewBindings.findChildViewById(rootView, id);
      if (failedView1 == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.rlGoods;
      // The assignment casts the lookup result, so a view with this id that is not a RecyclerView
      // throws ClassCastException.
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RecyclerView rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new DressUpMallBinding((FrameLayout) rootView, failedView, failedView1, llContents,
          rlGoods, rlSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
