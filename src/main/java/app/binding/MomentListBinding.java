/*
 * Gives typed, non-null access to ten views of the activity_moment_list layout, whose root is a
 * FrameLayout. These include a SmartRefreshLayout, a RecyclerView and a comment input row. inflate
 * creates the tree and passes its root to bind. bind resolves each id below that root in a fixed
 * order, stops at the first one not found, and reports its resource name in a
 * NullPointerException. When every lookup succeeds, the constructor just stores the references, so
 * the binding adds no behaviour and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.EditTextWithScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Implements ViewBinding, so code written against that interface can take getRoot and attach it
 * without knowing this layout.
 */
public final class MomentListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ConstraintLayout clToolBar;

    @NonNull
    public final EditTextWithScrollView etComment;

    @NonNull
    public final ImageView ivLeftBack;

    @NonNull
    public final ImageView ivPutOut;

    @NonNull
    public final LinearLayout llEditComment;

    @NonNull
    public final LinearLayout llToolBar;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvFriendRingList;

    @NonNull
    public final TextView tvSendComment;

    @NonNull
    public final TextView tvTitle;

    /**
     * Performs plain assignments only. Callers other than bind must pass views from one tree
     * themselves, since nothing here checks that.
     */
    public MomentListBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clToolBar,
            @NonNull EditTextWithScrollView etComment, @NonNull ImageView ivLeftBack,
            @NonNull ImageView ivPutOut, @NonNull LinearLayout llEditComment,
            @NonNull LinearLayout llToolBar, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvFriendRingList, @NonNull TextView tvSendComment,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clToolBar = clToolBar;
        this.etComment = etComment;
        this.ivLeftBack = ivLeftBack;
        this.ivPutOut = ivPutOut;
        this.llEditComment = llEditComment;
        this.llToolBar = llToolBar;
        this.refreshLayout = refreshLayout;
        this.rvFriendRingList = rvFriendRingList;
        this.tvSendComment = tvSendComment;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the FrameLayout root typed exactly, so callers need no cast to use it as a
     * container.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, since addView is called on it. With
     * false, parent only shapes the root's layout params.
     */
    @NonNull
    public static MomentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false keeps the returned view as the layout root. With true, the inflater
        // would return parent, and bind would then search the wrong tree and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from a layout holding these ids. The root itself is not
     * matched against the ids; only its descendants are searched.
     */
    @NonNull
    public static MomentListBinding bind(@NonNull View rootView) {
        // Remembers which id the current lookup uses, so the code after the labelled block can
        // name the view that was missing.
        int id;
        // A break from any check below skips the constructor call and jumps straight to the error
        // code that follows the block.
        missingId: {
            id = R.id.clToolBar;
            ConstraintLayout clToolBar = ViewBindings.findChildViewById(rootView, id);
            if (clToolBar == null) {
                break missingId;
            }

            // Ids mix naming styles, et_comment here and clToolBar above, and must match the
            // layout exactly. For example, renaming et_comment in the layout alone makes this
            // lookup fail.
            id = R.id.et_comment;
            EditTextWithScrollView etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.ivLeftBack;
            ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftBack == null) {
                break missingId;
            }

            id = R.id.ivPutOut;
            ImageView ivPutOut = ViewBindings.findChildViewById(rootView, id);
            if (ivPutOut == null) {
                break missingId;
            }

            id = R.id.ll_edit_comment;
            LinearLayout llEditComment = ViewBindings.findChildViewById(rootView, id);
            if (llEditComment == null) {
                break missingId;
            }

            id = R.id.llToolBar;
            LinearLayout llToolBar = ViewBindings.findChildViewById(rootView, id);
            if (llToolBar == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvFriendRingList;
            RecyclerView rvFriendRingList = ViewBindings.findChildViewById(rootView, id);
            if (rvFriendRingList == null) {
                break missingId;
            }

            id = R.id.tv_send_comment;
            TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
            if (tvSendComment == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The cast requires the layout's top
            // element to be a FrameLayout, else it throws ClassCastException.
            return new MomentListBinding((FrameLayout) rootView, clToolBar, etComment, ivLeftBack,
                    ivPutOut, llEditComment, llToolBar, refreshLayout, rvFriendRingList,
                    tvSendComment, tvTitle);
        }
        // Resolves the stored id to its qualified resource name. This only runs after a break, so
        // id always holds the failed lookup's value.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException at bind time, before any caller could
        // dereference a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
