/*
 * Wraps the slice_room_contract_effect layout, whose RelativeLayout root contains a PAGView. The
 * inflate overloads feed the inflated root to bind. bind finds the PAGView by id and reuses the
 * root itself as slicePagView, so rootView and slicePagView always refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ContractEffectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final RelativeLayout slicePagView;

  public ContractEffectBinding(@NonNull RelativeLayout rootView, @NonNull PAGView pagView,
      @NonNull RelativeLayout slicePagView) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.slicePagView = slicePagView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_room_contract_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractEffectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.pag_view;
      // findChildViewById searches only below rootView and never matches the root itself, which is
      // why the root is taken by a cast instead of a lookup.
      PAGView pagView = (PAGView) ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // This cast runs only after the PAGView was found; a layout root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout slicePagView = (RelativeLayout) rootView;

      return new ContractEffectBinding(slicePagView, pagView, slicePagView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
