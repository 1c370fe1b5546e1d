/*
 * Binds the item_moment_image layout: a ConstraintLayout holding two ImageViews, a ShapeImageView,
 * a NineGridViewNew, two LinearLayouts, a CommentsView, a PraiseListView, an ExpandTextView, five
 * TextViews and a plain View. inflate builds the tree and passes its root to bind. bind resolves
 * the fifteen children one at a time in a fixed order and constructs the binding only after all of
 * them are found. Any absent child ends the sequence with an exception that names its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.CommentsView;
import com.brarito.guigui.moment.view.ExpandTextView;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.moment.view.PraiseListView;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class MomentImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind sets this field to the cast root, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ShapeImageView ivUserHeader;

  /**
   * Bound from R.id.layout_nine. Several fields here carry names that differ from their ids, as
   * the lookups in bind show.
   */
  @NonNull
  public final NineGridViewNew nineGrid;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNine;

  /**
   * Bound from R.id.rv_comment as a CommentsView. The assignment in bind throws ClassCastException
   * if that id holds a view of another class.
   */
  @NonNull
  public final CommentsView commentsView;

  /**
   * Bound from R.id.rv_like.
   */
  @NonNull
  public final PraiseListView praiseList;

  /**
   * Bound from R.id.tvContents.
   */
  @NonNull
  public final ExpandTextView contentText;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPostState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLike;

  public MomentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView ivCommentLike,
      @NonNull ImageView ivLimit, @NonNull ShapeImageView ivUserHeader,
      @NonNull NineGridViewNew nineGrid, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llNine, @NonNull CommentsView commentsView,
      @NonNull PraiseListView praiseList, @NonNull ExpandTextView contentText,
      @NonNull TextView tvDelete, @NonNull TextView tvLocation, @NonNull TextView tvNickName,
      @NonNull TextView tvPostState, @NonNull TextView tvTime, @NonNull View viewLike) {
    this.rootView = rootView;
    this.container = container;
    this.ivCommentLike = ivCommentLike;
    this.ivLimit = ivLimit;
    this.ivUserHeader = ivUserHeader;
    this.nineGrid = nineGrid;
    this.llLike = llLike;
    this.llNine = llNine;
    this.commentsView = commentsView;
    this.praiseList = praiseList;
    this.contentText = contentText;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvPostState = tvPostState;
    this.tvTime = tvTime;
    this.viewLike = viewLike;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches the root when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_moment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException ahead of every missing-view check.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_limit;
      ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      ShapeImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      NineGridViewNew nineGrid = ViewBindings.findChildViewById(rootView, id);
      if (nineGrid == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_nine;
      LinearLayout llNine = ViewBindings.findChildViewById(rootView, id);
      if (llNine == null) {
        break missingId;
      }

      // The views under rv_comment and rv_like are looked up as CommentsView and PraiseListView,
      // so the XML types under those ids must match these classes.
      id = R.id.rv_comment;
      CommentsView commentsView = ViewBindings.findChildViewById(rootView, id);
      if (commentsView == null) {
        break missingId;
      }

      id = R.id.rv_like;
      PraiseListView praiseList = ViewBindings.findChildViewById(rootView, id);
      if (praiseList == null) {
        break missingId;
      }

      id = R.id.tvContents;
      ExpandTextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPostState;
      TextView tvPostState = ViewBindings.findChildViewById(rootView, id);
      if (tvPostState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the last lookup. For example, if only view_like is absent, all fourteen earlier
      // lookups succeed, id is R.id.view_like, and the message names that resource.
      id = R.id.view_like;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return non-null, so every field of the binding is
      // set.
      return new MomentImageBinding((ConstraintLayout) rootView, container, ivCommentLike, ivLimit,
          ivUserHeader, nineGrid, llLike, llNine, commentsView, praiseList, contentText, tvDelete,
          tvLocation, tvNickName, tvPostState, tvTime, viewLike);
    }
    // getResourceName gives the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
