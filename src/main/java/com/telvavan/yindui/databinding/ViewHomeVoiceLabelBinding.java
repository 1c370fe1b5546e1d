/*
 * Wraps the view_home_voice_label layout, whose LinearLayout root holds one ViewPager found by
 * R.id.view_pager. inflate builds the layout and passes it to bind, which looks up that pager and
 * either returns the binding or throws a NullPointerException naming viewPager.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;

public final class ViewHomeVoiceLabelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  public ViewHomeVoiceLabelBinding(@NonNull LinearLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeVoiceLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays unattached, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeVoiceLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching depends on the flag, and a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_home_voice_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeVoiceLabelBinding bind(@NonNull View rootView) {
    // Each step records the field name that is reported if its view is missing.
    String missingId;
    missingId: {
      missingId = "viewPager";
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so any other root type throws ClassCastException.
      return new ViewHomeVoiceLabelBinding((LinearLayout) rootView, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
