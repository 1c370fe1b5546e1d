/*
 * Binds the add-manager layout: a FrameLayout root holding a TextView, an included search bar, an
 * EasyRecyclerAndHolderView and a BaseToolBar. bind finds each view by ID in turn and throws on
 * the first one absent. The search bar is found as a plain View and then wrapped by
 * IncludeSearchBarBinding.bind, so its children are reached through that nested binding rather
 * than through fields here. Both inflate overloads pass their result through bind.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * 添加房间管理活动布局
 */
public final class ActivityRoomAddManagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView failedView;

    /**
     * Holds the nested binding for the include, not the View found at R.id.ll_search_friend.
     */
    @NonNull
    public final IncludeSearchBarBinding llSearchFriend;

    @NonNull
    public final EasyRecyclerAndHolderView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    public ActivityRoomAddManagerBinding(@NonNull FrameLayout rootView, @NonNull TextView failedView,
            @NonNull IncludeSearchBarBinding llSearchFriend,
            @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar) {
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
    public static ActivityRoomAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomAddManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that only the explicit addView below attaches the root; that
        // call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_room_add_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomAddManagerBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            missingId = "failedView";
            // The failure view here is a plain TextView at R.id.failedView, unlike the inspection
            // layout's FailedView at R.id.failed_view. A FailedView placed at this ID would only
            // pass the assignment if it is a TextView subclass.
            TextView failedView = rootView.findViewById(R.id.failedView);
            if (failedView == null) {
                break missingId;
            }

            missingId = "llSearchFriend";
            // Found as a plain View because only its presence is checked here; its children are
            // bound by the nested call below.
            View llSearchFriend = rootView.findViewById(R.id.ll_search_friend);
            if (llSearchFriend == null) {
                break missingId;
            }
            // Runs before recyclerView and toolbar are looked up, so the nested binding is built
            // even if a later lookup then breaks out of the block.
            IncludeSearchBarBinding binding_llSearchFriend = IncludeSearchBarBinding.bind(llSearchFriend);

            missingId = "recyclerView";
            EasyRecyclerAndHolderView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityRoomAddManagerBinding((FrameLayout) rootView, failedView,
                    binding_llSearchFriend, recyclerView, toolbar);
        }
        // For example, a layout without R.id.toolbar gives "Missing required view with ID:
        // toolbar".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
