/*
 * Binds the item_recent_photo layout: a LinearLayout root with an image, a select text and a tag
 * view. inflate creates the tree and passes it to bind. bind looks each child up by id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the item_recent_photo layout.
 */
public final class ItemRecentPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Filled from the view with id iv_photo, not an id named photo.
     */
    @NonNull
    public final ImageView photo;

    @NonNull
    public final TextView selectView;

    @NonNull
    public final View topTag;

    private ItemRecentPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView photo,
            @NonNull TextView selectView, @NonNull View topTag) {
        this.rootView = rootView;
        this.photo = photo;
        this.selectView = selectView;
        this.topTag = topTag;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attachment, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecentPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_recent_photo, parent, false);
        // A caller passing true must also pass a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemRecentPhotoBinding bind(@NonNull View rootView) {
        int id;
        // A break from any null check jumps past the constructor, with id left on the lookup that
        // failed.
        missingId: {
            // The field is named photo, but the lookup uses R.id.iv_photo, so renaming either one
            // must keep this pairing intact.
            id = R.id.iv_photo;
            ImageView photo = ViewBindings.findChildViewById(rootView, id);
            if (photo == null) {
                break missingId;
            }

            id = R.id.select_view;
            TextView selectView = ViewBindings.findChildViewById(rootView, id);
            if (selectView == null) {
                break missingId;
            }

            id = R.id.top_tag;
            View topTag = ViewBindings.findChildViewById(rootView, id);
            if (topTag == null) {
                break missingId;
            }

            // Runs only once all three lookups succeeded; the cast requires a LinearLayout root.
            return new ItemRecentPhotoBinding((LinearLayout) rootView, photo, selectView, topTag);
        }
        // Names the missing view by its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
