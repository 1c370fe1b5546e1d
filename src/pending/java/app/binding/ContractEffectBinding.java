package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;

import org.libpag.PAGView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of slice_room_contract_effect. Every field is set once in the constructor, and
 * bind never passes null for any of them.
 */
public final class ContractEffectBinding implements b_2 {
  @p0_2
  public final RelativeLayout rootView;

  @p0_2
  public final PAGView pagView;

  @p0_2
  public final RelativeLayout slicePagView;

  public ContractEffectBinding(@p0_2 RelativeLayout rootView, @p0_2 PAGView pagView,
      @p0_2 RelativeLayout slicePagView) {
    this.rootView = rootView;
    this.pagView = pagView;
    this.slicePagView = slicePagView;
  }

  @Override
  @p0_2
  public RelativeLayout b() {
    return rootView;
  }

  @p0_2
  public static ContractEffectBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ContractEffectBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the new root rather than parent, so
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.slice_room_contract_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ContractEffectBinding bind(@p0_2 View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.ViewIds.pag_view;
      PAGView pagView = (PAGView) c_2.a(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      // The root also serves as slicePagView, so both fields hold the same object. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout slicePagView = (RelativeLayout) rootView;

      return new ContractEffectBinding(slicePagView, pagView, slicePagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
