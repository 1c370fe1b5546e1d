/*
 * Binds a layout whose root is a LinearLayout to one ImageView, one LinearLayout and three
 * TextViews. inflate creates the tree and passes it to bind. bind checks iv_close, ll_subtitle,
 * tv_content, tv_subtitle and tv_title in that order, and before any instance exists it throws,
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_my_wall_descr layout.
 */
public final class DialogMyWallDescrBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    /**
     * Required independently of tvSubtitle; bind fails if either id is absent.
     */
    @NonNull
    public final LinearLayout llSubtitle;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, and bind is its only caller. The three TextView arguments must stay in the order
     * bind passes them, since a swap would still compile.
     */
    private DialogMyWallDescrBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llSubtitle, @NonNull TextView tvContent, @NonNull TextView tvSubtitle,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llSubtitle = llSubtitle;
        this.tvContent = tvContent;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyWallDescrBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyWallDescrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_my_wall_descr, parent, false);
        // parent must be non-null when this is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup leaves the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogMyWallDescrBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before searching, so the id reported after a break is always that
            // of the failed search.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_subtitle;
            LinearLayout llSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (llSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_subtitle;
            TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here; a root of another type throws
            // ClassCastException.
            return new DialogMyWallDescrBinding((LinearLayout) rootView, ivClose, llSubtitle, tvContent,
                tvSubtitle, tvTitle);
        }
        // For example, a layout without tv_content stops at that lookup, so the message names
        // tv_content even though tv_subtitle and tv_title were never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
