/*
 * Holds direct references to the views of the view_global_notify_super layout so callers reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind finds each of the thirteen child views by resource ID in a fixed order and passes
 * them, with the root, to the constructor. The root must be a FrameLayout. If any view is absent,
 * bind throws a NullPointerException naming the first one, so a returned binding always has every
 * field filled.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvavan.yindui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

import org.libpag.PAGView;

public final class ViewGlobalNotifySuperBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind stores the very view it was
   * given here, cast to FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flGiftInfoContainer;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivGoSee;

  @NonNull
  public final UserPicView ivReceiverPic;

  @NonNull
  public final UserPicView ivSenderPic;

  @NonNull
  public final LinearLayout llReceiverContainer;

  @NonNull
  public final LinearLayout llSenderContainer;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final FontTextView tvGiftNum;

  @NonNull
  public final MarqueeTextView tvGlobalDesc;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSenderName;

  /**
   * Stores the views exactly as passed and checks none of them; bind is the path that confirms
   * each is non-null before calling this.
   */
  public ViewGlobalNotifySuperBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flGiftInfoContainer,
      @NonNull ImageView ivGiftPic, @NonNull ImageView ivGoSee, @NonNull UserPicView ivReceiverPic,
      @NonNull UserPicView ivSenderPic, @NonNull LinearLayout llReceiverContainer,
      @NonNull LinearLayout llSenderContainer, @NonNull PAGView pagView,
      @NonNull FontTextView tvGiftNum, @NonNull MarqueeTextView tvGlobalDesc,
      @NonNull TextView tvReceiverName, @NonNull TextView tvSenderName) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flGiftInfoContainer = flGiftInfoContainer;
    this.ivGiftPic = ivGiftPic;
    this.ivGoSee = ivGoSee;
    this.ivReceiverPic = ivReceiverPic;
    this.ivSenderPic = ivSenderPic;
    this.llReceiverContainer = llReceiverContainer;
    this.llSenderContainer = llSenderContainer;
    this.pagView = pagView;
    this.tvGiftNum = tvGiftNum;
    this.tvGlobalDesc = tvGlobalDesc;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlobalNotifySuperBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given layout params from a
    // parent, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGlobalNotifySuperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params suited to
    // parent without attaching. Attaching is left to addView below, so a true flag with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.view_global_notify_super, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGlobalNotifySuperBinding bind(@NonNull View rootView) {
    // Each step records the field name that is reported if its view is missing.
    String missingId;
    // Labeled block: any break leaves it with missingId holding the name of the view just looked
    // up, and control falls to the throw. Only the return at its end avoids the throw.
    missingId: {
      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "flGiftInfoContainer";
      FrameLayout flGiftInfoContainer = rootView.findViewById(R.id.fl_gift_info_container);
      if (flGiftInfoContainer == null) {
        break missingId;
      }

      missingId = "ivGiftPic";
      ImageView ivGiftPic = rootView.findViewById(R.id.iv_gift_pic);
      if (ivGiftPic == null) {
        break missingId;
      }

      missingId = "ivGoSee";
      ImageView ivGoSee = rootView.findViewById(R.id.iv_go_see);
      if (ivGoSee == null) {
        break missingId;
      }

      missingId = "ivReceiverPic";
      UserPicView ivReceiverPic = rootView.findViewById(R.id.iv_receiver_pic);
      // Example: if the layout lacks iv_receiver_pic, the four earlier lookups succeed and this
      // one yields null. The thrown message then ends with "ivReceiverPic", the field name rather
      // than the resource name.
      if (ivReceiverPic == null) {
        break missingId;
      }

      missingId = "ivSenderPic";
      UserPicView ivSenderPic = rootView.findViewById(R.id.iv_sender_pic);
      if (ivSenderPic == null) {
        break missingId;
      }

      missingId = "llReceiverContainer";
      LinearLayout llReceiverContainer = rootView.findViewById(R.id.ll_receiver_container);
      if (llReceiverContainer == null) {
        break missingId;
      }

      missingId = "llSenderContainer";
      LinearLayout llSenderContainer = rootView.findViewById(R.id.ll_sender_container);
      if (llSenderContainer == null) {
        break missingId;
      }

      missingId = "pagView";
      PAGView pagView = rootView.findViewById(R.id.pag_view);
      if (pagView == null) {
        break missingId;
      }

      missingId = "tvGiftNum";
      FontTextView tvGiftNum = rootView.findViewById(R.id.tv_gift_num);
      if (tvGiftNum == null) {
        break missingId;
      }

      missingId = "tvGlobalDesc";
      MarqueeTextView tvGlobalDesc = rootView.findViewById(R.id.tv_global_desc);
      if (tvGlobalDesc == null) {
        break missingId;
      }

      missingId = "tvReceiverName";
      TextView tvReceiverName = rootView.findViewById(R.id.tv_receiver_name);
      if (tvReceiverName == null) {
        break missingId;
      }

      missingId = "tvSenderName";
      TextView tvSenderName = rootView.findViewById(R.id.tv_sender_name);
      if (tvSenderName == null) {
        break missingId;
      }

      // The cast requires the passed view to be a FrameLayout; a root of another type fails here
      // with ClassCastException, even after all lookups have passed.
      return new ViewGlobalNotifySuperBinding((FrameLayout) rootView, flContainer,
          flGiftInfoContainer, ivGiftPic, ivGoSee, ivReceiverPic, ivSenderPic, llReceiverContainer,
          llSenderContainer, pagView, tvGiftNum, tvGlobalDesc, tvReceiverName, tvSenderName);
    }
    // Reachable only through a break, so missingId is always assigned before it is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
