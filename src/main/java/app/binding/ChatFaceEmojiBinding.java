/*
 * Holds typed references to the include_chat_face_emoji layout, which is a LinearLayout root
 * holding a ViewPager and an indicator LinearLayout. inflate loads the layout and passes the
 * result to bind. bind can also be given a view that is already inflated. It finds each child by
 * id and returns an instance whose fields are set once and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

public final class ChatFaceEmojiBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ViewPager emojiViewPager;

    @NonNull
    public final LinearLayout faceLlIndicator;

    public ChatFaceEmojiBinding(@NonNull LinearLayout root, @NonNull ViewPager emojiViewPager,
                                @NonNull LinearLayout faceLlIndicator) {
        this.root = root;
        this.emojiViewPager = emojiViewPager;
        this.faceLlIndicator = faceLlIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ChatFaceEmojiBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labeled block lets a failed lookup skip the constructor and reach the shared throw,
        // while id still holds the id that was not found.
        missingId: {
            id = R.id.emoji_view_pager;
            ViewPager emojiViewPager = ViewBindings.findChildViewById(rootView, id);
            if (emojiViewPager == null) {
                break missingId;
            }

            id = R.id.face_ll_indicator;
            LinearLayout faceLlIndicator = ViewBindings.findChildViewById(rootView, id);
            if (faceLlIndicator == null) {
                break missingId;
            }

            // The root is cast, not looked up, because the child search covers only views below
            // rootView. A root that is not a LinearLayout fails here with a ClassCastException.
            return new ChatFaceEmojiBinding((LinearLayout) rootView, emojiViewPager, faceLlIndicator
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and adding the view by hand means the inflated root, not the parent,
        // reaches bind. The parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.include_chat_face_emoji, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
