/*
 * Inflates the online no-data layout and keeps its LinearLayout root and two TextViews as final
 * fields. The inflate overloads hand the inflated root to bind, which finds both children by id or
 * throws naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OnlineNoDateBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final LinearLayout rootView;
  @androidx.annotation.NonNull
  public final TextView failedView;
  @androidx.annotation.NonNull
  public final TextView tvAction;
  /**
   * The parameter chuCp is stored in tvAction, so the field name differs from the id tv_chu_cp
   * that bind uses to find this view.
   */
  public OnlineNoDateBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView failedView,
      @androidx.annotation.NonNull TextView chuCp) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.tvAction = chuCp;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static OnlineNoDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static OnlineNoDateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_online_nodate, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static OnlineNoDateBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first view found missing.
    missingId: {
      id = R.id.failed_view;
      TextView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.tv_chu_cp;
      TextView chuCp = ViewBindings.findChildViewById(rootView, id);
      if (chuCp == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OnlineNoDateBinding((LinearLayout) rootView, failedView, chuCp);
    }
    // Only reached after a failed lookup; the resource name of id goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
