/*
 * Gives typed access to the item_relation_content layout: a FrameLayout root holding nine
 * children, including custom name, picture and drawable text views. The inflate overloads pass the
 * inflated root to bind. bind resolves the children by ID in a set order and hands them all to the
 * constructor at once. If a child is missing, no binding is built and the exception names the
 * first absent ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserNameView;
import com.brarito.guigui.userCenter.view.UserPicView;
import com.brarito.guigui.lantaren.view.TextViewDrawable;

public final class RelationContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flUserName;

  @NonNull
  public final UserPicView ivPic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextViewDrawable tvActiveTime;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final UserNameView tvUserName;

  @NonNull
  public final TextView tvUserTitle;

  /**
   * Stores the nine children and the root unchanged. It does no lookup or null check of its own.
   */
  public RelationContentBinding(@NonNull FrameLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flUserName,
      @NonNull UserPicView ivPic, @NonNull ImageView ivSelect,
      @NonNull TextViewDrawable tvActiveTime, @NonNull TextView tvCpNum,
      @NonNull TextView tvOnline, @NonNull UserNameView tvUserName,
      @NonNull TextView tvUserTitle) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flUserName = flUserName;
    this.ivPic = ivPic;
    this.ivSelect = ivSelect;
    this.tvActiveTime = tvActiveTime;
    this.tvCpNum = tvCpNum;
    this.tvOnline = tvOnline;
    this.tvUserName = tvUserName;
    this.tvUserTitle = tvUserTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. Attachment follows below, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.item_relation_content, parent, false);
    // attachToParent true requires a non-null parent; the root becomes the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationContentBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so a missing view can be named in the exception.
    int id;
    // A break leaves this block with id holding the ID of the failed lookup, and the code after
    // the block reports it. Since lookups stop at the first failure, a layout missing both
    // ivSelect and tvUserTitle reports ivSelect.
    missingId: {
      id = R.id.colorNameView;
      @Nullable
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flUserName;
      @Nullable
      FrameLayout flUserName = ViewBindings.findChildViewById(rootView, id);
      if (flUserName == null) {
        break missingId;
      }

      // The IDs here mix iv_pic style with flUserName style. Each constant must match the layout's
      // id exactly, or this code does not compile.
      id = R.id.iv_pic;
      @Nullable
      UserPicView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      @Nullable
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      @Nullable
      TextViewDrawable tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      @Nullable
      TextView tvCpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCpNum == null) {
        break missingId;
      }

      id = R.id.tv_online;
      @Nullable
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      @Nullable
      UserNameView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_title;
      @Nullable
      TextView tvUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a FrameLayout, or the cast throws
      // ClassCastException.
      return new RelationContentBinding((FrameLayout) rootView, colorNameView, flUserName, ivPic,
          ivSelect, tvActiveTime, tvCpNum, tvOnline, tvUserName, tvUserTitle);
    }
    // The failing ID is turned into its full resource name, so the message points at the exact
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
