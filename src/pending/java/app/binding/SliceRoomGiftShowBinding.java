package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.view.GiftShowView;
import com.brarito.guigui.level.view.RoomLevelAnimView;

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * A view binding class for the layout file R.layout.slice_room_gift_show
 */
public final class SliceRoomGiftShowBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  /**
   * The gifShowView view indicated by the ID 'gif_show_view'.
   */
  @p0_2
  public final GiftShowView gifShowView;

  /**
   * The root view itself.
   */
  @p0_2
  public final FrameLayout container;

  /**
   * The viewRoomLevelChange view indicated by the ID 'view_room_level_change'.
   */
  @p0_2
  public final RoomLevelAnimView viewRoomLevelChange;

  public SliceRoomGiftShowBinding(@p0_2 FrameLayout rootView,
      @p0_2 GiftShowView gifShowView, @p0_2 FrameLayout container,
      @p0_2 RoomLevelAnimView viewRoomLevelChange) {
    this.rootView = rootView;
    this.gifShowView = gifShowView;
    this.container = container;
    this.viewRoomLevelChange = viewRoomLevelChange;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @p0_2
  public FrameLayout b() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @p0_2
  public static SliceRoomGiftShowBinding inflate(@p0_2 LayoutInflater inflater) {
    return SliceRoomGiftShowBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @p0_2
  public static SliceRoomGiftShowBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup root, boolean attachToRoot) {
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
  @p0_2
  public static SliceRoomGiftShowBinding bind(@p0_2 View rootView) {
    // id keeps the last ID tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.gif_show_view;
      GiftShowView gifShowView = (GiftShowView) c_2.a(rootView, id);
      if (gifShowView == null) {
        break missingId;
      }

      // The root serves as the container. This cast runs only after gif_show_view is found, so a
      // missing child is reported before any root-type ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.view_room_level_change;
      RoomLevelAnimView viewRoomLevelChange = (RoomLevelAnimView) c_2.a(rootView, id);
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
