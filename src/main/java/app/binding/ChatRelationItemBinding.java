/*
 * Wraps the chat_relation_item layout so that callers reach its root LinearLayout and five child
 * views through final fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind. bind resolves each child by id in a fixed order and then builds the
 * holder through the private constructor. bind can also be called alone on a view inflated
 * elsewhere, but its root must be a LinearLayout because of the cast, and any missing child stops
 * it with a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the chat_relation_item layout.
 */
public final class ChatRelationItemBinding implements ViewBinding {
    /**
     * The same view that getRoot returns, so it has the same layout parameters and parent as the
     * inflated tree.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnAgree;

    @NonNull
    public final TextView btnRefuse;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvStatus;

    private ChatRelationItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgree,
            @NonNull TextView btnRefuse, @NonNull ConstraintLayout contentLayout, @NonNull TextView tvContent,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnAgree = btnAgree;
        this.btnRefuse = btnRefuse;
        this.contentLayout = contentLayout;
        this.tvContent = tvContent;
        this.tvStatus = tvStatus;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRelationItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout parameters from a container and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRelationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.chat_relation_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ChatRelationItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any null lookup breaks out of this labelled block, which skips the constructor and falls
        // through to the throw below; only when all five views are found does the return leave the
        // method.
        missingId: {
            id = R.id.btn_agree;
            TextView btnAgree = ViewBindings.findChildViewById(rootView, id);
            if (btnAgree == null) {
                break missingId;
            }

            id = R.id.btn_refuse;
            TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (btnRefuse == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout, even
            // when every child was found.
            return new ChatRelationItemBinding((LinearLayout) rootView, btnAgree, btnRefuse, contentLayout,
                tvContent, tvStatus);
        }
        // getResourceName turns the numeric id into its readable resource name, so a missing
        // tv_status is reported by that name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
