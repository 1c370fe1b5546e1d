/*
 * Binds the dialog_token_ring_list view tree to an object holding its LinearLayout root, a close
 * image and a RecyclerView. Instances come only from bind, called directly or through inflate.
 * bind throws a NullPointerException naming the first of the two ids it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_token_ring_list layout.
 */
public final class DialogTokenRingListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to the id iv_close here, whereas the ring-token detail and preview bindings use an id
     * spelled ivClose.
     */
    @NonNull
    public final ImageView ivClose;

    /**
     * Exposed as found; this binding sets no adapter or layout manager.
     */
    @NonNull
    public final RecyclerView rvRingTokens;

    private DialogTokenRingListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvRingTokens) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rvRingTokens = rvRingTokens;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTokenRingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTokenRingListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_token_ring_list, parent, false);
        // A true flag needs a non-null parent; the root is added before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogTokenRingListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_ring_tokens;
            RecyclerView rvRingTokens = ViewBindings.findChildViewById(rootView, id);
            if (rvRingTokens == null) {
                break missingId;
            }

            // Reached only if both lookups succeed; the root itself must be a LinearLayout for
            // this cast.
            return new DialogTokenRingListBinding((LinearLayout) rootView, ivClose, rvRingTokens);
        }
        // For example, if rv_ring_tokens is absent, id still holds R.id.rv_ring_tokens and the
        // message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
