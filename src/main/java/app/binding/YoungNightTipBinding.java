/*
 * Gives typed access to the ConstraintLayout root and five child views of the
 * activity_young_night_tip layout. Inflation goes through bind, which resolves each child by id in
 * a fixed order. It builds the binding only when all five are present and otherwise throws with
 * the first missing id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.SeparatedEditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class YoungNightTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A SeparatedEditText bound to R.id.edit_text.
   */
  @NonNull
  public final SeparatedEditText codeEdit;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView findPasswordText;

  @NonNull
  public final TextView titleText;

  public YoungNightTipBinding(@NonNull ConstraintLayout root, @NonNull SeparatedEditText codeEdit,
      @NonNull ImageView topIcon, @NonNull TextView descText, @NonNull TextView findPasswordText,
      @NonNull TextView titleText) {
    this.root = root;
    this.codeEdit = codeEdit;
    this.topIcon = topIcon;
    this.descText = descText;
    this.findPasswordText = findPasswordText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static YoungNightTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungNightTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root, then added by hand; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_young_night_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungNightTipBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of the block with id still naming that view. For example, if
    // tv_desc is missing, id is R.id.tv_desc and tv_find_password and tv_title are never looked
    // up.
    missingId: {
      id = R.id.edit_text;
      SeparatedEditText codeEdit = ViewBindings.findChildViewById(rootView, id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.iv_top_icon;
      ImageView topIcon = ViewBindings.findChildViewById(rootView, id);
      if (topIcon == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.tv_find_password;
      TextView findPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (findPasswordText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the bound tree has a
      // different root type.
      return new YoungNightTipBinding((ConstraintLayout) rootView, codeEdit, topIcon, descText,
          findPasswordText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
