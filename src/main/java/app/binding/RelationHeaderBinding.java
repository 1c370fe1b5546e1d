/*
 * Binds the item_relation_header layout, a FrameLayout root holding an icon ImageView, a
 * LinearLayout and a title TextView. The inflate overloads create the tree and hand it to bind.
 * bind looks up the three children in a fixed order and returns a binding only when all of them
 * are found. Otherwise it throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code R.layout.item_relation_header}.
 */
public final class RelationHeaderBinding implements ViewBinding {

    @NonNull public final FrameLayout root;

    @NonNull public final ImageView ivIcon;
    @NonNull public final LinearLayout llContainer;
    @NonNull public final TextView tvTitle;

    public RelationHeaderBinding(@NonNull FrameLayout root,
                                 @NonNull ImageView ivIcon,
                                 @NonNull LinearLayout llContainer,
                                 @NonNull TextView tvTitle) {
        this.root = root;
        this.ivIcon = ivIcon;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static RelationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RelationHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable android.view.ViewGroup parent,
                                                boolean attachToParent) {
        // The inflater returns the layout's own root, not parent, because false is passed; parent,
        // which must be non-null when attachToParent is true, only supplies layout params until it
        // is added below.
        View view = inflater.inflate(R.layout.item_relation_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RelationHeaderBinding bind(@NonNull View view) {
        int id;
        // id is reassigned before each lookup, so after a break it still holds the id that came
        // back null; for example, if iv_icon is found but ll_container is not, the message names
        // ll_container and tv_title is never searched.
        root: {
            id = R.id.iv_icon;
            ImageView iv = (ImageView) ViewBindings.findChildViewById(view, id);
            if (iv == null) break root;
            id = R.id.ll_container;
            LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (ll == null) break root;
            id = R.id.tv_title;
            TextView tv = (TextView) ViewBindings.findChildViewById(view, id);
            if (tv == null) break root;
            // The root is cast only after all three children are found, so a root that is not a
            // FrameLayout throws ClassCastException at this point.
            return new RelationHeaderBinding((FrameLayout) view, iv, ll, tv);
        }
        // This line is reached only by a break out of the block above.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
