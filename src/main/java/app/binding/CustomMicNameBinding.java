/*
 * Binds the dialog_custom_mic_name layout, a LinearLayout root with an EditText, an ImageView and
 * two TextViews, to typed fields. inflate builds the tree and passes its root to bind, which
 * resolves the four views in order and throws, naming the first absent id, if any is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 自定义位置别名
 */

public final class CustomMicNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etPutUsername;

  @NonNull
  public final ImageView icClear;

  /**
   * Bound to id tv_reset_buttom, and tvSaveButton below to tv_save_buttom; the ids keep that
   * spelling, so a layout rename must match the ids rather than the field names.
   */
  @NonNull
  public final TextView tvResetButton;

  @NonNull
  public final TextView tvSaveButton;

  public CustomMicNameBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPutUsername, @NonNull ImageView icClear,
      @NonNull TextView tvResetButton, @NonNull TextView tvSaveButton) {
    this.rootView = rootView;
    this.etPutUsername = etPutUsername;
    this.icClear = icClear;
    this.tvResetButton = tvResetButton;
    this.tvSaveButton = tvSaveButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is inflated with attachToRoot
   * false and only then added with parent.addView.
   */
  @NonNull
  public static CustomMicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_mic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMicNameBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.et_put_username;
      EditText etPutUsername = ViewBindings.findChildViewById(rootView, id);
      if (etPutUsername == null) {
        break missingId;
      }

      id = R.id.icClear;
      ImageView icClear = ViewBindings.findChildViewById(rootView, id);
      if (icClear == null) {
        break missingId;
      }

      id = R.id.tv_reset_buttom;
      TextView tvResetButton = ViewBindings.findChildViewById(rootView, id);
      if (tvResetButton == null) {
        break missingId;
      }

      id = R.id.tv_save_buttom;
      TextView tvSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new CustomMicNameBinding((LinearLayout) rootView, etPutUsername, icClear,
          tvResetButton, tvSaveButton);
    }
    // If, for example, icClear were absent after et_put_username was found, the message would end
    // in id/icClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
