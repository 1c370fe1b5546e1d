/*
 * Gives typed access to the views of the item_friend_list_header layout: a RelativeLayout root
 * with five required children. Both inflate overloads inflate unattached, attach by hand if asked,
 * and then call bind. bind can also take a root inflated by other code. bind searches for each id
 * in turn and throws a NullPointerException naming the first one it cannot find, so a holder
 * exists only with all five views present. The fields are public, final and never reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FriendListHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flPredecessor;

  @NonNull
  public final FrameLayout flRelation;

  @NonNull
  public final ImageView ivSearchFriend;

  @NonNull
  public final RelativeLayout rlApplyList;

  @NonNull
  public final TextView tvApplyNum;

  public FriendListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flPredecessor, @NonNull FrameLayout flRelation,
      @NonNull ImageView ivSearchFriend, @NonNull RelativeLayout rlApplyList,
      @NonNull TextView tvApplyNum) {
    this.rootView = rootView;
    this.flPredecessor = flPredecessor;
    this.flRelation = flRelation;
    this.ivSearchFriend = ivSearchFriend;
    this.rlApplyList = rlApplyList;
    this.tvApplyNum = tvApplyNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FriendListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout params without adding the view to
    // it yet.
    View root = inflater.inflate(R.layout.item_friend_list_header, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FriendListHeaderBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // If tv_apply_num, the last id, is absent, the four lookups before it succeed and are
    // discarded, id is left on tv_apply_num, and the message names it.
    missingId: {
      id = R.id.fl_predecessor;
      FrameLayout flPredecessor = ViewBindings.findChildViewById(rootView, id);
      if (flPredecessor == null) {
        break missingId;
      }

      id = R.id.fl_relation;
      FrameLayout flRelation = ViewBindings.findChildViewById(rootView, id);
      if (flRelation == null) {
        break missingId;
      }

      id = R.id.iv_search_friend;
      ImageView ivSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchFriend == null) {
        break missingId;
      }

      id = R.id.rl_apply_list;
      // The view under this id must be a RelativeLayout, or the assignment cast throws
      // ClassCastException; it is a separate view from rootView even though both have that type.
      RelativeLayout rlApplyList = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyList == null) {
        break missingId;
      }

      id = R.id.tv_apply_num;
      TextView tvApplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNum == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FriendListHeaderBinding((RelativeLayout) rootView, flPredecessor, flRelation,
          ivSearchFriend, rlApplyList, tvApplyNum);
    }
    // The numeric id is turned into its package:type/entry name so the message tells which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
