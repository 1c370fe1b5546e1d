/*
 * Binds the fragment_room_conversation_list layout, whose root is a ConstraintLayout, to typed
 * fields. inflate builds the view tree and passes its root to bind. bind looks up 18 child ids in
 * turn and throws on the first that is missing, and the constructor stores the results. The
 * container field involves no lookup: bind fills it with the root itself, so container and
 * rootView are one view whenever bind creates the instance. Apart from these references an
 * instance keeps no state.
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
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Several field names do not follow their ids: halfLayout reads cl_half, sortTypeText reads
 * id_sort_type, closeImage reads img_close, friendListRecyclerView reads recycler_view_friend_list
 * and titleText reads text_title. Look in bind, not the field list, to see which id a field comes
 * from.
 */
public final class RoomConversationListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ImageView clearImage;

    @NonNull
    public final ImageView closeImage;

    /**
     * The same object as rootView when created by bind; it is the cast root, not a separate child
     * view.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * Typed ConstraintLayout even though its id, ll_container1, carries the prefix used by the
     * LinearLayout fields.
     */
    @NonNull
    public final ConstraintLayout container1Layout;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView applyNumText;

    @NonNull
    public final LinearLayout applyListLayout;

    @NonNull
    public final SwipeRecyclerView friendListRecyclerView;

    @NonNull
    public final ImageView filterImage;

    @NonNull
    public final ConstraintLayout halfLayout;

    @NonNull
    public final TextView messageTypeText;

    @NonNull
    public final TextView notifyStateText;

    @NonNull
    public final LinearLayout relationLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout scrollFlagLayout;

    @NonNull
    public final LinearLayout sequenceLayout;

    @NonNull
    public final TextView sortTypeText;

    @NonNull
    public final TextView titleText;

    /**
     * The parameter order here, which bind follows, differs from the field order above. The body
     * assigns by name, so reordering fields is harmless, but reordering parameters means changing
     * the call in bind to match. Nothing is checked, so the non-null contract rests on the caller.
     */
    public RoomConversationListBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull AppBarLayout appBar, @NonNull ConstraintLayout halfLayout,
                                       @NonNull ConstraintLayout container, @NonNull TextView sortTypeText,
                                       @NonNull ImageView closeImage, @NonNull ImageView clearImage,
                                       @NonNull ImageView filterImage, @NonNull LinearLayout applyListLayout,
                                       @NonNull LinearLayout containerLayout,
                                       @NonNull ConstraintLayout container1Layout,
                                       @NonNull LinearLayout relationLayout,
                                       @NonNull LinearLayout sequenceLayout,
                                       @NonNull SwipeRecyclerView friendListRecyclerView,
                                       @NonNull SmartRefreshLayout refreshLayout,
                                       @NonNull LinearLayout scrollFlagLayout, @NonNull TextView titleText,
                                       @NonNull TextView applyNumText, @NonNull TextView messageTypeText,
                                       @NonNull TextView notifyStateText) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.clearImage = clearImage;
        this.closeImage = closeImage;
        this.container = container;
        this.container1Layout = container1Layout;
        this.containerLayout = containerLayout;
        this.applyNumText = applyNumText;
        this.applyListLayout = applyListLayout;
        this.friendListRecyclerView = friendListRecyclerView;
        this.filterImage = filterImage;
        this.halfLayout = halfLayout;
        this.messageTypeText = messageTypeText;
        this.notifyStateText = notifyStateText;
        this.relationLayout = relationLayout;
        this.refreshLayout = refreshLayout;
        this.scrollFlagLayout = scrollFlagLayout;
        this.sequenceLayout = sequenceLayout;
        this.sortTypeText = sortTypeText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomConversationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomConversationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attachToRoot false gives the root layout params made for
        // that parent without adding it.
        View root = inflater.inflate(R.layout.fragment_room_conversation_list, parent, false);
        // True here needs a non-null parent, since addView is called on it directly. A bind
        // failure below then leaves the root attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomConversationListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be named in the error.
        int id;
        // break missingId jumps past the return to the throw after the block. The label and the
        // String declared after the block share a name without clashing.
        missingId: {
            id = R.id.appBar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cl_half;
            ConstraintLayout halfLayout = ViewBindings.findChildViewById(rootView, id);
            if (halfLayout == null) {
                break missingId;
            }

            // The root is cast in the middle of the lookups. A root that is not a ConstraintLayout
            // throws ClassCastException once appBar and cl_half are found, before any later id is
            // checked, so a missing id_sort_type would then go unreported.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.id_sort_type;
            TextView sortTypeText = ViewBindings.findChildViewById(rootView, id);
            if (sortTypeText == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView clearImage = ViewBindings.findChildViewById(rootView, id);
            if (clearImage == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView filterImage = ViewBindings.findChildViewById(rootView, id);
            if (filterImage == null) {
                break missingId;
            }

            id = R.id.ll_apply_list;
            LinearLayout applyListLayout = ViewBindings.findChildViewById(rootView, id);
            if (applyListLayout == null) {
                break missingId;
            }

            id = R.id.ll_container;
            LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
            if (containerLayout == null) {
                break missingId;
            }

            // Assigned to a ConstraintLayout despite its ll_ id, so the implicit cast throws here
            // if the layout makes ll_container1 a LinearLayout.
            id = R.id.ll_container1;
            ConstraintLayout container1Layout = ViewBindings.findChildViewById(rootView, id);
            if (container1Layout == null) {
                break missingId;
            }

            id = R.id.ll_relation;
            LinearLayout relationLayout = ViewBindings.findChildViewById(rootView, id);
            if (relationLayout == null) {
                break missingId;
            }

            id = R.id.ll_sequence;
            LinearLayout sequenceLayout = ViewBindings.findChildViewById(rootView, id);
            if (sequenceLayout == null) {
                break missingId;
            }

            // SwipeRecyclerView and, below, SmartRefreshLayout are library view classes. The
            // lookup treats them like any View, and a view of another class under these ids fails
            // the assignment cast.
            id = R.id.recycler_view_friend_list;
            SwipeRecyclerView friendListRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (friendListRecyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.scroll_flag_layout;
            LinearLayout scrollFlagLayout = ViewBindings.findChildViewById(rootView, id);
            if (scrollFlagLayout == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_apply_num;
            TextView applyNumText = ViewBindings.findChildViewById(rootView, id);
            if (applyNumText == null) {
                break missingId;
            }

            id = R.id.tv_message_type;
            TextView messageTypeText = ViewBindings.findChildViewById(rootView, id);
            if (messageTypeText == null) {
                break missingId;
            }

            id = R.id.tv_notify_state;
            TextView notifyStateText = ViewBindings.findChildViewById(rootView, id);
            if (notifyStateText == null) {
                break missingId;
            }

            // Reached only after all 18 lookups succeed. rootView is cast again here and container
            // holds the earlier cast of the same object, so both arguments are one view. The
            // arguments follow the constructor's parameter order, not the field order.
            return new RoomConversationListBinding((ConstraintLayout) rootView, appBar, halfLayout,
                    container, sortTypeText, closeImage, clearImage, filterImage, applyListLayout,
                    containerLayout, container1Layout, relationLayout, sequenceLayout,
                    friendListRecyclerView, refreshLayout, scrollFlagLayout, titleText, applyNumText,
                    messageTypeText, notifyStateText);
        }
        // id still holds the failed lookup, so a missing text_title gives Missing required view
        // with ID: <package>:id/text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
