/*
 * Wraps an inflated item_withdraw_bill layout, whose root is a RelativeLayout, and keeps direct
 * references to four child views so callers avoid repeated id lookups. Both inflate overloads end
 * in bind, which looks up each child by id in a fixed order and builds the binding only when all
 * four are found. The fields are final and set once in the constructor, so a binding always points
 * at the one view tree it was made from.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemWithdrawBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCallbackWithdraw;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvWithdrawNum;

  public ItemWithdrawBillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCallbackWithdraw, @NonNull TextView tvTime,
      @NonNull TextView tvWithdrawDesc, @NonNull TextView tvWithdrawNum) {
    this.rootView = rootView;
    this.llCallbackWithdraw = llCallbackWithdraw;
    this.tvTime = tvTime;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawNum = tvWithdrawNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to turn the root's layout attributes into
    // LayoutParams, so those attributes may be dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below, so bind always receives the
    // inflated root; the parent still lets layout attributes become LayoutParams. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_withdraw_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawBillBinding bind(@NonNull View rootView) {
    // Leaves the block holding the field name of the first view that is not found.
    String name;
    missingId: {
      name = "llCallbackWithdraw";
      LinearLayout llCallbackWithdraw = rootView.findViewById(R.id.ll_callback_withdraw);
      if (llCallbackWithdraw == null) {
        break missingId;
      }

      name = "tvTime";
      TextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        break missingId;
      }

      name = "tvWithdrawDesc";
      TextView tvWithdrawDesc = rootView.findViewById(R.id.tv_withdraw_desc);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      name = "tvWithdrawNum";
      TextView tvWithdrawNum = rootView.findViewById(R.id.tv_withdraw_num);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout, for example if
      // bind is given a child view instead of the layout root.
      return new ItemWithdrawBillBinding((RelativeLayout) rootView, llCallbackWithdraw, tvTime,
          tvWithdrawDesc, tvWithdrawNum);
    }
    // Example: if tv_time is absent, name was last set to "tvTime", so the message reads "Missing
    // required view with ID: tvTime", which is the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
