/*
 * Binds the views of the activity_post_send_pic_select layout: a toolbar, a BigImageView named
 * pic, a CheckBox, a select LinearLayout, a bottom FrameLayout and a crop TextView. Both inflate
 * overloads end in bind, which resolves the six child IDs one after another under the root. It
 * constructs the binding only when all six are present and otherwise throws with the name of the
 * first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.BigImageView;

public final class ActivityPostSendPicSelectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final BigImageView pic;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCrop;

  public ActivityPostSendPicSelectBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSelect, @NonNull FrameLayout flBottom, @NonNull LinearLayout llSelect,
      @NonNull BigImageView pic, @NonNull BaseToolBar toolbar, @NonNull TextView tvCrop) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.flBottom = flBottom;
    this.llSelect = llSelect;
    this.pic = pic;
    this.toolbar = toolbar;
    this.tvCrop = tvCrop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSendPicSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSendPicSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. When attachToParent is true the view is added by hand
    // right after, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_post_send_pic_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSendPicSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor-argument order, and id is overwritten before each one so that a
      // break leaves it on the view that failed. If cb_select exists but flBottom does not, the
      // thrown message names flBottom.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.pic;
      BigImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed, and getRoot returns that same
      // instance.
      return new ActivityPostSendPicSelectBinding((LinearLayout) rootView, cbSelect, flBottom,
          llSelect, pic, toolbar, tvCrop);
    }
    // Reached only through a break, so id is always one of the six IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
