/*
 * Gives typed access to the dialog_find_cp_private_tip layout: a LinearLayout root with two text
 * views, know and tvOpenPrivacy. inflate builds the tree and calls bind. bind finds both children
 * by id and throws naming the first one missing, so a returned instance always holds both. The
 * fields are final references into that one tree.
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

public final class WelvoDorPrivateTipDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView know;

  @NonNull
  public final TextView tvOpenPrivacy;

  /**
   * Stores the two text views without checking them; bind is the path that ensures they exist.
   */
  public WelvoDorPrivateTipDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView know,
      @NonNull TextView tvOpenPrivacy) {
    this.rootView = rootView;
    this.know = know;
    this.tvOpenPrivacy = tvOpenPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelvoDorPrivateTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelvoDorPrivateTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params and bind gets this
    // layout's root; attaching, if asked for, happens through addView.
    View root = inflater.inflate(R.layout.dialog_find_cp_private_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelvoDorPrivateTipDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // know is checked before tv_open_privacy, and a break leaves id set to whichever one was not
    // found.
    missingId: {
      id = R.id.know;
      TextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      id = R.id.tv_open_privacy;
      TextView tvOpenPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrivacy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new WelvoDorPrivateTipDialogBinding((LinearLayout) rootView, know, tvOpenPrivacy);
    }
    // Turns the int id into a resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
