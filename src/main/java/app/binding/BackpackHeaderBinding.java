/*
 * Gives typed access to the backpack header item's image, four text views and background view.
 * inflate builds the layout and hands its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up every required child by id and throws if one is absent, so
 * each field of a returned binding is non-null. The root must be a ConstraintLayout for its cast
 * to succeed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BackpackHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderPic;

  @NonNull
  public final TextView tvDai;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHeaderName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View viewBg;

  public BackpackHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHeaderPic,
      @NonNull TextView tvDai, @NonNull TextView tvDate, @NonNull TextView tvHeaderName,
      @NonNull TextView tvNum, @NonNull View viewBg) {
    this.rootView = rootView;
    this.ivHeaderPic = ivHeaderPic;
    this.tvDai = tvDai;
    this.tvDate = tvDate;
    this.tvHeaderName = tvHeaderName;
    this.tvNum = tvNum;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackpackHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackpackHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return the parent
    // instead of the item root that bind needs.
    View root = inflater.inflate(R.layout.item_backpack_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackpackHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so the first null result breaks out with id
    // naming that view and skips the rest. If both tvDai and tvNum are absent, only tvDai is
    // reported.
    missingId: {
      id = R.id.ivHeaderPic;
      ImageView ivHeaderPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPic == null) {
        break missingId;
      }

      id = R.id.tvDai;
      TextView tvDai = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDai == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHeaderName;
      TextView tvHeaderName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new BackpackHeaderBinding((ConstraintLayout) rootView, ivHeaderPic, tvDai, tvDate,
          tvHeaderName, tvNum, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
