/*
 * Gives typed access to the fragment_realtion_wall layout, a FrameLayout root with twelve required
 * views and one nested binding. Both inflate overloads end in bind, which also works on a root
 * inflated elsewhere. bind looks up each id in a fixed order and throws a NullPointerException
 * naming the first one missing. The view at ll_search_friend is not stored directly; it is wrapped
 * by SearchFriendBinding.bind, and that binding becomes the searchFriend field. The fields are
 * public, final and set once by the constructor.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.gjiazhe.wavesidebar.WaveSideBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class RelationWallBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final ImageView ivAddFriend;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelFriend;

  @NonNull
  public final ImageView ivFrontDegree;

  /**
   * Holds a binding, not a view; its root is the view found under ll_search_friend.
   */
  @NonNull
  public final SearchFriendBinding searchFriend;

  @NonNull
  public final SwipeRecyclerView recyclerViewRelationWall;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvTitle;

  public RelationWallBinding2(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
      @NonNull Group group1, @NonNull Group group2, @NonNull ImageView ivAddFriend,
      @NonNull ImageView ivBack, @NonNull ImageView ivDelFriend, @NonNull ImageView ivFrontDegree,
      @NonNull SearchFriendBinding searchFriend,
      @NonNull SwipeRecyclerView recyclerViewRelationWall, @NonNull WaveSideBar sideBar,
      @NonNull TextView tvCancel, @NonNull TextView tvDel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.group1 = group1;
    this.group2 = group2;
    this.ivAddFriend = ivAddFriend;
    this.ivBack = ivBack;
    this.ivDelFriend = ivDelFriend;
    this.ivFrontDegree = ivFrontDegree;
    this.searchFriend = searchFriend;
    this.recyclerViewRelationWall = recyclerViewRelationWall;
    this.sideBar = sideBar;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelationWallBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RelationWallBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout params, and the attach is left to
    // the flag below.
    View root = inflater.inflate(R.layout.fragment_realtion_wall, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RelationWallBinding2 bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // A miss breaks here with id left on the failing view; if side_bar is absent, the nine lookups
    // before it succeed, and the message names side_bar.
    missingId: {
      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.group1;
      // Both Group fields are required, and the lookup casts to Group on assignment, so a view of
      // another type under this id throws ClassCastException.
      Group group1 = ViewBindings.findChildViewById(rootView, id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group2;
      Group group2 = ViewBindings.findChildViewById(rootView, id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.ivAddFriend;
      ImageView ivAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFriend == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDelFriend;
      ImageView ivDelFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivDelFriend == null) {
        break missingId;
      }

      id = R.id.ivFrontDegree;
      ImageView ivFrontDegree = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontDegree == null) {
        break missingId;
      }

      id = R.id.ll_search_friend;
      // Looked up as a plain View because only its subtree is needed, to build the nested binding.
      View searchFriend = ViewBindings.findChildViewById(rootView, id);
      if (searchFriend == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws comes out
      // first, before the later ids are checked, and it does not go through the missingId block.
      SearchFriendBinding binding_searchFriend = SearchFriendBinding.bind(searchFriend);

      id = R.id.recycler_view_relation_wall;
      // The view under this id must be a SwipeRecyclerView, since the assignment casts to that
      // library type.
      SwipeRecyclerView recyclerViewRelationWall = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRelationWall == null) {
        break missingId;
      }

      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException; the searchFriend
      // slot gets the nested binding, not the raw view.
      return new RelationWallBinding2((FrameLayout) rootView, failedView, group1, group2,
          ivAddFriend, ivBack, ivDelFriend, ivFrontDegree, binding_searchFriend,
          recyclerViewRelationWall, sideBar, tvCancel, tvDel, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
