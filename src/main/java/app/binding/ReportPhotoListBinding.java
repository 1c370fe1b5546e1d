/*
 * Binds the item_report_photo_list layout: a FrameLayout root that holds a nested FrameLayout, an
 * ImageView and a TextView. bind resolves the three children in order and throws on the first
 * absent one, so every binding it returns has all fields set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ReportPhotoListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.fl_error.
   */
  @NonNull
  public final FrameLayout errorFrame;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvProgress;

  public ReportPhotoListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout errorFrame,
      @NonNull ImageView ivPic, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.errorFrame = errorFrame;
    this.ivPic = ivPic;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. When attachToParent is true, the addView below
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_report_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportPhotoListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // If only tv_progress is absent, fl_error and iv_pic are found first, id is left as
    // R.id.tv_progress, and the break jumps to the throw below.
    missingId: {
      id = R.id.fl_error;
      FrameLayout errorFrame = ViewBindings.findChildViewById(rootView, id);
      if (errorFrame == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout here; a root of any other class throws ClassCastException.
      return new ReportPhotoListBinding((FrameLayout) rootView, errorFrame, ivPic, tvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
