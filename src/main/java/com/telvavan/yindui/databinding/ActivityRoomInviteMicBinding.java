/*
 * Binds R.layout.activity_room_invite_mic: a LinearLayout root with an included search bar, a
 * RecyclerView and a BaseToolBar. bind wraps the include in an IncludeSearchBarBinding, checks the
 * other two views by ID, and throws on the first one missing. Both inflate overloads end in bind,
 * so a returned instance always has all three fields set.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telvavan.yindui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * 房间邀请上麦活动布局
 */
public final class ActivityRoomInviteMicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Stored as the include's own binding object rather than as a plain View.
     */
    @NonNull
    public final IncludeSearchBarBinding llSearchFriend;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    public ActivityRoomInviteMicBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeSearchBarBinding llSearchFriend, @NonNull RecyclerView recyclerView,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.llSearchFriend = llSearchFriend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching builds fitting LayoutParams. With
        // attachToParent true, parent must then be non-null for addView.
        View root = inflater.inflate(R.layout.activity_room_invite_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomInviteMicBinding bind(@NonNull View rootView) {
        String missingId;
        missingId: {
            // The include is checked first, so a layout lacking it fails before recyclerView or
            // toolbar are looked for.
            missingId = "llSearchFriend";
            View llSearchFriend = rootView.findViewById(R.id.ll_search_friend);
            if (llSearchFriend == null) {
                break missingId;
            }
            // IncludeSearchBarBinding.bind receives the include's root view rather than this
            // layout's root.
            IncludeSearchBarBinding binding_llSearchFriend = IncludeSearchBarBinding.bind(llSearchFriend);

            missingId = "recyclerView";
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            missingId = "toolbar";
            BaseToolBar toolbar = rootView.findViewById(R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }

            // The root must be a LinearLayout here, unlike the FrameLayout-rooted add-manager
            // layout that binds the same include.
            return new ActivityRoomInviteMicBinding((LinearLayout) rootView,
                    binding_llSearchFriend, recyclerView, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
