/*
 * Wraps the search bar layout, whose root is a LinearLayout holding one required child,
 * llSearchFriend. The inflate overloads create the tree from R.layout.include_search_bar and
 * delegate to bind. Bind checks for the child and, when it is absent, throws NullPointerException
 * naming llSearchFriend.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class IncludeSearchBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearchFriend;

  public IncludeSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSearchFriend) {
    this.rootView = rootView;
    this.llSearchFriend = llSearchFriend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout parameters without adding the
    // view twice. The addView below attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.include_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBarBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingView;
    missingId: {
      missingView = "llSearchFriend";
      LinearLayout llSearchFriend = (LinearLayout) rootView.findViewById(R.id.ll_search_friend);
      if (llSearchFriend == null) {
        break missingId;
      }

      // This cast requires rootView to be a LinearLayout, otherwise ClassCastException is thrown.
      return new IncludeSearchBarBinding((LinearLayout) rootView, llSearchFriend);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
