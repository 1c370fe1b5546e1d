/*
 * Inflates activity_qr_code_save, whose root is a FrameLayout, and resolves four child views into
 * final fields: an inner FrameLayout, an ImageView, a BaseToolBar and a TextView. inflate hands
 * the new tree to bind. bind looks up fl_crop_container, iv_qr_code, toolbar and tv_save in that
 * order and returns a holder only if all four exist; otherwise it throws with the first missing
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class QrCodeSaveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flCropContainer;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Typed as the project's BaseToolBar, so the view at id toolbar must be that class or a
   * subclass; any other class fails by cast inside the lookup in bind instead of producing the
   * missing-view message.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvSave;

  public QrCodeSaveBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flCropContainer,
      @NonNull ImageView ivQrCode, @NonNull BaseToolBar toolbar, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.flCropContainer = flCropContainer;
    this.ivQrCode = ivQrCode;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QrCodeSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned FrameLayout root has no container layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QrCodeSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qr_code_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QrCodeSaveBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its id is reported.
    int id;
    missingId: {
      id = R.id.fl_crop_container;
      FrameLayout flCropContainer = ViewBindings.findChildViewById(rootView, id);
      if (flCropContainer == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast matches the FrameLayout root type; fl_crop_container, found under it, is a
      // separate FrameLayout kept in flCropContainer.
      return new QrCodeSaveBinding((FrameLayout) rootView, flCropContainer, ivQrCode, toolbar,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
