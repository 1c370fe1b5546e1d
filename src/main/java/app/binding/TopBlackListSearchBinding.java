/*
 * Binds a search bar layout made of a text field, a clear icon and a search icon inside a
 * FrameLayout root. inflate creates the views and hands them to bind. bind resolves
 * et_search_content, iv_clear and ivSearch in that order and throws on the first one that is
 * absent, so callers get either all three views or an exception.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class TopBlackListSearchBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageView searchIcon;

  /**
   * The constructor takes the edit text before the clear icon, unlike the field order above, and
   * bind passes its arguments in constructor order.
   */
  public TopBlackListSearchBinding(@NonNull FrameLayout rootView, @NonNull EditText searchEdit,
      @NonNull ImageView clearIcon, @NonNull ImageView searchIcon) {
    this.rootView = rootView;
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
    this.searchIcon = searchIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopBlackListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopBlackListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done through addView rather than by the inflater. parent still supplies layout
    // params, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.top_black_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopBlackListSearchBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found.
    int id;
    // If the edit text and clear icon resolve but ivSearch does not, id ends as ivSearch and that
    // name appears in the exception message.
    missingId: {
      id = R.id.et_search_content;
      EditText searchEdit = ViewBindings.findChildViewById(rootView, id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
      if (clearIcon == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      return new TopBlackListSearchBinding((FrameLayout) rootView, searchEdit, clearIcon,
          searchIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
