/*
 * Binds the views of the collapsible_textview_layout layout into one object with a typed field for
 * each required child, so callers need no lookups of their own. Both inflate overloads inflate
 * that layout and pass its root to bind. bind can also take a root that was inflated elsewhere.
 * bind finds each child by id, and if any child is missing the whole call fails with a
 * NullPointerException that names the id, so every binding it returns holds all of its views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CollapsibleTextViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout descOpLl;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView tvMore;

  public CollapsibleTextViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout descOpLl, @NonNull TextView descTv, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.descOpLl = descOpLl;
    this.descTv = descTv;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollapsibleTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollapsibleTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which keeps the return value as the inflated root; inflating with
    // attachToRoot true would return the parent instead.
    View root = inflater.inflate(R.layout.collapsible_textview_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollapsibleTextViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.desc_op_ll;
      LinearLayout descOpLl = ViewBindings.findChildViewById(rootView, id);
      if (descOpLl == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all three lookups succeed, so the layout's top
      // element must be a LinearLayout or this throws ClassCastException.
      return new CollapsibleTextViewBinding((LinearLayout) rootView, descOpLl, descTv, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
