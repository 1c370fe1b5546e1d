/*
 * Gives typed access to the dialog_preview_achievement_other layout: a LinearLayout holding an
 * AppAnimView, a close image, a RecyclerView and three text views. inflate creates the tree and
 * hands its root to bind. bind finds the six children by id in a fixed order and throws a
 * NullPointerException naming the first one missing. The fields are final references, so an
 * instance stays tied to the one tree it was built from.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;

public final class PreviewAchievementOtherDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppAnimView appAnimView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rlList;

  @NonNull
  public final TextView tvAchievementName;

  @NonNull
  public final TextView tvSubAchName;

  @NonNull
  public final TextView tvTheNumberOf;

  /**
   * Stores the six children and the root without checking them; bind is the path that ensures they
   * are present.
   */
  public PreviewAchievementOtherDialogBinding(@NonNull LinearLayout rootView,
      @NonNull AppAnimView appAnimView, @NonNull ImageView ivClose, @NonNull RecyclerView rlList,
      @NonNull TextView tvAchievementName, @NonNull TextView tvSubAchName,
      @NonNull TextView tvTheNumberOf) {
    this.rootView = rootView;
    this.appAnimView = appAnimView;
    this.ivClose = ivClose;
    this.rlList = rlList;
    this.tvAchievementName = tvAchievementName;
    this.tvSubAchName = tvSubAchName;
    this.tvTheNumberOf = tvTheNumberOf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewAchievementOtherDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewAchievementOtherDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attaching is requested, it happens through addView so
    // that bind still gets this layout's root.
    View root = inflater.inflate(R.layout.dialog_preview_achievement_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewAchievementOtherDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported.
    int id;
    // The order is appAnimView, ivClose, rlList, tvAchievementName, tvSubAchName, tvTheNumberOf.
    // If ivClose is missing, the search stops there, rlList and the views after it are never
    // looked up, and the message names ivClose.
    missingId: {
      id = R.id.appAnimView;
      AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
      if (appAnimView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlList;
      RecyclerView rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.tvAchievementName;
      TextView tvAchievementName = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementName == null) {
        break missingId;
      }

      id = R.id.tvSubAchName;
      TextView tvSubAchName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAchName == null) {
        break missingId;
      }

      id = R.id.tvTheNumberOf;
      TextView tvTheNumberOf = ViewBindings.findChildViewById(rootView, id);
      if (tvTheNumberOf == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new PreviewAchievementOtherDialogBinding((LinearLayout) rootView, appAnimView, ivClose,
          rlList, tvAchievementName, tvSubAchName, tvTheNumberOf);
    }
    // Reached only by a break; it names the missing id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
