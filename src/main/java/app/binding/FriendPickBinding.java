/*
 * Wraps the inflated friend_pick layout, a LinearLayout root with two RecyclerViews, a
 * WaveSideBar, a FailedView, an ImageView and two TextViews, in typed final fields. The inflate
 * overloads create the root and pass it to bind. bind looks up all seven ids and is the only
 * caller of the private constructor, so a returned binding has every field set. bind stops at the
 * first id it cannot find and throws a NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.gjiazhe.wavesidebar.WaveSideBar;

/**
 * Holds the views of the friend_pick layout.
 */
public final class FriendPickBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView friendList;

    @NonNull
    public final TextView searchInput;

    @NonNull
    public final RecyclerView selectedList;

    @NonNull
    public final WaveSideBar sideBar;

    @NonNull
    public final FailedView statusView;

    @NonNull
    public final TextView submitButton;

    /**
     * Private, so bind is the one path that creates a binding, and every argument has passed its
     * null check.
     */
    private FriendPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull RecyclerView friendList, @NonNull TextView searchInput,
            @NonNull RecyclerView selectedList, @NonNull WaveSideBar sideBar, @NonNull FailedView statusView,
            @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.friendList = friendList;
        this.searchInput = searchInput;
        this.selectedList = selectedList;
        this.sideBar = sideBar;
        this.statusView = statusView;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The same object bind received and cast; the return type narrows ViewBinding's View to
        // LinearLayout.
        return rootView;
    }

    @NonNull
    public static FriendPickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving the returned root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FriendPickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.friend_pick, parent, false);
        // With a null parent, this branch throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FriendPickBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so breaking out keeps it on the first missing view;
        // for example, if back_button, friend_list and search_input are found but selected_list is
        // not, side_bar, status_view and submit_button are never searched and the message names
        // selected_list.
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.friend_list;
            // friend_list and selected_list are both plain RecyclerViews, told apart only by their
            // ids.
            RecyclerView friendList = ViewBindings.findChildViewById(rootView, id);
            if (friendList == null) {
                break missingId;
            }

            id = R.id.search_input;
            TextView searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = R.id.selected_list;
            RecyclerView selectedList = ViewBindings.findChildViewById(rootView, id);
            if (selectedList == null) {
                break missingId;
            }

            id = R.id.side_bar;
            WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }

            id = R.id.status_view;
            FailedView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.submit_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            return new FriendPickBinding((LinearLayout) rootView, backButton, friendList, searchInput,
                selectedList, sideBar, statusView, submitButton);
        }
        // Built only after a break; getResourceName yields the full package:type/entry name of the
        // failed id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
