/*
 * Binds item_user_card_tag, a layout made of one TextView that serves as both the root and tvTag.
 * inflate creates it and bind confirms that it carries the tv_tag id.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemUserCardTagBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvTag;

  public ItemUserCardTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned root as the TextView instead of the parent.
    View root = inflater.inflate(R.layout.item_user_card_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardTagBinding bind(@NonNull View rootView) {
    // A non-ViewGroup root has no children to search, so this lookup returns the root when its id
    // is tv_tag and null otherwise.
    TextView tvTag = (TextView) rootView.findViewById(R.id.tv_tag);
    if (tvTag == null) {
      // The exception names the field, tvTag, not the resource id.
      throw new NullPointerException("Missing required view with ID: ".concat("tvTag"));
    }
    // On success rootView and tvTag are the same TextView.
    return new ItemUserCardTagBinding((TextView) rootView, tvTag);
  }
}
