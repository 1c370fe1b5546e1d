/*
 * Inflates or wraps the dialog_collection_reward_result layout and holds typed references to its
 * ConstraintLayout root, an ImageView, a LinearLayout and a MaxHeightRecyclerView. bind checks the
 * three child ids in order and throws on the first one absent, so a returned binding has every
 * field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;

public final class DialogCollectionRewardResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloser;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MaxHeightRecyclerView rvList;

  public DialogCollectionRewardResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloser, @NonNull LinearLayout llTop,
      @NonNull MaxHeightRecyclerView rvList) {
    this.rootView = rootView;
    this.ivCloser = ivCloser;
    this.llTop = llTop;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectionRewardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectionRewardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root even when a parent supplies
    // layout params. It is added to the parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_collection_reward_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectionRewardResultBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw with id still naming that lookup. So if llTop is
    // missing, the message cites llTop even though ivCloser was found.
    missingId: {
      id = R.id.ivCloser;
      ImageView ivCloser = ViewBindings.findChildViewById(rootView, id);
      if (ivCloser == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      MaxHeightRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new DialogCollectionRewardResultBinding((ConstraintLayout) rootView, ivCloser, llTop,
          rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
