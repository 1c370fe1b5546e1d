package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.TopicPanelView;
import w3.ViewBinding;
import w3.ViewBindings;

public final class RoomTopicPanelBinding implements ViewBinding {
  @i.NonNull
  public final FrameLayout rootView;
  @i.NonNull
  public final FrameLayout content;
  @i.NonNull
  public final TopicPanelView topicPanel;
  public RoomTopicPanelBinding(@i.NonNull FrameLayout rootView, @i.NonNull FrameLayout content,
      @i.NonNull TopicPanelView topicPanel) {
    this.rootView = rootView;
    this.content = content;
    this.topicPanel = topicPanel;
  }

  @Override
  @i.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @i.NonNull
  public static RoomTopicPanelBinding inflate(@i.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @i.NonNull
  public static RoomTopicPanelBinding inflate(@i.NonNull LayoutInflater inflater,
      @i.Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; attaching is done by addView below.
    View root = inflater.inflate(R.layout.slice_room_topic_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @i.NonNull
  public static RoomTopicPanelBinding bind(@i.NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself and is cast before any lookup. A root that is not a FrameLayout
      // fails with ClassCastException, not the missing-view error.
      FrameLayout content = (FrameLayout) rootView;

      id = R.ViewIds.view_topic_panel;
      TopicPanelView topicPanel = ViewBindings.findChildViewById(rootView, id);
      if (topicPanel == null) {
        break missingId;
      }

      return new RoomTopicPanelBinding((FrameLayout) rootView, content, topicPanel);
    }
    // Reached only after id is set, so the message always names the panel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
