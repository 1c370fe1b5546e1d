/*
 * Holds typed references to the three images of the dialog_gift_buy layout (its close, description
 * and recharge icons) under a root FrameLayout. Inflation and binding both finish in bind, which
 * requires all three views and throws otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class GiftBuyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView descPic;

  @NonNull
  public final ImageView rechargeGo;

  public GiftBuyBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeIcon,
      @NonNull ImageView descPic, @NonNull ImageView rechargeGo) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.descPic = descPic;
    this.rechargeGo = rechargeGo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftBuyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so the error can name the missing one.
    int id;
    missingId: {
      // The ids are probed in order, and the holder is built only after all three are found.
      // Otherwise control falls past the block with id still naming the failed lookup.
      id = R.id.iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.iv_desc_pic;
      ImageView descPic = ViewBindings.findChildViewById(rootView, id);
      if (descPic == null) {
        break missingId;
      }

      id = R.id.iv_recharge_go;
      ImageView rechargeGo = ViewBindings.findChildViewById(rootView, id);
      if (rechargeGo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type raises
      // ClassCastException here.
      return new GiftBuyBinding((FrameLayout) rootView, closeIcon, descPic, rechargeGo);
    }
    // The message joins the fixed prefix with the full resource name of the id, so a missing close
    // icon reports a name ending in id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
