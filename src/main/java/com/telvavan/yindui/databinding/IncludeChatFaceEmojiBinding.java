/*
 * Binds the chat face-emoji layout to typed references. The one-argument inflate delegates to the
 * three-argument inflate, which builds the tree from R.layout.include_chat_face_emoji and passes
 * its root to bind. Callers can also call bind directly on a tree they inflated themselves. The
 * fields are final and set once in the constructor, so each binding refers to one fixed view tree.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class IncludeChatFaceEmojiBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager emojiViewPager;

  @NonNull
  public final LinearLayout faceLlIndicator;

  public IncludeChatFaceEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager emojiViewPager, @NonNull LinearLayout faceLlIndicator) {
    this.rootView = rootView;
    this.emojiViewPager = emojiViewPager;
    this.faceLlIndicator = faceLlIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout parameters. Attaching
    // happens in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_chat_face_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatFaceEmojiBinding bind(@NonNull View rootView) {
    // Holds the field name of the first view that is not found
    String missingView;
    missingId: {
      missingView = "emojiViewPager";
      ViewPager emojiViewPager = (ViewPager) rootView.findViewById(R.id.emoji_view_pager);
      if (emojiViewPager == null) {
        break missingId;
      }

      missingView = "faceLlIndicator";
      LinearLayout faceLlIndicator = (LinearLayout) rootView.findViewById(R.id.face_ll_indicator);
      if (faceLlIndicator == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new IncludeChatFaceEmojiBinding((LinearLayout) rootView, emojiViewPager,
          faceLlIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
