package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout file R.layout.item_yonghu_add_pic
 */
public final class ItemYonghuAddPicBinding implements ViewBinding {
  /**
   * This layout holds a single ImageView, so that view is both the root and the whole content. The
   * binding has no child fields.
   */
  @NonNull
  public final ImageView rootView;

  public ItemYonghuAddPicBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ItemYonghuAddPicBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemYonghuAddPicBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ItemYonghuAddPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Called with false, so the inflater returns the layout's own root, not root. root still
    // supplies layout params. Attaching is then done by hand.
    View view = inflater.inflate(R.layout.item_yonghu_add_pic, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return ItemYonghuAddPicBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of {@link ItemYonghuAddPicBinding}.
   */
  @NonNull
  public static ItemYonghuAddPicBinding bind(@NonNull View rootView) {
    // This check is needed because casting null to ImageView succeeds and would build a binding
    // that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemYonghuAddPicBinding((ImageView) rootView);
  }
}
