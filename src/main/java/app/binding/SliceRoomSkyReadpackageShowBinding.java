package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.slice_room_sky_readpackage_show
 */
public final class SliceRoomSkyReadpackageShowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The root view itself.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * The recyclerView view indicated by the ID 'recycler_view'.
   */
  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  public SliceRoomSkyReadpackageShowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentRoot,
      @NonNull EasyRecyclerAndHolderView recyclerView) {
    this.rootView = rootView;
    this.contentRoot = contentRoot;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static SliceRoomSkyReadpackageShowBinding inflate(@NonNull LayoutInflater inflater) {
    return SliceRoomSkyReadpackageShowBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static SliceRoomSkyReadpackageShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated with false so the RelativeLayout root is returned. The null-root-with-attach case
    // throws at root.addView.
    View view = inflater.inflate(R.layout.slice_room_sky_readpackage_show, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return SliceRoomSkyReadpackageShowBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of
   * {@link SliceRoomSkyReadpackageShowBinding}.
   */
  @NonNull
  public static SliceRoomSkyReadpackageShowBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a root of the wrong type fails with ClassCastException
    // whether or not recycler_view exists.
    RelativeLayout contentRoot = (RelativeLayout) rootView;

    int id = R.id.recycler_view;
    EasyRecyclerAndHolderView recyclerView = (EasyRecyclerAndHolderView) ViewBindings.findChildViewById(rootView, id);
    // recycler_view is the only required child. If it is absent, bind throws with its resource
    // name instead of returning a partial binding.
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // contentRoot fills both the rootView and contentRoot slots. They are the same object.
    return new SliceRoomSkyReadpackageShowBinding(contentRoot, contentRoot, recyclerView);
  }
}
