/*
 * Binds the item_topic layout: a RelativeLayout root holding a RelativeLayout found by
 * id_rl_selected and a TextView found by id_tv_topic. inflate creates the views and calls bind,
 * which resolves the two children in order and then stores them through the constructor. The first
 * missing child ends the bind with a NullPointerException that carries its field name.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemTopicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout idRlSelected;

  @NonNull
  public final TextView idTvTopic;

  public ItemTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout idRlSelected, @NonNull TextView idTvTopic) {
    this.rootView = rootView;
    this.idRlSelected = idRlSelected;
    this.idTvTopic = idTvTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root goes to bind whether or not it was attached, so the returned binding
    // always wraps this layout's root.
    View root = inflater.inflate(R.layout.item_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is not found
    String missingId;
    // The labeled block lets one throw serve both lookups; missingId holds whichever field name
    // was set last before the break.
    missingId: {
      missingId = "idRlSelected";
      RelativeLayout idRlSelected = (RelativeLayout) rootView.findViewById(R.id.id_rl_selected);
      if (idRlSelected == null) {
        break missingId;
      }

      missingId = "idTvTopic";
      TextView idTvTopic = (TextView) rootView.findViewById(R.id.id_tv_topic);
      if (idTvTopic == null) {
        break missingId;
      }

      // The cast of rootView is the only type check on the root and throws ClassCastException if
      // it is not a RelativeLayout.
      return new ItemTopicBinding((RelativeLayout) rootView, idRlSelected, idTvTopic);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
