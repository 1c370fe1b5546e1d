/*
 * Binds the slice_room_topic_card layout, a LinearLayout root containing an OvalImageView, a
 * second LinearLayout and two TextViews. Both inflate overloads pass the new tree to bind. bind
 * looks up four children in order and builds the binding only if all are found. Otherwise it
 * throws a NullPointerException that names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

/**
 * ViewBinding for {@code R.layout.slice_room_topic_card}.
 */
public final class RoomTopicCardBinding implements ViewBinding {

    @NonNull public final LinearLayout root;
    @NonNull public final OvalImageView ivHead;
    @NonNull public final LinearLayout llTopicNext;
    // Same view as root
    @NonNull public final LinearLayout container;
    @NonNull public final TextView tvTitle;
    @NonNull public final TextView tvTopic;

    /**
     * Three parameters are LinearLayouts and two are TextViews; since they are positional,
     * swapping same-typed ones still compiles but binds the wrong views.
     */
    public RoomTopicCardBinding(@NonNull LinearLayout root,
                              @NonNull OvalImageView ivHead,
                              @NonNull LinearLayout llTopicNext,
                              @NonNull LinearLayout container,
                              @NonNull TextView tvTitle,
                              @NonNull TextView tvTopic) {
        this.root = root;
        this.ivHead = ivHead;
        this.llTopicNext = llTopicNext;
        this.container = container;
        this.tvTitle = tvTitle;
        this.tvTopic = tvTopic;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static RoomTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomTopicCardBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable android.view.ViewGroup parent,
                                               boolean attachToParent) {
        // Because false is passed, the inflater returns the layout's own root; parent only
        // supplies layout params and must be non-null if attachToParent is true.
        View view = inflater.inflate(R.layout.slice_room_topic_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RoomTopicCardBinding bind(@NonNull View rootView) {
        int id;
        // Each step records its id before searching, so a break carries the id of the first null
        // lookup to the message after the block.
        missingId: {
            id = R.id.iv_head;
            OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) break missingId;
            id = R.id.ll_topic_next;
            LinearLayout llTopicNext = ViewBindings.findChildViewById(rootView, id);
            if (llTopicNext == null) break missingId;
            // This cast sits between the lookups, so a non-LinearLayout root throws
            // ClassCastException before tv_title and tv_topic are checked.
            LinearLayout root = (LinearLayout) rootView;
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) break missingId;
            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) break missingId;

            // The order must match the constructor: tvTitle comes before tvTopic, and because both
            // are TextViews, a swap would compile unnoticed.
            return new RoomTopicCardBinding(
                    root,
                    ivHead,
                    llTopicNext,
                    root,
                    tvTitle,
                    tvTopic
            );
        }
        // getResourceName gives the package:type/entry form, so the message names the exact
        // missing resource.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
