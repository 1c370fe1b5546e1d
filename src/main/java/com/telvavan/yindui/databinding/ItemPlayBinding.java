/*
 * Holds the two child views of the item_play layout, an ImageView and a TextView, under a
 * RelativeLayout root. inflate creates the layout and calls bind, which finds itemChecked and
 * itemContentTv by ID. bind returns a binding with both set or throws naming the first absent
 * view.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemPlayBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView itemChecked;

  @NonNull
  public final TextView itemContentTv;

  public ItemPlayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemChecked,
      @NonNull TextView itemContentTv) {
    this.rootView = rootView;
    this.itemChecked = itemChecked;
    this.itemContentTv = itemContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayBinding bind(@NonNull View view) {
    // The field name of each view is recorded before its lookup so that a missing one can be reported.
    String missingId;
    // itemChecked is checked first; a layout lacking only item_content_tv passes the first lookup
    // and throws with "Missing required view with ID: itemContentTv".
    missingId: {
      missingId = "itemChecked";
      ImageView itemChecked = (ImageView) view.findViewById(R.id.item_checked);
      if (itemChecked == null) {
        break missingId;
      }

      missingId = "itemContentTv";
      TextView itemContentTv = (TextView) view.findViewById(R.id.item_content_tv);
      if (itemContentTv == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after both children are found.
      return new ItemPlayBinding((RelativeLayout) view, itemChecked, itemContentTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout's root gets no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; attaching below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
