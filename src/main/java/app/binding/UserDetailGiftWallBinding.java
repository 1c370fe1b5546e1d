/*
 * Binds fragment_user_detail_gift_wall, whose root is a NestedScrollView wrapping a RecyclerView,
 * and exposes both views. bind needs only the recycler_view child. If it is absent, bind throws a
 * NullPointerException that names that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * 〈礼物墙〉
 *
 */
public final class UserDetailGiftWallBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    public UserDetailGiftWallBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static UserDetailGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the returned root is not attached and carries no container layout
        // params, so callers must add it themselves.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserDetailGiftWallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_user_detail_gift_wall, parent, false);
        // addView is called only on request. With attachToParent true and parent null, this line
        // throws before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserDetailGiftWallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The root must be a NestedScrollView for this cast to succeed.
                return new UserDetailGiftWallBinding((NestedScrollView) rootView, recyclerView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
