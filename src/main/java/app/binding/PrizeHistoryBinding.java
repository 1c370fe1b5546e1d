/*
 * Inflates or wraps the activity_prizehistory layout and holds its RelativeLayout root with an
 * EasyRecyclerAndHolderView, a FailedView and a BaseToolBar. bind resolves those three ids in
 * order and throws naming the first absent one, so a returned binding has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;

public final class PrizeHistoryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView easyRecyclerAndHolderView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final BaseToolBar toolbar;

  public PrizeHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView,
      @NonNull FailedView failedView, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.easyRecyclerAndHolderView = easyRecyclerAndHolderView;
    this.failedView = failedView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrizeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so root stays the layout's own RelativeLayout for bind's cast; addView
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_prizehistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizeHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is all lowercase, easyrecyclerandholderview, while the field is camelCase; search
      // the layout for the lowercase form.
      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView easyRecyclerAndHolderView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerAndHolderView == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      // Looked up last, so if only the toolbar is missing, the first two views are found and the
      // message names the toolbar id.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new PrizeHistoryBinding((RelativeLayout) rootView, easyRecyclerAndHolderView,
          failedView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
