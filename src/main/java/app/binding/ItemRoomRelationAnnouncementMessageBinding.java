/*
 * Wraps the item_room_relation_announcement_message layout, whose whole tree is a single TextView.
 * root and textView are therefore the same object. bind does no child lookups. It checks for null
 * and casts, and inflate loads the layout before calling it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ItemRoomRelationAnnouncementMessageBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    @NonNull
    public final TextView textView;

    public ItemRoomRelationAnnouncementMessageBinding(@NonNull TextView root,
                                                      @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static ItemRoomRelationAnnouncementMessageBinding bind(@NonNull View rootView) {
        // No lookup would catch a null view here, so this explicit check throws with the message
        // "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The text view is the root itself. A layout whose top element is not a TextView fails
        // this cast with a ClassCastException.
        TextView textView = (TextView) rootView;

        return new ItemRoomRelationAnnouncementMessageBinding((TextView) rootView, textView);
    }

    @NonNull
    public static ItemRoomRelationAnnouncementMessageBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRoomRelationAnnouncementMessageBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the TextView itself and not the
        // parent.
        View root = inflater.inflate(R.layout.item_room_relation_announcement_message, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
