/*
 * Gives typed access to the fifteen required child views of the item_moment_single_image layout,
 * whose root is a ConstraintLayout, including custom CommentsView, PraiseListView, ExpandTextView
 * and ShapeImageView children. Both inflate overloads build the tree without attaching it,
 * optionally add it to a parent, then hand the root to bind. bind checks each child in turn and
 * either returns a binding whose fields are all non-null or throws a NullPointerException naming
 * the id of the first absent child.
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
import com.brarito.guigui.moment.view.PraiseListView;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class ItemMomentSingleImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * Refers to the same object as root: bind casts the passed view once and the constructor call
     * passes that view for both fields.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ImageView commentLikeIcon;

    @NonNull
    public final ImageView limitIcon;

    @NonNull
    public final ShapeImageView userHeader;

    @NonNull
    public final LinearLayout likeLayout;

    @NonNull
    public final LinearLayout nineLayout;

    @NonNull
    public final ImageView ratioImage;

    @NonNull
    public final CommentsView commentsView;

    @NonNull
    public final PraiseListView praiseList;

    @NonNull
    public final ExpandTextView contentsText;

    @NonNull
    public final TextView deleteText;

    @NonNull
    public final TextView locationText;

    @NonNull
    public final TextView nickNameText;

    @NonNull
    public final TextView postStateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View likeView;

    public ItemMomentSingleImageBinding(@NonNull ConstraintLayout root,
            @NonNull ConstraintLayout constraintRoot, @NonNull ImageView commentLikeIcon,
            @NonNull ImageView limitIcon, @NonNull ShapeImageView userHeader,
            @NonNull LinearLayout likeLayout, @NonNull LinearLayout nineLayout,
            @NonNull ImageView ratioImage, @NonNull CommentsView commentsView,
            @NonNull PraiseListView praiseList, @NonNull ExpandTextView contentsText,
            @NonNull TextView deleteText, @NonNull TextView locationText,
            @NonNull TextView nickNameText, @NonNull TextView postStateText,
            @NonNull TextView timeText, @NonNull View likeView) {
        this.root = root;
        this.constraintRoot = constraintRoot;
        this.commentLikeIcon = commentLikeIcon;
        this.limitIcon = limitIcon;
        this.userHeader = userHeader;
        this.likeLayout = likeLayout;
        this.nineLayout = nineLayout;
        this.ratioImage = ratioImage;
        this.commentsView = commentsView;
        this.praiseList = praiseList;
        this.contentsText = contentsText;
        this.deleteText = deleteText;
        this.locationText = locationText;
        this.nickNameText = nickNameText;
        this.postStateText = postStateText;
        this.timeText = timeText;
        this.likeView = likeView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMomentSingleImageBinding bind(@NonNull View view) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException even when every child is present.
        ConstraintLayout constraintRoot = (ConstraintLayout) view;
        // Updated before every lookup so that, when the chain stops, it still holds the id that
        // came back null, which the error message below reports.
        int id;
        // Children are checked in a fixed order and the nesting stops at the first null, so later
        // ids are never looked up and only one missing view is reported per call even if several
        // are absent.
        id = R.id.iv_comment_like;
        ImageView commentLikeIcon = ViewBindings.findChildViewById(view, id);
        if (commentLikeIcon != null) {
            id = R.id.iv_limit;
            ImageView limitIcon = ViewBindings.findChildViewById(view, id);
            if (limitIcon != null) {
                id = R.id.ivUserHeader;
                // The generic result of findChildViewById is cast to the declared local type here,
                // so a view with this id that is not a ShapeImageView fails with
                // ClassCastException rather than the missing-view error.
                ShapeImageView userHeader = ViewBindings.findChildViewById(view, id);
                if (userHeader != null) {
                    id = R.id.ll_like;
                    LinearLayout likeLayout = ViewBindings.findChildViewById(view, id);
                    if (likeLayout != null) {
                        id = R.id.ll_nine;
                        LinearLayout nineLayout = ViewBindings.findChildViewById(view, id);
                        if (nineLayout != null) {
                            id = R.id.ratioImageView;
                            ImageView ratioImage = ViewBindings.findChildViewById(view, id);
                            if (ratioImage != null) {
                                id = R.id.rv_comment;
                                // Same typing rule as above: the CommentsView and PraiseListView
                                // lookups fail with ClassCastException, not the missing-view
                                // message, if the id belongs to a view of another class.
                                CommentsView commentsView = ViewBindings.findChildViewById(view, id);
                                if (commentsView != null) {
                                    id = R.id.rv_like;
                                    PraiseListView praiseList = ViewBindings.findChildViewById(view, id);
                                    if (praiseList != null) {
                                        id = R.id.tvContents;
                                        ExpandTextView contentsText = ViewBindings.findChildViewById(view, id);
                                        if (contentsText != null) {
                                            id = R.id.tv_delete;
                                            TextView deleteText = ViewBindings.findChildViewById(view, id);
                                            if (deleteText != null) {
                                                id = R.id.tv_location;
                                                TextView locationText = ViewBindings.findChildViewById(view, id);
                                                if (locationText != null) {
                                                    id = R.id.tvNickName;
                                                    TextView nickNameText = ViewBindings.findChildViewById(view, id);
                                                    if (nickNameText != null) {
                                                        id = R.id.tvPostState;
                                                        TextView postStateText = ViewBindings.findChildViewById(view, id);
                                                        if (postStateText != null) {
                                                            id = R.id.tv_time;
                                                            TextView timeText = ViewBindings.findChildViewById(view, id);
                                                            if (timeText != null) {
                                                                id = R.id.view_like;
                                                                View likeView = ViewBindings.findChildViewById(view, id);
                                                                if (likeView != null) {
                                                                    // Only reached once all fifteen lookups succeeded,
                                                                    // so a returned binding never carries a null field;
                                                                    // root and constraintRoot both get the passed view.
                                                                    return new ItemMomentSingleImageBinding((ConstraintLayout) view, constraintRoot, commentLikeIcon, limitIcon, userHeader, likeLayout, nineLayout, ratioImage, commentsView, praiseList, contentsText, deleteText, locationText, nickNameText, postStateText, timeText, likeView);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only after some lookup returned null; getResourceName turns the numeric id into its
        // full package:type/entry name for the message.
        String missingId = view.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps the NonNull guarantee on every
        // field of any instance bind hands out.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemMomentSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root receives no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentSingleImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build fitting layout params; attaching is
        // done separately under the flag.
        View root = inflater.inflate(R.layout.item_moment_single_image, parent, false);
        // The view is added to parent before bind runs, and bind runs on the same root whether or
        // not it was attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
