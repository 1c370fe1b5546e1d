/*
 * Binds the dialog_create_room layout, which has a RelativeLayout root, to final fields for an
 * EditText, three LinearLayout containers, two RecyclerViews and a TextView. Both inflate
 * overloads build the tree and pass it to bind. bind looks up the seven children in order and
 * throws a NullPointerException naming the first absent id. When all seven are found, it hands
 * them, together with the cast root, to the constructor.
 */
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

public final class DialogCreateRoomBinding implements ViewBinding {
    /**
     * Shares its name with bind's parameter. Inside bind the name means the argument; this field
     * is the RelativeLayout that getRoot returns.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText etRoomName;

    /**
     * Looked up with R.id.fl_create_room, so the field name and the id differ; search the layout
     * by the id when changing this view.
     */
    @NonNull
    public final LinearLayout createRoomLayout;

    /**
     * Looked up with R.id.ll_create_room_container, not an id containing the word content.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final LinearLayout roomTagLayout;

    /**
     * Looked up with R.id.recycler_view_room_tag. rvRoomType below uses
     * R.id.recycler_view_room_type, so the two lists are told apart only by those ids.
     */
    @NonNull
    public final RecyclerView rvRoomTag;

    @NonNull
    public final RecyclerView rvRoomType;

    @NonNull
    public final TextView tvCreateRoom;

    public DialogCreateRoomBinding(@NonNull RelativeLayout rootView,
                                   @NonNull EditText etRoomName, @NonNull LinearLayout createRoomLayout,
                                   @NonNull LinearLayout contentLayout,
                                   @NonNull LinearLayout roomTagLayout, @NonNull RecyclerView rvRoomTag,
                                   @NonNull RecyclerView rvRoomType, @NonNull TextView tvCreateRoom) {
        this.rootView = rootView;
        this.etRoomName = etRoomName;
        this.createRoomLayout = createRoomLayout;
        this.contentLayout = contentLayout;
        this.roomTagLayout = roomTagLayout;
        this.rvRoomTag = rvRoomTag;
        this.rvRoomType = rvRoomType;
        this.tvCreateRoom = tvCreateRoom;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root without a parent and without parent-derived layout params; the caller
        // has to place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCreateRoomBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so the returned view is the layout root itself; the
        // parent, if any, only shapes its layout params. The manual addView below needs a non-null
        // parent whenever attachToParent is true.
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
        // A failed lookup breaks out of this block with id still set, and the code after the block
        // reports it. Success leaves the block only through the return.
        missingId: {
            // Setting id before each lookup is what lets the error path name the failure. For
            // example, a layout without recycler_view_room_tag stops the block at that step, and
            // rvRoomType is never searched.
            id = R.id.et_room_Name;
            EditText etRoomName = ViewBindings.findChildViewById(rootView, id);
            if (etRoomName == null) {
                break missingId;
            }

            id = R.id.fl_create_room;
            LinearLayout createRoomLayout = ViewBindings.findChildViewById(rootView, id);
            if (createRoomLayout == null) {
                break missingId;
            }

            id = R.id.ll_create_room_container;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.ll_room_tag;
            LinearLayout roomTagLayout = ViewBindings.findChildViewById(rootView, id);
            if (roomTagLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view_room_tag;
            RecyclerView rvRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (rvRoomTag == null) {
                break missingId;
            }

            id = R.id.recycler_view_room_type;
            RecyclerView rvRoomType = ViewBindings.findChildViewById(rootView, id);
            if (rvRoomType == null) {
                break missingId;
            }

            id = R.id.tv_create_room;
            TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateRoom == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails at this cast with ClassCastException,
            // after all seven lookups have succeeded.
            return new DialogCreateRoomBinding((RelativeLayout) rootView, etRoomName,
                    createRoomLayout, contentLayout, roomTagLayout, rvRoomTag,
                    rvRoomType, tvCreateRoom);
        }
        // Converts the failing id into its resource entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
