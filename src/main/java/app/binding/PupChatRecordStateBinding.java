/*
 * Inflates the chat record-state popup layout and holds its FrameLayout root with one ImageView
 * and two TextViews as final fields. Each inflate overload passes the inflated root to bind, which
 * looks the three children up in order and throws on the first absent one instead of returning a
 * partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PupChatRecordStateBinding implements ViewBinding {
  @androidx.annotation.NonNull
  public final FrameLayout rootView;
  @androidx.annotation.NonNull
  public final ImageView stateImage;
  @androidx.annotation.NonNull
  public final TextView remainTime;
  @androidx.annotation.NonNull
  public final TextView stateDesc;
  public PupChatRecordStateBinding(@androidx.annotation.NonNull FrameLayout rootView,
      @androidx.annotation.NonNull ImageView stateImage, @androidx.annotation.NonNull TextView remainTime,
      @androidx.annotation.NonNull TextView stateDesc) {
    this.rootView = rootView;
    this.stateImage = stateImage;
    this.remainTime = remainTime;
    this.stateDesc = stateDesc;
  }

  @Override
  @androidx.annotation.NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PupChatRecordStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // A null parent means the root is returned detached, with no parent to turn its layout
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PupChatRecordStateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for LayoutParams only; attachToRoot is false so that the
    // returned view is this layout's root, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.pup_chat_record_state, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PupChatRecordStateBinding bind(@androidx.annotation.NonNull View rootView) {
    int id;
    // The lookups run in a fixed order with id updated first, so the exception always names the
    // earliest missing view in that order.
    missingId: {
      id = R.id.iv_record_state_img;
      ImageView stateImage = ViewBindings.findChildViewById(rootView, id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.tv_record_remain_time;
      TextView remainTime = ViewBindings.findChildViewById(rootView, id);
      if (remainTime == null) {
        break missingId;
      }

      id = R.id.tv_record_state_desc;
      TextView stateDesc = ViewBindings.findChildViewById(rootView, id);
      if (stateDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new PupChatRecordStateBinding((FrameLayout) rootView, stateImage, remainTime,
          stateDesc);
    }
    // Converts the failed numeric id to its resource name for the message, then throws
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
