/*
 * Gives typed access to the five required children of the item_room_bg_content layout, whose root
 * is a FrameLayout: a picture, a select image, two texts and a select-state view. Both inflate
 * overloads build the tree and hand the root to bind. bind checks children by id in a fixed order
 * and either returns a fully populated binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemRoomBgContentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Same object as root; bind casts the passed view once and the constructor receives it for
     * both fields.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final ImageView selectImage;

    @NonNull
    public final TextView activeText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final View selectStateView;

    public ItemRoomBgContentBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootFrame,
            @NonNull ImageView picImage, @NonNull ImageView selectImage,
            @NonNull TextView activeText, @NonNull TextView titleText,
            @NonNull View selectStateView) {
        this.root = root;
        this.rootFrame = rootFrame;
        this.picImage = picImage;
        this.selectImage = selectImage;
        this.activeText = activeText;
        this.titleText = titleText;
        this.selectStateView = selectStateView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomBgContentBinding bind(@NonNull View view) {
        // Cast before any lookup, so a root that is not a FrameLayout fails with
        // ClassCastException before any missing child could be reported.
        FrameLayout rootFrame = (FrameLayout) view;
        // Holds the id of the current lookup so that, if the chain stops, the message below names
        // the view that was absent; for example, a missing tv_title after iv_pic, iv_select and
        // tv_active succeed gives a message naming tv_title.
        int id;
        id = R.id.iv_pic;
        ImageView picImage = ViewBindings.findChildViewById(view, id);
        if (picImage != null) {
            id = R.id.iv_select;
            ImageView selectImage = ViewBindings.findChildViewById(view, id);
            if (selectImage != null) {
                id = R.id.tv_active;
                TextView activeText = ViewBindings.findChildViewById(view, id);
                if (activeText != null) {
                    id = R.id.tv_title;
                    TextView titleText = ViewBindings.findChildViewById(view, id);
                    if (titleText != null) {
                        id = R.id.view_select_state;
                        View selectStateView = ViewBindings.findChildViewById(view, id);
                        if (selectStateView != null) {
                            // Reached only when all five lookups returned non-null views, so no
                            // field of the returned binding is null.
                            return new ItemRoomBgContentBinding((FrameLayout) view, rootFrame, picImage, selectImage, activeText, titleText, selectStateView);
                        }
                    }
                }
            }
        }
        // Turns the failing numeric id into its resource name for the error text.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemRoomBgContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomBgContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attaching off lets the inflater build layout params from it; the
        // flag then decides whether to add the view.
        View root = inflater.inflate(R.layout.item_room_bg_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
