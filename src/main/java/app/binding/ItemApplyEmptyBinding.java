/*
 * Binds an item view tree rooted in a ConstraintLayout and exposes an OvalImageView header and a
 * TextView. inflate creates the tree and passes it to bind, which looks for ivHeader and then
 * tvMicName. It returns a binding only when both exist; otherwise it throws a NullPointerException
 * that names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemApplyEmptyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final OvalImageView header;

  @NonNull
  public final TextView micName;

  public ItemApplyEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull OvalImageView header, @NonNull TextView micName) {
    this.rootView = rootView;
    this.header = header;
    this.micName = micName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item root itself; the root is added to
    // parent only when that is requested.
    View root = inflater.inflate(R.layout.item_apply_up_mai_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyEmptyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves id at the failed lookup, so if the header is present but tvMicName is not,
    // the error names tvMicName.
    missingId: {
      id = R.id.ivHeader;
      OvalImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tvMicName;
      TextView micName = ViewBindings.findChildViewById(rootView, id);
      if (micName == null) {
        break missingId;
      }

      // The root cast runs only after both children are found; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemApplyEmptyBinding((ConstraintLayout) rootView, header, micName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
