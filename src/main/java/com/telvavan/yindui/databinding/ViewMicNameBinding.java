/*
 * Holds the views of the mic name layout: a root LinearLayout with a nameplate FrameLayout, an
 * ImageView, a PAGView, a name TextView and a FontTextView for the position. inflate builds the
 * tree from the layout resource, can add it to a parent, and passes it to bind. bind looks up the
 * five ids in field order and either returns a holder whose fields are all non-null or throws for
 * the first missing one. Callers keep the returned object and use its fields and getRoot in place
 * of findViewById.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import androidx.viewbinding.ViewBinding;

public final class ViewMicNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final FrameLayout flNameplate;
  @NonNull
  public final ImageView ivNobleNameplate;
  @NonNull
  public final PAGView pagViewMic;
  @NonNull
  public final TextView tvMicName;
  @NonNull
  public final FontTextView tvMicPosition;
  /**
   * Stores the views as given without checks, so building a binding directly skips the id
   * validation that bind performs.
   */
  public ViewMicNameBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flNameplate,
      @NonNull ImageView ivNobleNameplate, @NonNull PAGView pagViewMic,
      @NonNull TextView tvMicName, @NonNull FontTextView tvMicPosition) {
    this.rootView = rootView;
    this.flNameplate = flNameplate;
    this.ivNobleNameplate = ivNobleNameplate;
    this.pagViewMic = pagViewMic;
    this.tvMicName = tvMicName;
    this.tvMicPosition = tvMicPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without a parent's
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // LayoutParams while still returning the root itself.
    View root = inflater.inflate(R.layout.view_mic_name, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and it calls addView on parent, so a null parent
      // fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMicNameBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ConstantConditions")
    String missingId;
    // Lookups run in field order; if, say, tvMicName and tvMicPosition are both absent, the block
    // breaks with "tvMicName" and the later one is never checked.
    missingId: {
      FrameLayout flNameplate = rootView.findViewById(R.id.fl_nameplate);
      if (flNameplate == null) {
        missingId = "flNameplate";
        break missingId;
      }
      ImageView ivNobleNameplate = rootView.findViewById(R.id.iv_noble_nameplate);
      if (ivNobleNameplate == null) {
        missingId = "ivNobleNameplate";
        break missingId;
      }
      PAGView pagViewMic = rootView.findViewById(R.id.pag_view_mic);
      if (pagViewMic == null) {
        missingId = "pagViewMic";
        break missingId;
      }
      TextView tvMicName = rootView.findViewById(R.id.tv_mic_name);
      if (tvMicName == null) {
        missingId = "tvMicName";
        break missingId;
      }
      FontTextView tvMicPosition = rootView.findViewById(R.id.tv_mic_position);
      if (tvMicPosition == null) {
        missingId = "tvMicPosition";
        break missingId;
      }
      // The root is cast to LinearLayout to match getRoot's return type.
      return new ViewMicNameBinding((LinearLayout) rootView, flNameplate, ivNobleNameplate,
          pagViewMic, tvMicName, tvMicPosition);
    }
    // Only a break reaches this line, so the message always ends with a field name, such as
    // "Missing required view with ID: pagViewMic".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
