/*
 * Wraps the item_user_manual layout so callers get its root ConstraintLayout and its single
 * ShapeImageView as typed fields instead of looking them up by id. Both inflate overloads build
 * the view tree and hand it to bind. bind finds the child, casts it and builds the holder, and it
 * can also be called on a tree that already exists.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemUserManualBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeImageView imageView;

  public ItemUserManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so a non-null parent only supplies layout params and the layout's
    // own root comes back; attaching is done by hand below, which means attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_user_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserManualBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeImageView imageView = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the message below.
      return new ItemUserManualBinding((ConstraintLayout) rootView, imageView);
    }
    // getResourceName turns the int id into a readable package:id/imageView style name, so the
    // exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
