package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file R.layout.view_city_item
 */
public final class ViewCityItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The tvLabel view indicated by the ID 'tv_label'.
   */
  @NonNull
  public final TextView tvLabel;

  public ViewCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  /**
   * Returns the root view of the inflated layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ViewCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewCityItemBinding.inflate(inflater, null, false);
  }

  /**
   * Inflates a new view hierarchy from the specified layout file using the specified LayoutInflater
   * instance.
   */
  @NonNull
  public static ViewCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflated unattached so the LinearLayout root is returned. With attachToRoot true, root must
    // be non-null or root.addView throws NullPointerException.
    View view = inflater.inflate(R.layout.view_city_item, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return ViewCityItemBinding.bind(view);
  }

  /**
   * Binds the specified {@code rootView} into a new instance of {@link ViewCityItemBinding}.
   */
  @NonNull
  public static ViewCityItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the ID survives the break and can be named in the
    // exception.
    int id;
    missingId: {
      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out to the throw, so tvLabel is never null in a returned binding.
      if (tvLabel == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ViewCityItemBinding((LinearLayout) rootView, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
