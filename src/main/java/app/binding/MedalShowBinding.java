/*
 * Binds the view_medal layout: a ConstraintLayout root with a static image and a GGSvgaView,
 * looked up by id. inflate builds the tree and passes it to bind, which checks img_medal_show and
 * then svga_medal_show and throws naming the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.GGSvgaView;

public final class MedalShowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMedalShow;

  @NonNull
  public final GGSvgaView svgaMedalShow;

  public MedalShowBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMedalShow,
      @NonNull GGSvgaView svgaMedalShow) {
    this.rootView = rootView;
    this.imgMedalShow = imgMedalShow;
    this.svgaMedalShow = svgaMedalShow;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attachToParent true adds the root by hand
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalShowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still naming the missing view.
    int id;
    missingId: {
      // The result is cast to the declared type at this assignment, so a view with this id but a
      // different class throws ClassCastException.
      id = R.id.img_medal_show;
      ImageView imgMedalShow = ViewBindings.findChildViewById(rootView, id);
      if (imgMedalShow == null) {
        break missingId;
      }

      id = R.id.svga_medal_show;
      GGSvgaView svgaMedalShow = ViewBindings.findChildViewById(rootView, id);
      if (svgaMedalShow == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a root that is not a ConstraintLayout surfaces
      // as ClassCastException only once both children are found.
      return new MedalShowBinding((ConstraintLayout) rootView, imgMedalShow, svgaMedalShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
