package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.layout_game_view
 */
public final class LayoutGameViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The btnExit view indicated by the ID 'btn_exit'.
   */
  @NonNull
  public final ImageView btnExit;

  /**
   * The btnHide view indicated by the ID 'btn_hide'.
   */
  @NonNull
  public final ImageView btnHide;

  /**
   * The clToolbar view indicated by the ID 'cl_toolbar'.
   */
  @NonNull
  public final ConstraintLayout clToolbar;

  /**
   * The gameView view indicated by the ID 'gameView'.
   */
  @NonNull
  public final FrameLayout gameView;

  public LayoutGameViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnExit,
      @NonNull ImageView btnHide, @NonNull ConstraintLayout clToolbar,
      @NonNull FrameLayout gameView) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnHide = btnHide;
    this.clToolbar = clToolbar;
    this.gameView = gameView;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static LayoutGameViewBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutGameViewBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static LayoutGameViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With false, the inflater returns this layout's root rather than root. If attachToRoot is
    // true and root is null, root.addView throws NullPointerException.
    View view = inflater.inflate(R.layout.layout_game_view, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return LayoutGameViewBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of {@link LayoutGameViewBinding}.
   */
  @NonNull
  public static LayoutGameViewBinding bind(@NonNull View rootView) {
    // id is declared outside the block so that after any break it still holds the ID that was
    // missing, which the message reports.
    int id;
    // The views are checked in this order, and the first null result from ViewBindings.a ends the search.
    // If btn_hide and gameView are both absent, only btn_hide is reported.
    missingId: {
      id = R.id.btn_exit;
      ImageView btnExit = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_hide;
      ImageView btnHide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnHide == null) {
        break missingId;
      }

      id = R.id.cl_toolbar;
      ConstraintLayout clToolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.gameView;
      FrameLayout gameView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (gameView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new LayoutGameViewBinding((ConstraintLayout) rootView, btnExit, btnHide, clToolbar,
          gameView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
