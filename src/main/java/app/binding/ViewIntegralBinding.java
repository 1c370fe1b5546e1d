/*
 * Binds the item_view_integral layout: a FrameLayout root with two ImageViews, a LinearLayout, two
 * TextViews and a FontTextView. inflate loads the layout and passes its root to bind, which looks
 * up six children in order and builds the holder only when all are present. flFrame is not looked
 * up but taken from the root itself, so rootView and flFrame refer to one view. A missing child
 * ends the lookups, and the thrown message names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewIntegralBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView; both fields are filled from the one cast root in bind.
   */
  @NonNull
  public final FrameLayout flFrame;

  @NonNull
  public final ImageView ivHeadgearIcon;

  @NonNull
  public final LinearLayout llFragment;

  /**
   * Found by id tlv_tag and must be an ImageView.
   */
  @NonNull
  public final ImageView tlvTag;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvFragmentNum;

  @NonNull
  public final FontTextView tvHeadgearName;

  public ViewIntegralBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flFrame,
      @NonNull ImageView ivHeadgearIcon, @NonNull LinearLayout llFragment,
      @NonNull ImageView tlvTag, @NonNull TextView tvExchange, @NonNull TextView tvFragmentNum,
      @NonNull FontTextView tvHeadgearName) {
    this.rootView = rootView;
    this.flFrame = flFrame;
    this.ivHeadgearIcon = ivHeadgearIcon;
    this.llFragment = llFragment;
    this.tlvTag = tlvTag;
    this.tvExchange = tvExchange;
    this.tvFragmentNum = tvFragmentNum;
    this.tvHeadgearName = tvHeadgearName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it just when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIntegralBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be reported by name.
    int id;
    missingId: {
      // Taken from the root rather than by lookup, so it can never reach the missing-view path; it
      // still throws ClassCastException if the root is not a FrameLayout.
      FrameLayout flFrame = (FrameLayout) rootView;

      id = R.id.iv_headgear_icon;
      ImageView ivHeadgearIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHeadgearIcon == null) {
        break missingId;
      }

      id = R.id.ll_fragment;
      LinearLayout llFragment = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFragment == null) {
        break missingId;
      }

      id = R.id.tlv_tag;
      ImageView tlvTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (tlvTag == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      TextView tvFragmentNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tv_headgear_name;
      // This is the last lookup; a view with this id of another type fails the cast instead of
      // reporting it missing.
      FontTextView tvHeadgearName = (FontTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeadgearName == null) {
        break missingId;
      }

      return new ViewIntegralBinding((FrameLayout) rootView, flFrame, ivHeadgearIcon, llFragment,
          tlvTag, tvExchange, tvFragmentNum, tvHeadgearName);
    }
    // With six ordered lookups, if tv_exchange is absent the first three pass and the message
    // names tv_exchange; the later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
