/*
 * Holds a FrameLayout root and its two children, a FailedView and a RecyclerView, found by ID in
 * the fragment_voice_random layout. Both inflate overloads create the layout and pass it to bind,
 * which checks for the children before building the holder, and getRoot returns the root for
 * attaching.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentVoiceRandomBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final FailedView failedView;

   @NonNull
   public final RecyclerView recyclerView;

   public FragmentVoiceRandomBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView, @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.failedView = failedView;
      this.recyclerView = recyclerView;
   }

   @NonNull
   public static FragmentVoiceRandomBinding bind(@NonNull View view) {
      String missingId;
      FailedView failedView = view.findViewById(R.id.failed_view);
      if (failedView != null) {
         // Set before the recycler lookup so that, if it returns null, control falls through to
         // the throw with this name already chosen; when failed_view is absent, the else branch
         // names "failedView" and the recycler lookup is skipped.
         missingId = "recyclerView";
         // The resource ID is recycler_view while the field is recyclerView; the exception text
         // uses the field name.
         RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
         if (recyclerView != null) {
            // The cast throws ClassCastException if the layout root is not a FrameLayout.
            return new FragmentVoiceRandomBinding((FrameLayout)view, failedView, recyclerView);
         }
      } else {
         missingId = "failedView";
      }

      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentVoiceRandomBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentVoiceRandomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
      // Passing false makes the inflater return the new root, which bind needs; the root is added
      // to group separately only when attachToParent is true.
      View view = inflater.inflate(R.layout.fragment_voice_random, group, false);
      if (attachToParent) {
         group.addView(view);
      }

      return bind(view);
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }
}
