/*
 * Gives typed access to the dialog_upgrade layout, a RelativeLayout root with nine required
 * children, among them a ProgressBar and several text views. Both inflate overloads build the
 * layout unattached, attach it by hand if asked, and then call bind. bind can also bind a root
 * inflated by other code. bind resolves the ids one at a time in a fixed order, stops at the first
 * one that is missing and throws a NullPointerException naming it, so a holder exists only when
 * all nine were found. The fields are final and set once by the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class UpgradeDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Held as a RelativeLayout, so the view under iv_content must be one, whatever its id suggests.
   */
  @NonNull
  public final RelativeLayout ivContent;

  @NonNull
  public final LinearLayout llDownloadProgress;

  @NonNull
  public final ProgressBar progressBarDownload;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTotalTitle;

  @NonNull
  public final TextView tvUpdateContentTitle;

  @NonNull
  public final TextView tvUpdateDesc;

  @NonNull
  public final TextView tvUpdateNow;

  public UpgradeDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout ivContent, @NonNull LinearLayout llDownloadProgress,
      @NonNull ProgressBar progressBarDownload, @NonNull TextView tvProgress,
      @NonNull TextView tvTotalTitle, @NonNull TextView tvUpdateContentTitle,
      @NonNull TextView tvUpdateDesc, @NonNull TextView tvUpdateNow) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
    this.llDownloadProgress = llDownloadProgress;
    this.progressBarDownload = progressBarDownload;
    this.tvProgress = tvProgress;
    this.tvTotalTitle = tvTotalTitle;
    this.tvUpdateContentTitle = tvUpdateContentTitle;
    this.tvUpdateDesc = tvUpdateDesc;
    this.tvUpdateNow = tvUpdateNow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that a non-null parent supplies layout params while the attach stays
    // under attachToParent.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpgradeDialogBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each miss breaks to the throw with id still on that view; if tv_update_now, the ninth id, is
    // absent, the eight views found before it are dropped and the message names tv_update_now.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_content;
      // The assignment casts the lookup result, so a view under iv_content that is not a
      // RelativeLayout throws ClassCastException rather than the missing-view error.
      RelativeLayout ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ll_download_progress;
      LinearLayout llDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadProgress == null) {
        break missingId;
      }

      id = R.id.progress_bar_download;
      // The view under this id must be a ProgressBar, or the assignment cast fails the same way.
      ProgressBar progressBarDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDownload == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_total_title;
      TextView tvTotalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content_title;
      TextView tvUpdateContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      id = R.id.tv_update_now;
      TextView tvUpdateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateNow == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all nine
      // children have been found.
      return new UpgradeDialogBinding((RelativeLayout) rootView, ivClose, ivContent,
          llDownloadProgress, progressBarDownload, tvProgress, tvTotalTitle, tvUpdateContentTitle,
          tvUpdateDesc, tvUpdateNow);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name, so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
