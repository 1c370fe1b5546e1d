/*
 * Binds the textview_expandable layout, whose contents are inflated straight into a caller's
 * parent rather than under a root of their own. inflate adds the layout's views to the parent and
 * then binds against the parent, so rootView is that parent and both text views are found inside
 * it.
 */
package com.telvavan.yindui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvavan.yindui.R;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextviewExpandableBinding implements ViewBinding {

    /** 父容器 */
    @NonNull
    public final View rootView;

    @NonNull
    public final TextView expandCollapse;

    @NonNull
    public final TextView expandableText;

    public TextviewExpandableBinding(@NonNull View rootView, @NonNull TextView expandCollapse,
            @NonNull TextView expandableText) {
        this.rootView = rootView;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TextviewExpandableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A parent is required because the layout can only be inflated into an existing one; a
        // null parent throws here, before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, so no separate addView follows.
        inflater.inflate(R.layout.textview_expandable, parent);
        return bind(parent);
    }

    @NonNull
    public static TextviewExpandableBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Lookups search the whole tree under rootView and return the first match. If the parent
        // already holds another view with one of these IDs, that view may be returned instead of
        // the one just inflated.
        missingId:
        {
            id = R.id.expand_collapse;
            missingId = "expandCollapse";
            TextView expandCollapse = rootView.findViewById(id);
            if (expandCollapse == null) {
                break missingId;
            }

            id = R.id.expandable_text;
            missingId = "expandableText";
            TextView expandableText = rootView.findViewById(id);
            if (expandableText == null) {
                break missingId;
            }

            // There is no cast here, because rootView is kept as a plain View; any view type can
            // be passed to bind.
            return new TextviewExpandableBinding(rootView, expandCollapse, expandableText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
