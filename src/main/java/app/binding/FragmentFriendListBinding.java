/*
 * Holds typed references to the views of the friend list fragment layout, whose root is a
 * LinearLayout containing an app bar, a swipeable recycler list inside a pull-to-refresh layout,
 * filter and sort controls, and counter labels. Callers either inflate the layout with one of the
 * two inflate methods, both of which end in bind, or call bind directly on a view tree they
 * already have. bind looks up each required child by id in a fixed order and builds the binding
 * only when every lookup succeeds. Otherwise it throws, naming the first id it could not find. The
 * fields are final and set once in the constructor, so a binding always reflects the views found
 * at bind time.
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
import com.brarito.guigui.common.views.ExcludeFontPaddingTextView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Implements ViewBinding so that code written against that interface can reach the root view
 * through getRoot without knowing the concrete layout class.
 */
public final class FragmentFriendListBinding implements ViewBinding {
    /**
     * The root view passed to bind, cast to LinearLayout; getRoot returns this same object.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ConstraintLayout clRing;

    @NonNull
    public final TextView idSortType;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivFilterFriend;

    @NonNull
    public final ImageView ivFriendClose;

    @NonNull
    public final ShapeImageView ivNewHeader;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llApplyList;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final ConstraintLayout llContainer1;

    @NonNull
    public final LinearLayout llRelation;

    @NonNull
    public final LinearLayout llSequence;

    @NonNull
    public final SwipeRecyclerView recyclerViewFriendList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout scrollFlagLayout;

    @NonNull
    public final ExcludeFontPaddingTextView tvApplyNum;

    @NonNull
    public final TextView tvCircle;

    @NonNull
    public final ExcludeFontPaddingTextView tvCircleNum;

    @NonNull
    public final TextView tvMessageType;

    @NonNull
    public final TextView tvNotifyState;

    @NonNull
    public final View vRedPoint;

    /**
     * Takes every view already resolved and performs no lookups or null checks itself, so any
     * caller other than bind must supply non-null views of the declared types.
     */
    public FragmentFriendListBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
            @NonNull ConstraintLayout clRing, @NonNull TextView idSortType,
            @NonNull ImageView ivCircle, @NonNull ImageView ivClear, @NonNull ImageView ivFilter,
            @NonNull ImageView ivFilterFriend, @NonNull ImageView ivFriendClose,
            @NonNull ShapeImageView ivNewHeader, @NonNull ImageView ivRight,
            @NonNull LinearLayout llApplyList, @NonNull LinearLayout llContainer,
            @NonNull ConstraintLayout llContainer1, @NonNull LinearLayout llRelation,
            @NonNull LinearLayout llSequence, @NonNull SwipeRecyclerView recyclerViewFriendList,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull LinearLayout scrollFlagLayout,
            @NonNull ExcludeFontPaddingTextView tvApplyNum, @NonNull TextView tvCircle,
            @NonNull ExcludeFontPaddingTextView tvCircleNum, @NonNull TextView tvMessageType,
            @NonNull TextView tvNotifyState, @NonNull View vRedPoint) {
        this.root = rootView;
        this.appBar = appBar;
        this.clRing = clRing;
        this.idSortType = idSortType;
        this.ivCircle = ivCircle;
        this.ivClear = ivClear;
        this.ivFilter = ivFilter;
        this.ivFilterFriend = ivFilterFriend;
        this.ivFriendClose = ivFriendClose;
        this.ivNewHeader = ivNewHeader;
        this.ivRight = ivRight;
        this.llApplyList = llApplyList;
        this.llContainer = llContainer;
        this.llContainer1 = llContainer1;
        this.llRelation = llRelation;
        this.llSequence = llSequence;
        this.recyclerViewFriendList = recyclerViewFriendList;
        this.refreshLayout = refreshLayout;
        this.scrollFlagLayout = scrollFlagLayout;
        this.tvApplyNum = tvApplyNum;
        this.tvCircle = tvCircle;
        this.tvCircleNum = tvCircleNum;
        this.tvMessageType = tvMessageType;
        this.tvNotifyState = tvNotifyState;
        this.vRedPoint = vRedPoint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated tree gets no layout parameters from a
        // parent and is not attached anywhere until the caller adds getRoot to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFriendListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false even when attaching is requested. The inflater still uses
        // parent to create layout parameters for the root, but it returns the root itself rather
        // than the parent, which is what bind needs.
        View root = inflater.inflate(R.layout.fragment_friend_list, parent, false);
        if (attachToParent) {
            // Attaching is done here instead, so parent must be non-null whenever attachToParent
            // is true, because addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFriendListBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so that after a break it still names the view
        // that was missing.
        int id;
        // Labeled block: a failed lookup breaks out to the throw below, while full success returns
        // from inside, so the code after the block runs only on failure.
        missingId: {
            // Lookups run in this fixed order, and only the first missing view is reported. For
            // example, if clRing and vRedPoint are both absent, the break happens at the clRing
            // check with id holding R.id.clRing, and vRedPoint is never searched.
            id = R.id.appBar;
            // findChildViewById searches the descendants of rootView and returns null when none
            // has the id. A view that exists but has the wrong class passes the null check and
            // then fails at the cast with ClassCastException.
            AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                // Breaking skips all remaining lookups and the constructor call, so a partial
                // binding is never created.
                break missingId;
            }

            id = R.id.clRing;
            ConstraintLayout clRing = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clRing == null) {
                break missingId;
            }

            id = R.id.id_sort_type;
            TextView idSortType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (idSortType == null) {
                break missingId;
            }

            id = R.id.ivCircle;
            ImageView ivCircle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCircle == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_filter_friend;
            ImageView ivFilterFriend = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFilterFriend == null) {
                break missingId;
            }

            id = R.id.iv_friend_close;
            ImageView ivFriendClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivFriendClose == null) {
                break missingId;
            }

            id = R.id.ivNewHeader;
            ShapeImageView ivNewHeader = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNewHeader == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_apply_list;
            LinearLayout llApplyList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llApplyList == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.ll_container1;
            ConstraintLayout llContainer1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (llContainer1 == null) {
                break missingId;
            }

            id = R.id.ll_relation;
            LinearLayout llRelation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llRelation == null) {
                break missingId;
            }

            id = R.id.ll_sequence;
            LinearLayout llSequence = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSequence == null) {
                break missingId;
            }

            id = R.id.recycler_view_friend_list;
            SwipeRecyclerView recyclerViewFriendList = (SwipeRecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFriendList == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scroll_flag_layout;
            LinearLayout scrollFlagLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (scrollFlagLayout == null) {
                break missingId;
            }

            id = R.id.tv_apply_num;
            ExcludeFontPaddingTextView tvApplyNum = (ExcludeFontPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvApplyNum == null) {
                break missingId;
            }

            id = R.id.tvCircle;
            TextView tvCircle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCircle == null) {
                break missingId;
            }

            id = R.id.tvCircleNum;
            ExcludeFontPaddingTextView tvCircleNum = (ExcludeFontPaddingTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCircleNum == null) {
                break missingId;
            }

            id = R.id.tv_message_type;
            TextView tvMessageType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMessageType == null) {
                break missingId;
            }

            id = R.id.tv_notify_state;
            TextView tvNotifyState = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNotifyState == null) {
                break missingId;
            }

            id = R.id.vRedPoint;
            // This is the only lookup without a cast, because the field is declared as a plain
            // View, so any view class carrying this id is accepted.
            View vRedPoint = ViewBindings.findChildViewById(rootView, id);
            if (vRedPoint == null) {
                break missingId;
            }

            // Reached only when all twenty-four lookups returned non-null. The root is cast to
            // LinearLayout, so a root of another class ends in ClassCastException rather than the
            // missing-view message.
            return new FragmentFriendListBinding((LinearLayout) rootView, appBar, clRing, idSortType,
                    ivCircle, ivClear, ivFilter, ivFilterFriend, ivFriendClose, ivNewHeader, ivRight,
                    llApplyList, llContainer, llContainer1, llRelation, llSequence,
                    recyclerViewFriendList, refreshLayout, scrollFlagLayout, tvApplyNum, tvCircle,
                    tvCircleNum, tvMessageType, tvNotifyState, vRedPoint);
        }
        // Turns the numeric id left by the failed lookup into its full resource name, so the
        // message points to the layout entry rather than to an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException even though nothing null is dereferenced here; the
        // message reads "Missing required view with ID: " followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
