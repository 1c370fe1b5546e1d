package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binding for the item_user_manual layout. Both fields are final and set once, so a binding always
 * refers to the views of one inflated tree.
 */
public final class ItemUserManualBinding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ShapeImageView imageView;

  public ItemUserManualBinding(@p0_2 ConstraintLayout rootView,
      @p0_2 ShapeImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @p0_2
  public ConstraintLayout b() {
    return rootView;
  }

  @p0_2
  public static ItemUserManualBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ItemUserManualBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.item_user_manual, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ItemUserManualBinding bind(@p0_2 View rootView) {
    // A missing child leaves the block with its id set for the exception below.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeImageView imageView = (ShapeImageView) c_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ItemUserManualBinding((ConstraintLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
