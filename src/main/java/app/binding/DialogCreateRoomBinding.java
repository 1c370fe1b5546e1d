package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.R;

/**
 * Typed references to the views of layout dialog_create_room, whose root is a RelativeLayout.
 * After bind succeeds, all fields are non-null.
 */
public final class DialogCreateRoomBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText roomNameInput;

    @NonNull
    public final LinearLayout createRoomLayout;

    @NonNull
    public final LinearLayout roomContainerLayout;

    @NonNull
    public final LinearLayout roomTagLayout;

    @NonNull
    public final RecyclerView roomTagRecycler;

    @NonNull
    public final RecyclerView roomTypeRecycler;

    @NonNull
    public final TextView createRoomText;

    /**
     * Plain assignment with no checks. The views are expected to come from one inflated
     * dialog_create_room tree.
     */
    public DialogCreateRoomBinding(@NonNull RelativeLayout rootView,
                                   @NonNull EditText roomNameInput, @NonNull LinearLayout createRoomLayout,
                                   @NonNull LinearLayout roomContainerLayout,
                                   @NonNull LinearLayout roomTagLayout, @NonNull RecyclerView roomTagRecycler,
                                   @NonNull RecyclerView roomTypeRecycler, @NonNull TextView createRoomText) {
        this.rootView = rootView;
        this.roomNameInput = roomNameInput;
        this.createRoomLayout = createRoomLayout;
        this.roomContainerLayout = roomContainerLayout;
        this.roomTagLayout = roomTagLayout;
        this.roomTagRecycler = roomTagRecycler;
        this.roomTypeRecycler = roomTypeRecycler;
        this.createRoomText = createRoomText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's XML layout parameters are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately, after inflation, so bind always gets the layout root
        // itself. A true attachToParent with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_create_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCreateRoomBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        missingId: {
            // Each id is recorded before its lookup, so the exception below names the first view
            // that is absent. Views later in the sequence are not checked once one is missing.
            id = R.id.et_room_Name;
            EditText roomNameInput = ViewBindings.findChildViewById(rootView, id);
            if (roomNameInput == null) {
                break missingId;
            }

            id = R.id.fl_create_room;
            LinearLayout createRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (createRoomLayout == null) {
                break missingId;
            }

            id = R.id.ll_create_room_container;
            LinearLayout roomContainerLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomContainerLayout == null) {
                break missingId;
            }

            id = R.id.ll_room_tag;
            LinearLayout roomTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomTagLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_room_tag;
            RecyclerView roomTagRecycler = ViewBindings.findChildViewById(rootView, id);
            if (roomTagRecycler == null) {
                break missingId;
            }

            id = R.id.recycler_view_room_type;
            RecyclerView roomTypeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (roomTypeRecycler == null) {
                break missingId;
            }

            id = R.id.tv_create_room;
            TextView createRoomText = ViewBindings.findChildViewById(rootView, id);
            if (createRoomText == null) {
                break missingId;
            }

            // The cast happens last. A root of another type fails with ClassCastException, not
            // with the missing-view message.
            return new DialogCreateRoomBinding((RelativeLayout) rootView, roomNameInput,
                    createRoomLayout, roomContainerLayout, roomTagLayout, roomTagRecycler,
                    roomTypeRecycler, createRoomText);
        }
        // Reached only through a break. id then holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
