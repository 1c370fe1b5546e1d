/*
 * Binds the slice_room_invite layout: a LinearLayout root containing a ConstraintLayout, an
 * EditText, three ImageViews, a RecyclerView, a SmartRefreshLayout, a FailedView and a TextView.
 * Both inflate overloads hand the new tree to bind. bind resolves nine children in a fixed order
 * and builds the binding only if every lookup succeeds. If one fails, it throws a
 * NullPointerException naming the first id it could not find. The binding holds direct references
 * to these views and does no further lookups after construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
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
import com.brarito.guigui.common.views.FailedView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * ViewBinding for {@code R.layout.slice_room_invite}.
 */
public final class RoomInviteBinding implements ViewBinding {

    @NonNull public final LinearLayout root;
    @NonNull public final FailedView failedView;
    @NonNull public final ConstraintLayout clSearch;
    @NonNull public final EditText etSearchContent;
    @NonNull public final ImageView ivInviteQq;
    @NonNull public final ImageView ivInviteWeChat;
    @NonNull public final ImageView ivSearch;
    @NonNull public final RecyclerView recyclerView;
    @NonNull public final SmartRefreshLayout refreshLayout;
    // Same view as root
    @NonNull public final LinearLayout contentLayout;
    @NonNull public final TextView tvCancel;

    /**
     * Arguments are positional and several share a type (three ImageViews, two LinearLayouts), so
     * swapping two of them still compiles but binds the wrong views; bind passes them in exactly
     * this order.
     */
    public RoomInviteBinding(@NonNull LinearLayout root,
                             @NonNull ConstraintLayout clSearch,
                             @NonNull EditText etSearchContent,
                             @NonNull FailedView failedView,
                             @NonNull ImageView ivInviteQq,
                             @NonNull ImageView ivInviteWeChat,
                             @NonNull ImageView ivSearch,
                             @NonNull RecyclerView recyclerView,
                             @NonNull SmartRefreshLayout refreshLayout,
                             @NonNull LinearLayout contentLayout,
                             @NonNull TextView tvCancel) {
        this.root = root;
        this.clSearch = clSearch;
        this.etSearchContent = etSearchContent;
        this.failedView = failedView;
        this.ivInviteQq = ivInviteQq;
        this.ivInviteWeChat = ivInviteWeChat;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentLayout = contentLayout;
        this.tvCancel = tvCancel;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout root itself for bind to cast; parent only
        // provides layout params and must be non-null when attachToParent is true, since it is
        // then added to directly.
        View view = inflater.inflate(R.layout.slice_room_invite, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RoomInviteBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so leaving the block by break carries the id
        // whose lookup returned null to the error message below. Lookups run top to bottom, and
        // only the first missing view is reported even when several are absent.
        missingId: {
            id = R.id.clSearch;
            ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
            if (clSearch == null) break missingId;
            id = R.id.et_search_content;
            EditText etSearchContent = ViewBindings.findChildViewById(rootView, id);
            if (etSearchContent == null) break missingId;
            id = R.id.failed_view;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) break missingId;
            id = R.id.iv_invite_qq;
            ImageView ivInviteQq = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteQq == null) break missingId;
            id = R.id.iv_invite_weChat;
            ImageView ivInviteWeChat = ViewBindings.findChildViewById(rootView, id);
            if (ivInviteWeChat == null) break missingId;
            id = R.id.ivSearch;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) break missingId;
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) break missingId;
            // This cast runs before tvCancel is looked up, so a root that is not a LinearLayout
            // throws ClassCastException even when tvCancel is also missing.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) break missingId;

            // The arguments follow the constructor's parameter order, not the lookup order:
            // failedView is found third but passed fourth.
            return new RoomInviteBinding(
                    root,
                    clSearch,
                    etSearchContent,
                    failedView,
                    ivInviteQq,
                    ivInviteWeChat,
                    ivSearch,
                    recyclerView,
                    refreshLayout,
                    root,
                    tvCancel
            );
        }
        // The message carries the full package:type/entry name; with tvCancel absent and
        // everything else present, it ends in id/tvCancel.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
