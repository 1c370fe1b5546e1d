/*
 * Gives typed access to the item_no_see_list layout, which is a FrameLayout root holding a
 * NiceImageView and a name TextView. bind checks for the picture and then the name, and builds the
 * instance only if both are present. inflate loads the layout and delegates to bind, so both entry
 * points apply the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemNoSeeListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final NiceImageView ivPic;

    @NonNull
    public final TextView tvName;

    public ItemNoSeeListBinding(@NonNull FrameLayout root, @NonNull NiceImageView ivPic,
                                @NonNull TextView tvName) {
        this.root = root;
        this.ivPic = ivPic;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemNoSeeListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_pic;
            // The cast to NiceImageView happens at this assignment. A view with id iv_pic of
            // another type throws a ClassCastException and is not reported as missing.
            NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.tv_name;
            // If iv_pic was found but tv_name was not, id now holds R.id.tv_name, and that id is
            // the one named in the error.
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, not looked up, because the child search never
            // includes rootView itself.
            return new ItemNoSeeListBinding((FrameLayout) rootView, ivPic, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNoSeeListBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the root's layout_ attributes are not applied. The
        // caller must add the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNoSeeListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the item root and not the parent.
        View root = inflater.inflate(R.layout.item_no_see_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
