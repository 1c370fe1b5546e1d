/*
 * Binds activity_room_add_manager, whose root is a FrameLayout, to four children: a FailedView, a
 * LinearLayout, an EasyRecyclerAndHolderView and a BaseToolBar. Both inflate overloads hand the
 * inflated tree to bind. bind resolves the children by id in the order failedView,
 * ll_search_friend, recycler_view and toolbar, and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first id
 * that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;

public final class RoomAddManagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FailedView failedView;

    @NonNull
    public final LinearLayout llSearchFriend;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    public RoomAddManagerBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
            @NonNull LinearLayout llSearchFriend, @NonNull EasyRecyclerAndHolderView recyclerView,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.failedView = failedView;
        this.llSearchFriend = llSearchFriend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomAddManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach false and added afterwards, so the parent still
        // supplies layout parameters while attaching stays here; when attachToParent is true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_room_add_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomAddManagerBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out to the error below with its id.
        int id;
        // findChildViewById is generic, and its result is cast to the declared type on assignment.
        // A view that has a matching id but a different class therefore throws ClassCastException
        // at that line, not the missing-view error.
        missingId: {
            id = R.id.failedView;
            FailedView failedView = ViewBindings.findChildViewById(rootView, id);
            if (failedView == null) {
                break missingId;
            }

            id = R.id.ll_search_friend;
            LinearLayout llSearchFriend = ViewBindings.findChildViewById(rootView, id);
            if (llSearchFriend == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout, after all four
            // children were found.
            return new RoomAddManagerBinding((FrameLayout) rootView, failedView, llSearchFriend,
                    recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
