/*
 * Binds the item_room_message_roll_update layout: a FrameLayout root holding an
 * InterceptFrameLayout, four ImageViews, a RecyclerView and a FontTextView. inflate creates the
 * tree and passes its root to bind. bind resolves the seven children in declaration order and
 * constructs the binding only after every lookup returns non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.InterceptFrameLayout;

public final class RoomMessageRollUpdateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound from R.id.fl_container as an InterceptFrameLayout. A view of another class under that id
   * throws ClassCastException in bind.
   */
  @NonNull
  public final InterceptFrameLayout flContainer;

  @NonNull
  public final ImageView ivBannerBg;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivBt;

  @NonNull
  public final ImageView ivRollIcon;

  /**
   * Bound from R.id.recycler_view.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FontTextView tvText;

  public RoomMessageRollUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull InterceptFrameLayout flContainer, @NonNull ImageView ivBannerBg,
      @NonNull ImageView ivBg, @NonNull ImageView ivBt, @NonNull ImageView ivRollIcon,
      @NonNull RecyclerView recyclerView, @NonNull FontTextView tvText) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBannerBg = ivBannerBg;
    this.ivBg = ivBg;
    this.ivBt = ivBt;
    this.ivRollIcon = ivRollIcon;
    this.recyclerView = recyclerView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMessageRollUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMessageRollUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but not attached. The addView below attaches it
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_room_message_roll_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMessageRollUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each step assigns id before its search, so the throw below always reports the lookup that
    // failed. For example, if iv_roll_icon is absent, the first four lookups succeed and id is
    // left as R.id.iv_roll_icon.
    missingId: {
      id = R.id.fl_container;
      InterceptFrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivBannerBg;
      ImageView ivBannerBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerBg == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_bt;
      ImageView ivBt = ViewBindings.findChildViewById(rootView, id);
      if (ivBt == null) {
        break missingId;
      }

      id = R.id.iv_roll_icon;
      ImageView ivRollIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRollIcon == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_text;
      FontTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException for a root of any other
      // class.
      return new RoomMessageRollUpdateBinding((FrameLayout) rootView, flContainer, ivBannerBg,
          ivBg, ivBt, ivRollIcon, recyclerView, tvText);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
