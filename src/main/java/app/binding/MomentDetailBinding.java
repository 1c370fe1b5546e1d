/*
 * Gives typed access to the views of the activity_moment_detail layout, so screen code can reach
 * twenty-nine child views plus the root without its own findViewById calls. Both inflate methods
 * inflate that layout and end in bind, which may also be called directly on a root inflated
 * elsewhere. bind looks up each child by id in a fixed order, casts the root to RelativeLayout and
 * passes everything to the constructor, which stores it in public final fields. If any child is
 * absent, no binding is built and a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.moment.view.EditTextWithScrollView;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.moment.view.ShapeImageView;

/**
 * The fields cannot be reassigned after construction, so one binding stays tied to the single view
 * tree it was bound to; inflating again produces a new binding over new view objects rather than
 * updating this one.
 */
public final class MomentDetailBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; bind never looks it up by id but obtains it by
     * casting the view it was given.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditTextWithScrollView etComment;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final FrameLayout flPic;

    @NonNull
    public final ImageView ivCommentLike;

    @NonNull
    public final ImageView ivLimit;

    @NonNull
    public final ShapeImageView ivUserHeader;

    @NonNull
    public final NineGridViewNew layoutNine;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llEditComment;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llLikeComment;

    @NonNull
    public final LinearLayout llPrivate;

    @NonNull
    public final LinearLayout llSupper;

    @NonNull
    public final ImageView ratioImageView;

    /**
     * Nothing in this class sets an adapter on either list; that is left to the code that uses the
     * binding.
     */
    @NonNull
    public final RecyclerView rlCommentList;

    @NonNull
    public final RecyclerView rlLikeList;

    @NonNull
    public final NestedScrollView sv;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final TextView tvContents;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvNickName;

    @NonNull
    public final TextView tvPassTheAudit;

    @NonNull
    public final TextView tvPostState;

    @NonNull
    public final TextView tvPrivate;

    @NonNull
    public final TextView tvSendComment;

    @NonNull
    public final TextView tvSupperDel;

    @NonNull
    public final TextView tvTime;

    public MomentDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditTextWithScrollView etComment,
            @NonNull FailedView failedView, @NonNull FrameLayout flPic, @NonNull ImageView ivCommentLike,
            @NonNull ImageView ivLimit, @NonNull ShapeImageView ivUserHeader, @NonNull NineGridViewNew layoutNine,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llContent, @NonNull LinearLayout llEditComment,
            @NonNull LinearLayout llLike, @NonNull LinearLayout llLikeComment, @NonNull LinearLayout llPrivate,
            @NonNull LinearLayout llSupper, @NonNull ImageView ratioImageView, @NonNull RecyclerView rlCommentList,
            @NonNull RecyclerView rlLikeList, @NonNull NestedScrollView sv, @NonNull BaseToolBar toolbar,
            @NonNull TextView tvContents, @NonNull TextView tvDelete, @NonNull TextView tvLocation,
            @NonNull TextView tvNickName, @NonNull TextView tvPassTheAudit, @NonNull TextView tvPostState,
            @NonNull TextView tvPrivate, @NonNull TextView tvSendComment, @NonNull TextView tvSupperDel,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.failedView = failedView;
        this.flPic = flPic;
        this.ivCommentLike = ivCommentLike;
        this.ivLimit = ivLimit;
        this.ivUserHeader = ivUserHeader;
        this.layoutNine = layoutNine;
        this.llComment = llComment;
        this.llContent = llContent;
        this.llEditComment = llEditComment;
        this.llLike = llLike;
        this.llLikeComment = llLikeComment;
        this.llPrivate = llPrivate;
        this.llSupper = llSupper;
        this.ratioImageView = ratioImageView;
        this.rlCommentList = rlCommentList;
        this.rlLikeList = rlLikeList;
        this.sv = sv;
        this.toolbar = toolbar;
        this.tvContents = tvContents;
        this.tvDelete = tvDelete;
        this.tvLocation = tvLocation;
        this.tvNickName = tvNickName;
        this.tvPassTheAudit = tvPassTheAudit;
        this.tvPostState = tvPostState;
        this.tvPrivate = tvPrivate;
        this.tvSendComment = tvSendComment;
        this.tvSupperDel = tvSupperDel;
        this.tvTime = tvTime;
    }

    /**
     * Returns the root typed as RelativeLayout instead of the View the ViewBinding interface
     * declares, which Java allows as a covariant return, so callers get RelativeLayout methods
     * without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root's own layout_ attributes have no parent to produce layout
     * params from and the view is not attached; the caller must add it to a hierarchy, for example
     * with setContentView.
     */
    @NonNull
    public static MomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and no
     * parent, addView below throws a NullPointerException.
     */
    @NonNull
    public static MomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root itself, which
        // bind needs, rather than parent; parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so when a child is missing the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Builds a binding only if every required child is found, so a returned binding holds no null
     * field. ViewBindings.findChildViewById searches the children of a ViewGroup and never matches
     * rootView itself; if rootView is not a ViewGroup every lookup returns null and et_comment,
     * the first id, is reported missing.
     */
    @NonNull
    public static MomentDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The block can only be left by its return or by a break, so reaching the code after it
        // means a lookup failed and id still holds that lookup's value. Example: with et_comment
        // and failedView present but flPic absent, the break happens while id equals R.id.flPic
        // and the message names a resource ending in id/flPic; later absent views are not
        // reported.
        missingId: {
            id = R.id.et_comment;
            // findChildViewById returns a generic type that is cast on assignment, so a view with
            // this id but another class fails here with ClassCastException, not with the
            // missing-view error.
            EditTextWithScrollView etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.failedView;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.flPic;
            FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
            if (flPic == null) {
                break missingId;
            }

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
            NineGridViewNew layoutNine = ViewBindings.findChildViewById(rootView, id);
            if (layoutNine == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_edit_comment;
            LinearLayout llEditComment = ViewBindings.findChildViewById(rootView, id);
            if (llEditComment == null) {
                break missingId;
            }

            id = R.id.ll_like;
            LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
            if (llLike == null) {
                break missingId;
            }

            id = R.id.ll_like_comment;
            LinearLayout llLikeComment = ViewBindings.findChildViewById(rootView, id);
            if (llLikeComment == null) {
                break missingId;
            }

            id = R.id.llPrivate;
            LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
            if (llPrivate == null) {
                break missingId;
            }

            id = R.id.llSupper;
            LinearLayout llSupper = ViewBindings.findChildViewById(rootView, id);
            if (llSupper == null) {
                break missingId;
            }

            id = R.id.ratioImageView;
            ImageView ratioImageView = ViewBindings.findChildViewById(rootView, id);
            if (ratioImageView == null) {
                break missingId;
            }

            id = R.id.rlCommentList;
            RecyclerView rlCommentList = ViewBindings.findChildViewById(rootView, id);
            if (rlCommentList == null) {
                break missingId;
            }

            id = R.id.rlLikeList;
            RecyclerView rlLikeList = ViewBindings.findChildViewById(rootView, id);
            if (rlLikeList == null) {
                break missingId;
            }

            id = R.id.sv;
            NestedScrollView sv = ViewBindings.findChildViewById(rootView, id);
            if (sv == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvContents;
            TextView tvContents = ViewBindings.findChildViewById(rootView, id);
            if (tvContents == null) {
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

            id = R.id.tv_Pass_the_audit;
            TextView tvPassTheAudit = ViewBindings.findChildViewById(rootView, id);
            if (tvPassTheAudit == null) {
                break missingId;
            }

            id = R.id.tvPostState;
            TextView tvPostState = ViewBindings.findChildViewById(rootView, id);
            if (tvPostState == null) {
                break missingId;
            }

            id = R.id.tvPrivate;
            TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivate == null) {
                break missingId;
            }

            id = R.id.tv_send_comment;
            TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
            if (tvSendComment == null) {
                break missingId;
            }

            id = R.id.tv_supper_del;
            TextView tvSupperDel = ViewBindings.findChildViewById(rootView, id);
            if (tvSupperDel == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all twenty-nine lookups succeed; the cast throws
            // ClassCastException if rootView is not a RelativeLayout, which also holds for a root
            // passed to bind directly.
            return new MomentDetailBinding((RelativeLayout) rootView, etComment, failedView, flPic, ivCommentLike,
                    ivLimit, ivUserHeader, layoutNine, llComment, llContent, llEditComment, llLike, llLikeComment,
                    llPrivate, llSupper, ratioImageView, rlCommentList, rlLikeList, sv, toolbar, tvContents, tvDelete,
                    tvLocation, tvNickName, tvPassTheAudit, tvPostState, tvPrivate, tvSendComment, tvSupperDel,
                    tvTime);
        }
        // getResourceName turns the numeric id into a package:type/entry string for the message;
        // the local variable shares the label's name, which Java allows because labels and
        // variables are separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the @NonNull promise of bind and both inflate
        // methods, so callers need no null check.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
