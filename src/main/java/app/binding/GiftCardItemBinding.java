/*
 * Binds the view_yonghu_card_gift_item layout, a ConstraintLayout root with seven required
 * children: a nested ConstraintLayout, two image views, a LinearLayout and three TextViews.
 * inflate produces the tree, and bind resolves each child by id, in the order the constructor
 * takes them, before building the binding. Callers read the public final fields directly; the
 * binding holds view references and no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by id under the root, so it is a separate view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ImageView imgGiftLastIcon;

  @NonNull
  public final NiceImageView imgGiftLastSenderHead;

  @NonNull
  public final LinearLayout llLastState;

  @NonNull
  public final TextView textLastState;

  @NonNull
  public final TextView textLevelName;

  @NonNull
  public final TextView textReceiveState;

  /**
   * Arguments are positional, and three of them share the TextView type. Swapping textLastState,
   * textLevelName or textReceiveState compiles but wires the wrong view.
   */
  public GiftCardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBg,
      @NonNull ImageView imgGiftLastIcon, @NonNull NiceImageView imgGiftLastSenderHead,
      @NonNull LinearLayout llLastState, @NonNull TextView textLastState,
      @NonNull TextView textLevelName, @NonNull TextView textReceiveState) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.imgGiftLastIcon = imgGiftLastIcon;
    this.imgGiftLastSenderHead = imgGiftLastSenderHead;
    this.llLastState = llLastState;
    this.textLastState = textLastState;
    this.textLevelName = textLevelName;
    this.textReceiveState = textReceiveState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_yonghu_card_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // The seven lookups run in sequence, and the first null breaks out with id still holding that
    // child's id. For example, if cl_bg and img_gift_last_icon resolve but
    // img_gift_last_sender_head does not, the exception names that third id and the last four are
    // not searched.
    missingId: {
      id = R.id.cl_bg;
      ConstraintLayout clBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.img_gift_last_icon;
      ImageView imgGiftLastIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGiftLastIcon == null) {
        break missingId;
      }

      id = R.id.img_gift_last_sender_head;
      // The cast expects a NiceImageView under this id; a plain ImageView there throws
      // ClassCastException instead of the missing-view error.
      NiceImageView imgGiftLastSenderHead = (NiceImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgGiftLastSenderHead == null) {
        break missingId;
      }

      id = R.id.llLastState;
      LinearLayout llLastState = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLastState == null) {
        break missingId;
      }

      id = R.id.text_last_state;
      TextView textLastState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLastState == null) {
        break missingId;
      }

      id = R.id.text_level_name;
      TextView textLevelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLevelName == null) {
        break missingId;
      }

      id = R.id.text_receive_state;
      TextView textReceiveState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textReceiveState == null) {
        break missingId;
      }

      return new GiftCardItemBinding((ConstraintLayout) rootView, clBg, imgGiftLastIcon,
          imgGiftLastSenderHead, llLastState, textLastState, textLevelName, textReceiveState);
    }
    // getResourceName yields the full package:type/entry name for the id that broke the block,
    // which the message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
