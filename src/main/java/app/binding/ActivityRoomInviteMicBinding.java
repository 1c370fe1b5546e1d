/*
 * Inflates the activity_room_invite_mic layout and holds its LinearLayout root plus three
 * children: a LinearLayout, a RecyclerView and a BaseToolBar. The inflate overloads create the
 * view tree and pass it to bind. bind resolves each child by ID and throws on the first ID not
 * present, so a returned holder never has a missing field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityRoomInviteMicBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llSearchFriend;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolbar;

    public ActivityRoomInviteMicBinding(@NonNull LinearLayout root, @NonNull LinearLayout llSearchFriend,
            @NonNull RecyclerView recyclerView, @NonNull BaseToolBar toolbar) {
        this.root = root;
        this.llSearchFriend = llSearchFriend;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRoomInviteMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated detached and then added by hand, so with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.activity_room_invite_mic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRoomInviteMicBinding bind(@NonNull View rootView) {
        int id;
        // IDs are searched in the order ll_search_friend, recycler_view, toolbar; if both the list
        // and the toolbar are absent, the error names recycler_view because it is checked first.
        missingId: {
            id = R.id.ll_search_friend;
            LinearLayout llSearchFriend = ViewBindings.findChildViewById(rootView, id);
            if (llSearchFriend == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // root and llSearchFriend are both LinearLayouts but distinct views; the root comes
            // from the cast, not from a lookup.
            return new ActivityRoomInviteMicBinding((LinearLayout) rootView, llSearchFriend, recyclerView, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
