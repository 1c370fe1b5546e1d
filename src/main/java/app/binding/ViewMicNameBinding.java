/*
 * Binds the view_mic_name layout, whose root must be a LinearLayout, to typed fields for six
 * children: a custom name view, a frame, an image, a PAG animation view, a text view and a font
 * text view. Both inflate overloads build the tree and pass it to bind. bind looks up each child
 * by ID in a fixed order and builds the binding only once every lookup has succeeded. Otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewMicNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flNameplate;

  @NonNull
  public final ImageView ivNobleNameplate;

  /**
   * Held as found. The binding neither starts nor configures this animation view.
   */
  @NonNull
  public final PAGView pagViewMic;

  @NonNull
  public final TextView tvMicName;

  @NonNull
  public final FontTextView tvMicPosition;

  /**
   * Stores the views as given and checks nothing; bind is the path that makes sure each one exists
   * in the layout.
   */
  public ViewMicNameBinding(@NonNull LinearLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flNameplate,
      @NonNull ImageView ivNobleNameplate, @NonNull PAGView pagViewMic,
      @NonNull TextView tvMicName, @NonNull FontTextView tvMicPosition) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flNameplate = flNameplate;
    this.ivNobleNameplate = ivNobleNameplate;
    this.pagViewMic = pagViewMic;
    this.tvMicName = tvMicName;
    this.tvMicPosition = tvMicPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMicNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMicNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand when asked. The returned binding's root
    // is therefore the layout's own LinearLayout, and parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.view_mic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMicNameBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; reported if that view is missing.
    int id;
    // Each null lookup breaks out of this block with id set to the missing view's ID, which the
    // code after the block reports.
    missingId: {
      id = R.id.colorNameView;
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.fl_nameplate;
      FrameLayout flNameplate = ViewBindings.findChildViewById(rootView, id);
      if (flNameplate == null) {
        break missingId;
      }

      id = R.id.iv_noble_nameplate;
      ImageView ivNobleNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleNameplate == null) {
        break missingId;
      }

      id = R.id.pag_view_mic;
      PAGView pagViewMic = ViewBindings.findChildViewById(rootView, id);
      if (pagViewMic == null) {
        break missingId;
      }

      id = R.id.tv_mic_name;
      TextView tvMicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      id = R.id.tv_mic_position;
      FontTextView tvMicPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvMicPosition == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups. A wrong root type thus
      // surfaces as ClassCastException only when every child was found.
      return new ViewMicNameBinding((LinearLayout) rootView, colorNameView, flNameplate,
          ivNobleNameplate, pagViewMic, tvMicName, tvMicPosition);
    }
    // For example, if pag_view_mic is missing, the first three lookups succeed, the fourth breaks
    // out, and the message names pag_view_mic. The last two IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
