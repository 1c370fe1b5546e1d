package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftShowView;
import com.brarito.guigui.level.view.RoomLevelAnimView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.slice_room_gift_show
 */
public final class SliceRoomGiftShowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The gifShowView view indicated by the ID 'gif_show_view'.
   */
  @NonNull
  public final GiftShowView gifShowView;

  /**
   * The root view itself.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * The viewRoomLevelChange view indicated by the ID 'view_room_level_change'.
   */
  @NonNull
  public final RoomLevelAnimView viewRoomLevelChange;

  public SliceRoomGiftShowBinding(@NonNull FrameLayout rootView,
      @NonNull GiftShowView gifShowView, @NonNull FrameLayout container,
      @NonNull RoomLevelAnimView viewRoomLevelChange) {
    this.rootView = rootView;
    this.gifShowView = gifShowView;
    this.container = container;
    this.viewRoomLevelChange = viewRoomLevelChange;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static SliceRoomGiftShowBinding inflate(@NonNull LayoutInflater inflater) {
    return SliceRoomGiftShowBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static SliceRoomGiftShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater returns this layout's root because it is called with false. Attaching happens
    // only on request and throws NullPointerException if root is null.
    View view = inflater.inflate(R.layout.slice_room_gift_show, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return SliceRoomGiftShowBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of {@link SliceRoomGiftShowBinding}.
   */
  @NonNull
  public static SliceRoomGiftShowBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.gif_show_view;
      GiftShowView gifShowView = (GiftShowView) ViewBindings.findChildViewById(rootView, id);
      if (gifShowView == null) {
        break missingId;
      }

      // The root serves as the container. This cast runs only after gif_show_view is found, so a
      // missing child is reported before any root-type ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.view_room_level_change;
      RoomLevelAnimView viewRoomLevelChange = (RoomLevelAnimView) ViewBindings.findChildViewById(rootView, id);
      if (viewRoomLevelChange == null) {
        break missingId;
      }

      // The same FrameLayout fills both the rootView and container slots, so the two fields are
      // always one object.
      return new SliceRoomGiftShowBinding(container, gifShowView, container,
          viewRoomLevelChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
