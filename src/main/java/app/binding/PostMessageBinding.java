/*
 * Wraps the post_message layout, exposing a TextView under id tvClear, a view under id ivLeftBack
 * and a RecyclerView under id recycler_view from its LinearLayout root. Both inflate overloads end
 * in bind, which searches the root's descendants for these ids in that order. It calls the private
 * constructor only after all three are found, so a caller receives a fully populated holder or a
 * NullPointerException naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the post_message layout.
 */
public final class PostMessageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound from id tvClear; the field name and the id differ, as do leftBack and ivLeftBack.
     */
    @NonNull
    public final TextView clearText;

    /**
     * Plain View type, so a view of any class under ivLeftBack matches; it is not checked to be an
     * ImageView.
     */
    @NonNull
    public final View leftBack;

    @NonNull
    public final RecyclerView recyclerView;

    private PostMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView clearText,
            @NonNull View leftBack, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.leftBack = leftBack;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.post_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PostMessageBinding bind(@NonNull View rootView) {
        // Assigned before each search so the failure path names the right view; with tvClear
        // present and ivLeftBack absent, the message ends in id/ivLeftBack and recycler_view is
        // skipped.
        int id;
        missingId: {
            id = R.id.tvClear;
            TextView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.ivLeftBack;
            View leftBack = ViewBindings.findChildViewById(rootView, id);
            if (leftBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new PostMessageBinding((LinearLayout) rootView, clearText, leftBack, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
