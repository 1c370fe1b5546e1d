/*
 * Binds the activity_post_send_pic_preview layout, a ConstraintLayout root holding a toolbar and a
 * ViewPager, and exposes both as fields. inflate creates the tree, and bind checks toolbar then
 * view_pager, throwing a NullPointerException named after the first id it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class PostSendPicPreviewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BaseToolBar toolbar;

    @NonNull
    public final ViewPager viewPager;

    public PostSendPicPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseToolBar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostSendPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent. Inflating detached and adding afterwards
     * keeps the returned view as the layout's own root, which bind casts.
     */
    @NonNull
    public static PostSendPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_post_send_pic_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostSendPicPreviewBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies which of the two views was
        // absent; if toolbar is missing, view_pager is never checked.
        int id;
        missingId: {
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Only reached when both lookups succeeded. The cast requires the layout's top element
            // to be a ConstraintLayout.
            return new PostSendPicPreviewBinding((ConstraintLayout) rootView, toolbar, viewPager);
        }
        // Turns the failed id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
