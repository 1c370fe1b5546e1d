/*
 * Binds the slice_room_topic_panel layout, a FrameLayout root holding an inner FrameLayout and a
 * TopicPanelView. The inflate overloads feed bind, which resolves both children in order. bind
 * throws a NullPointerException naming the first one not found.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.lantaren.view.TopicPanelView;

public final class SliceRoomTopicPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout sliceRoomTopicPanel;

  @NonNull
  public final TopicPanelView viewTopicPanel;

  public SliceRoomTopicPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout sliceRoomTopicPanel, @NonNull TopicPanelView viewTopicPanel) {
    this.rootView = rootView;
    this.sliceRoomTopicPanel = sliceRoomTopicPanel;
    this.viewTopicPanel = viewTopicPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomTopicPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes yield no layout params and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomTopicPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only. Attaching happens separately so bind receives the
    // inflated root, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.slice_room_topic_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomTopicPanelBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // With both children absent, the message names sliceRoomTopicPanel, the first check. That
    // lookup can also return rootView itself when the root carries the id.
    missingId: {
      missingId = "sliceRoomTopicPanel";
      FrameLayout sliceRoomTopicPanel = rootView.findViewById(R.id.slice_room_topic_panel);
      if (sliceRoomTopicPanel == null) {
        break missingId;
      }

      missingId = "viewTopicPanel";
      TopicPanelView viewTopicPanel = rootView.findViewById(R.id.view_topic_panel);
      if (viewTopicPanel == null) {
        break missingId;
      }

      // ClassCastException if the view passed to bind is not a FrameLayout.
      return new SliceRoomTopicPanelBinding((FrameLayout) rootView, sliceRoomTopicPanel,
          viewTopicPanel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
