/*
 * Inflates the room topic panel layout and keeps its FrameLayout root, the same root again as
 * content, and a TopicPanelView as final fields. bind looks up only the panel by id and throws
 * naming it when it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomTopicPanelBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;
  /**
   * Set in bind to the root view itself, so it is the same object as rootView.
   */
  @androidx.annotation.NonNull
  public final FrameLayout content;
  @androidx.annotation.NonNull
  public final TopicPanelView topicPanel;
  public RoomTopicPanelBinding(@androidx.annotation.NonNull FrameLayout rootView, @androidx.annotation.NonNull FrameLayout content,
      @androidx.annotation.NonNull TopicPanelView topicPanel) {
    this.rootView = rootView;
    this.content = content;
    this.topicPanel = topicPanel;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomTopicPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomTopicPanelBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachToRoot is false so the layout root is what
    // reaches bind.
    View root = inflater.inflate(R.layout.slice_room_topic_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomTopicPanelBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.view_topic_panel;
      TopicPanelView topicPanel = ViewBindings.findChildViewById(rootView, id);
      if (topicPanel == null) {
        break missingId;
      }

      return new RoomTopicPanelBinding((FrameLayout) rootView, content, topicPanel);
    }
    // The only id that can reach here is the panel's, since content needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
