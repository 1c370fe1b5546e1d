/*
 * Binds the item_topic_type layout, whose root is a single TextView, so both fields refer to that
 * same view and bind needs no child lookups.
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

public final class ItemTopicTypeBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView textTag;

    public ItemTopicTypeBinding(@NonNull TextView rootView, @NonNull TextView textTag) {
        this.rootView = rootView;
        this.textTag = textTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTopicTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_topic_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTopicTypeBinding bind(@NonNull View rootView) {
        // With no children to look up, this explicit check is what reports a null root, using the
        // parameter name as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same root is passed for rootView and textTag; a root that is not a TextView fails
        // the cast.
        return new ItemTopicTypeBinding((TextView) rootView, (TextView) rootView);
    }
}
