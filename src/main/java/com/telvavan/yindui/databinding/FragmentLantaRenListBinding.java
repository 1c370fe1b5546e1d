/*
 * Holds a FrameLayout root and direct references to six child views, so callers reach them without
 * repeated lookups. Callers either pass an existing view to bind or let inflate create the layout
 * first, and both paths end in bind. bind looks up every child by ID and builds the holder only
 * when all six are found. The root and children are kept in final fields, and getRoot returns the
 * root for attaching to a screen.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class FragmentLantaRenListBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;

   @NonNull
   public final FailedView failedView;

   @NonNull
   public final ImageView firstView;

   @NonNull
   public final ImageView ivHomeKing;

   @NonNull
   public final RecyclerView recyclerView;

   @NonNull
   public final SmartRefreshLayout refreshLayout;

   @NonNull
   public final LinearLayout rlSearch;

   /**
    * Stores the views exactly as given; the static bind method is the path that checks each one is
    * present before calling this.
    */
   public FragmentLantaRenListBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView, @NonNull ImageView firstView, @NonNull ImageView ivHomeKing, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout rlSearch) {
      this.rootView = rootView;
      this.failedView = failedView;
      this.firstView = firstView;
      this.ivHomeKing = ivHomeKing;
      this.recyclerView = recyclerView;
      this.refreshLayout = refreshLayout;
      this.rlSearch = rlSearch;
   }

   @NonNull
   public static FragmentLantaRenListBinding bind(@NonNull View view) {
      String missingId;
      // Lookups run in a fixed order and stop at the first absent view, so missingId names only
      // the first failing ID even when several are missing; for example, a layout lacking both
      // iv_home_king and rl_search reports "ivHomeKing".
      FailedView failedView = view.findViewById(R.id.failed_view);
      if (failedView != null) {
         ImageView firstView = view.findViewById(R.id.first_view);
         if (firstView != null) {
            ImageView ivHomeKing = view.findViewById(R.id.iv_home_king);
            if (ivHomeKing != null) {
               RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
               if (recyclerView != null) {
                  SmartRefreshLayout refreshLayout = view.findViewById(R.id.refreshLayout);
                  if (refreshLayout != null) {
                     LinearLayout rlSearch = view.findViewById(R.id.rl_search);
                     if (rlSearch != null) {
                        // The root is cast to FrameLayout, so a layout whose root is another type
                        // throws ClassCastException here rather than the NullPointerException
                        // below.
                        return new FragmentLantaRenListBinding((FrameLayout)view, failedView, firstView, ivHomeKing, recyclerView, refreshLayout, rlSearch);
                     }

                     missingId = "rlSearch";
                  } else {
                     missingId = "refreshLayout";
                  }
               } else {
                  missingId = "recyclerView";
               }
            } else {
               missingId = "ivHomeKing";
            }
         } else {
            missingId = "firstView";
         }
      } else {
         missingId = "failedView";
      }

      // Reached only when one lookup returned null; the message ends with the Java field name, not
      // the resource ID name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentLantaRenListBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent container and without attaching the result anywhere.
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentLantaRenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
      // Passes false so the inflater returns the new root itself rather than the parent, which is
      // the view bind expects; the root is then added to group by hand only when attachToParent is
      // true.
      View view = inflater.inflate(R.layout.fragment_voice_room_list, group, false);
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
