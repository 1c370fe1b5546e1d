/*
 * Wraps the item_view_pager_rings_tokens_perview4 layout in a holder with a ConstraintLayout root
 * and one required PAGView child. inflate creates the tree without attaching it, adds it to the
 * parent if asked, and then defers to bind, which confirms the child exists before building the
 * holder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

import org.libpag.PAGView;

public final class ItemViewPagerRingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PAGView pagView;

  public ItemViewPagerRingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PAGView pagView) {
    this.rootView = rootView;
    this.pagView = pagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerRingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerRingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument only borrows the parent's layout params; when attachToParent is true, the
    // explicit addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_pager_rings_tokens_perview4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerRingsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which the exception then names.
    int id;
    missingId: {
      // This is the only required child, so a missing pagView is the single path to the exception
      // below.
      id = R.id.pagView;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemViewPagerRingsBinding((ConstraintLayout) rootView, pagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
