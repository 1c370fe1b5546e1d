/*
 * Gives typed, final access to the root LinearLayout of the room_horn layout and to a FrameLayout
 * and a NoScrollRecycleView inside it. The inflate overloads create the tree and hand it to bind.
 * bind looks the two children up in order and constructs the holder only when both exist;
 * otherwise it throws, naming the first absent id.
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
import com.brarito.guigui.lantaren.view.NoScrollRecycleView;

/**
 * Holds the views of the room_horn layout.
 */
public final class RoomHornBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout hornContainer;

    @NonNull
    public final NoScrollRecycleView recycleView;

    private RoomHornBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout hornContainer,
            @NonNull NoScrollRecycleView recycleView) {
        this.rootView = rootView;
        this.hornContainer = hornContainer;
        this.recycleView = recycleView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomHornBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomHornBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.room_horn, parent, false);
        // When attaching, parent must be non-null; the one-argument overload passes false and null
        // together.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RoomHornBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.horn_container;
            FrameLayout hornContainer = ViewBindings.findChildViewById(rootView, id);
            if (hornContainer == null) {
                break missingId;
            }

            id = R.id.recycle_view;
            // The generic lookup is assigned to a NoScrollRecycleView local, so a view of another
            // class under recycle_view fails here with a ClassCastException rather than taking the
            // missing-view path.
            NoScrollRecycleView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            return new RoomHornBinding((LinearLayout) rootView, hornContainer, recycleView);
        }
        // getResourceName gives the package:type/name form of the last id tried, for example
        // horn_container if that one was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
