/*
 * Wraps the popup_moment_more layout, exposing a view under id menu_copy and a TextView under id
 * menu_delete from its LinearLayout root. Both inflate overloads end in bind, which searches the
 * root's descendants for menu_copy first and menu_delete second. It builds the holder only when
 * both are found and otherwise throws a NullPointerException naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the popup_moment_more layout.
 */
public final class PopupMomentMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so a view of any class under menu_copy binds here, but TextView methods
     * need a cast.
     */
    @NonNull
    public final View menuCopy;

    @NonNull
    public final TextView menuDelete;

    private PopupMomentMoreBinding(@NonNull LinearLayout rootView, @NonNull View menuCopy,
            @NonNull TextView menuDelete) {
        this.rootView = rootView;
        this.menuCopy = menuCopy;
        this.menuDelete = menuDelete;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupMomentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.popup_moment_more, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static PopupMomentMoreBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path reports the id just searched: with menu_copy
        // missing, the message ends in id/menu_copy even if menu_delete is also absent.
        int id;
        missingId: {
            id = R.id.menu_copy;
            View menuCopy = ViewBindings.findChildViewById(rootView, id);
            if (menuCopy == null) {
                break missingId;
            }

            id = R.id.menu_delete;
            TextView menuDelete = ViewBindings.findChildViewById(rootView, id);
            if (menuDelete == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout, else ClassCastException.
            return new PopupMomentMoreBinding((LinearLayout) rootView, menuCopy, menuDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
