/*
 * Gives typed access to the views of the item_sky_read_package layout. inflate builds the view
 * tree from the layout resource and hands it to bind, which looks up each required child by id and
 * then either returns a fully filled holder or throws. The root LinearLayout is kept twice, as
 * rootView and as container, so those two fields always hold the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ItemSkyReadPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * The image view comes before container here, unlike the field order, and bind passes its
   * arguments by position in exactly this order.
   */
  public ItemSkyReadPackageBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivPic,
      @NonNull LinearLayout container, @NonNull TextView tvName,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivPic = ivPic;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkyReadPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkyReadPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching the view; attaching
    // happens below only when asked for, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_sky_read_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkyReadPackageBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id, which the exception then names.
    int id;
    missingId: {
      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // There is no id lookup here: container is the root itself, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSkyReadPackageBinding((LinearLayout) rootView, ivPic, container, tvName,
          tvTitle);
    }
    // Reached only by a break, so id holds the absent child's id, e.g. R.id.tv_name when iv_pic
    // exists but tv_name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
