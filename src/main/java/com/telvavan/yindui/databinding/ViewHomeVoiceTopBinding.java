/*
 * Holds references to the views of the view_home_voice_top layout, whose root is a FrameLayout.
 * inflate builds the layout and hands the root to bind, which finds the five child views by ID in
 * a fixed order and passes them to the constructor. A missing view stops the lookups and throws a
 * NullPointerException naming that view's field, so a returned binding has every field set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class ViewHomeVoiceTopBinding implements ViewBinding {
  /**
   * The view bind received, cast to FrameLayout; getRoot returns it.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EasyRecyclerAndHolderView easyrecyclerandholderview;

  @NonNull
  public final FrameLayout flGlobalContainer;

  @NonNull
  public final FrameLayout flGlobalTag;

  @NonNull
  public final FrameLayout idFlRank;

  @NonNull
  public final RelativeLayout idIvGotoRank;

  public ViewHomeVoiceTopBinding(@NonNull FrameLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyrecyclerandholderview,
      @NonNull FrameLayout flGlobalContainer, @NonNull FrameLayout flGlobalTag,
      @NonNull FrameLayout idFlRank, @NonNull RelativeLayout idIvGotoRank) {
    this.rootView = rootView;
    this.easyrecyclerandholderview = easyrecyclerandholderview;
    this.flGlobalContainer = flGlobalContainer;
    this.flGlobalTag = flGlobalTag;
    this.idFlRank = idFlRank;
    this.idIvGotoRank = idIvGotoRank;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVoiceTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVoiceTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for the flag, so a true flag
    // with a null parent fails on addView.
    View root = inflater.inflate(R.layout.view_home_voice_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVoiceTopBinding bind(@NonNull View rootView) {
    // Each step records the field name that is reported if its view is missing.
    String missingId;
    // Any break below exits this labeled block with missingId naming the view just sought, and
    // control falls to the throw.
    missingId: {
      missingId = "easyrecyclerandholderview";
      EasyRecyclerAndHolderView easyrecyclerandholderview =
          rootView.findViewById(R.id.easyrecyclerandholderview);
      if (easyrecyclerandholderview == null) {
        break missingId;
      }

      missingId = "flGlobalContainer";
      FrameLayout flGlobalContainer = rootView.findViewById(R.id.fl_global_container);
      if (flGlobalContainer == null) {
        break missingId;
      }

      missingId = "flGlobalTag";
      FrameLayout flGlobalTag = rootView.findViewById(R.id.fl_global_tag);
      if (flGlobalTag == null) {
        break missingId;
      }

      missingId = "idFlRank";
      FrameLayout idFlRank = rootView.findViewById(R.id.id_fl_rank);
      // Example: if id_fl_rank is absent, the first three lookups succeed, this one is null, and
      // the message ends with "idFlRank".
      if (idFlRank == null) {
        break missingId;
      }

      missingId = "idIvGotoRank";
      RelativeLayout idIvGotoRank = rootView.findViewById(R.id.id_iv_goto_rank);
      if (idIvGotoRank == null) {
        break missingId;
      }

      // The FrameLayout cast means a root of another type throws ClassCastException after all
      // lookups pass.
      return new ViewHomeVoiceTopBinding((FrameLayout) rootView, easyrecyclerandholderview,
          flGlobalContainer, flGlobalTag, idFlRank, idIvGotoRank);
    }
    // Reached only by a break, so missingId always holds a name here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
