/*
 * Holds direct references to the views of the integral_shop_activity layout, so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and a caller can also pass an
 * already inflated view to bind directly. bind finds each required child by id in a fixed order
 * and builds the holder only when all eight are present. Otherwise it throws, naming the first
 * missing field.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.youth.banner.Banner;

public final class IntegralShopActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind obtains it by casting the view it receives, so the layout's top
   * element has to be a LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EasyRecyclerAndHolderView easyrecyclerandholderview;

  @NonNull
  public final FontTextView idTvIntegral;

  @NonNull
  public final LinearLayout llMyIntegral;

  @NonNull
  public final ImageView toolBarBack;

  @NonNull
  public final View toolBarBg;

  @NonNull
  public final View toolBarLine;

  @NonNull
  public final TextView toolBarTitle;

  /**
   * Stores the views as given without any null check; bind is the path that guarantees each
   * argument was actually found in the layout.
   */
  public IntegralShopActivityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
      @NonNull FontTextView idTvIntegral, @NonNull LinearLayout llMyIntegral,
      @NonNull ImageView toolBarBack, @NonNull View toolBarBg, @NonNull View toolBarLine,
      @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.easyrecyclerandholderview = easyrecyclerandholderview;
    this.idTvIntegral = idTvIntegral;
    this.llMyIntegral = llMyIntegral;
    this.toolBarBack = toolBarBack;
    this.toolBarBg = toolBarBg;
    this.toolBarLine = toolBarLine;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntegralShopActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes have no parent to resolve against, and the
    // returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntegralShopActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout params while LayoutInflater
    // still returns the layout's own root rather than parent, so bind searches the right tree;
    // attaching is done by hand just below.
    View root = inflater.inflate(R.layout.integral_shop_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntegralShopActivityBinding bind(@NonNull View rootView) {
    // Field name of the required view currently being looked up
    String name;
    // Each failed lookup breaks out of this block to the throw, with name already set to that
    // view's field name. For example, if banner and easyrecyclerandholderview are found but
    // R.id.id_tv_integral is not, the message ends in idTvIntegral, the field name rather than the
    // resource id.
    missingId: {
      name = "banner";
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      name = "easyrecyclerandholderview";
      EasyRecyclerAndHolderView easyrecyclerandholderview =
          rootView.findViewById(R.id.easyrecyclerandholderview);
      if (easyrecyclerandholderview == null) {
        break missingId;
      }

      name = "idTvIntegral";
      FontTextView idTvIntegral = rootView.findViewById(R.id.id_tv_integral);
      if (idTvIntegral == null) {
        break missingId;
      }

      name = "llMyIntegral";
      LinearLayout llMyIntegral = rootView.findViewById(R.id.ll_my_integral);
      if (llMyIntegral == null) {
        break missingId;
      }

      name = "toolBarBack";
      ImageView toolBarBack = rootView.findViewById(R.id.toolBarBack);
      if (toolBarBack == null) {
        break missingId;
      }

      name = "toolBarBg";
      View toolBarBg = rootView.findViewById(R.id.toolBarBg);
      if (toolBarBg == null) {
        break missingId;
      }

      name = "toolBarLine";
      View toolBarLine = rootView.findViewById(R.id.toolBarLine);
      if (toolBarLine == null) {
        break missingId;
      }

      name = "toolBarTitle";
      TextView toolBarTitle = rootView.findViewById(R.id.toolBarTitle);
      if (toolBarTitle == null) {
        break missingId;
      }

      return new IntegralShopActivityBinding((LinearLayout) rootView, banner,
          easyrecyclerandholderview, idTvIntegral, llMyIntegral, toolBarBack, toolBarBg, toolBarLine,
          toolBarTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
