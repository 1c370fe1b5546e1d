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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Binds view_mic_name. The root must be a LinearLayout, since bind casts it without a check.
 */
public final class ViewMicNameBinding implements b_2 {
  @p0_2
  public final LinearLayout rootView;

  @p0_2
  public final ColorNameView colorNameView;

  @p0_2
  public final FrameLayout flNameplate;

  @p0_2
  public final ImageView ivNobleNameplate;

  @p0_2
  public final PAGView pagViewMic;

  @p0_2
  public final TextView tvMicName;

  @p0_2
  public final FontTextView tvMicPosition;

  public ViewMicNameBinding(@p0_2 LinearLayout rootView,
      @p0_2 ColorNameView colorNameView, @p0_2 FrameLayout flNameplate,
      @p0_2 ImageView ivNobleNameplate, @p0_2 PAGView pagViewMic,
      @p0_2 TextView tvMicName, @p0_2 FontTextView tvMicPosition) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flNameplate = flNameplate;
    this.ivNobleNameplate = ivNobleNameplate;
    this.pagViewMic = pagViewMic;
    this.tvMicName = tvMicName;
    this.tvMicPosition = tvMicPosition;
  }

  @Override
  @p0_2
  public LinearLayout b() {
    return rootView;
  }

  @p0_2
  public static ViewMicNameBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static ViewMicNameBinding inflate(@p0_2 LayoutInflater inflater,
      @r0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout root is returned. It is attached only when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_mic_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static ViewMicNameBinding bind(@p0_2 View rootView) {
    // Holds the ID being looked up; reported if that view is missing.
    int id;
    // Lookups run in field order. A null result exits the block with id set to the failing ID, and
    // the remaining lookups are skipped.
    missingId: {
      id = R.id.colorNameView;
      ColorNameView colorNameView = c_2.a(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.fl_nameplate;
      FrameLayout flNameplate = c_2.a(rootView, id);
      if (flNameplate == null) {
        break missingId;
      }

      id = R.id.iv_noble_nameplate;
      ImageView ivNobleNameplate = c_2.a(rootView, id);
      if (ivNobleNameplate == null) {
        break missingId;
      }

      id = R.id.pag_view_mic;
      PAGView pagViewMic = c_2.a(rootView, id);
      if (pagViewMic == null) {
        break missingId;
      }

      id = R.id.tv_mic_name;
      TextView tvMicName = c_2.a(rootView, id);
      if (tvMicName == null) {
        break missingId;
      }

      id = R.id.tv_mic_position;
      FontTextView tvMicPosition = c_2.a(rootView, id);
      if (tvMicPosition == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A wrong root type therefore surfaces as
      // ClassCastException only once all children were found.
      return new ViewMicNameBinding((LinearLayout) rootView, colorNameView, flNameplate,
          ivNobleNameplate, pagViewMic, tvMicName, tvMicPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name from getResourceName, not the numeric ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
