package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brarito.guigui.R;

import i.p0_2;
import i.r0_2;
import w3.b_2;

/**
 * A view binding class for the layout file R.layout.item_yonghu_add_pic
 */
public final class ItemYonghuAddPicBinding implements b_2 {
  /**
   * This layout holds a single ImageView, so that view is both the root and the whole content. The
   * binding has no child fields.
   */
  @p0_2
  public final ImageView rootView;

  public ItemYonghuAddPicBinding(@p0_2 ImageView rootView) {
    this.rootView = rootView;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @p0_2
  public ImageView b() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @p0_2
  public static ItemYonghuAddPicBinding inflate(@p0_2 LayoutInflater inflater) {
    return ItemYonghuAddPicBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @p0_2
  public static ItemYonghuAddPicBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup root, boolean attachToRoot) {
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
  @p0_2
  public static ItemYonghuAddPicBinding bind(@p0_2 View rootView) {
    // This check is needed because casting null to ImageView succeeds and would build a binding
    // that holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemYonghuAddPicBinding((ImageView) rootView);
  }
}
