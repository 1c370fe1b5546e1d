/*
 * Gives typed access to the dialog_list_dark_item layout, whose LinearLayout root holds one
 * TextView. inflate builds the tree and calls bind. bind looks up that single child and throws a
 * NullPointerException naming its id if it is absent.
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

public final class ListDarkItemDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvContentDialogItem;

  public ListDarkItemDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContentDialogItem) {
    this.rootView = rootView;
    this.tvContentDialogItem = tvContentDialogItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDarkItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDarkItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; adding to it is done separately so bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.dialog_list_dark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDarkItemDialogBinding bind(@NonNull View rootView) {
    // With just one required view there is no labeled block, and the check and throw happen
    // inline.
    int id = R.id.tv_content_dialog_item;
    TextView tvContentDialogItem = ViewBindings.findChildViewById(rootView, id);
    if (tvContentDialogItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new ListDarkItemDialogBinding((LinearLayout) rootView, tvContentDialogItem);
  }
}
