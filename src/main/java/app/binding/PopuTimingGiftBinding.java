package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.popu_timing_gift
 */
public final class PopuTimingGiftBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The ivIcon view indicated by the ID 'iv_icon'.
   */
  @NonNull
  public final ImageView ivIcon;

  public PopuTimingGiftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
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
  public static PopuTimingGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return PopuTimingGiftBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static PopuTimingGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the returned view is this layout's FrameLayout root. A true
    // attachToRoot with a null root fails at root.addView.
    View view = inflater.inflate(R.layout.popu_timing_gift, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return PopuTimingGiftBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of {@link PopuTimingGiftBinding}.
   */
  @NonNull
  public static PopuTimingGiftBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the exception after the block can name it by resource
    // name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      // A null result from ViewBindings.a jumps to the throw below, so a binding is never returned with a
      // null ivIcon.
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PopuTimingGiftBinding((FrameLayout) rootView, ivIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
