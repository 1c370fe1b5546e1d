/*
 * Wraps the views of the dialog_black_gold_item_collection layout. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind finds four ImageViews by id and
 * stores them with the root in one immutable object, and it can also be called on its own for a
 * tree inflated elsewhere. Lookups run in a fixed order and stop at the first view not found,
 * which ends in a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the dialog_black_gold_item_collection layout.
 */
public final class BlackGoldItemCollectionBinding implements ViewBinding {
    /**
     * Set only by bind, which casts the root to LinearLayout after all four lookups have passed; a
     * root of another class makes that cast throw ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivBtn;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Private, so instances come only from bind, after each of the four views has been found
     * non-null.
     */
    private BlackGoldItemCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBtn,
            @NonNull ImageView ivContent, @NonNull ImageView ivOff, @NonNull ImageView ivTitle) {
        this.rootView = rootView;
        this.ivBtn = ivBtn;
        this.ivContent = ivContent;
        this.ivOff = ivOff;
        this.ivTitle = ivTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlackGoldItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout parameters from, so the
        // root's own layout attributes are not applied and the result stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BlackGoldItemCollectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_black_gold_item_collection, parent, false);
        // When attachToParent is true, parent is dereferenced here, so a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static BlackGoldItemCollectionBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // failed. For example, with ivBtn present and iv_content absent, id ends as
        // R.id.iv_content and the message ends in ":id/iv_content".
        int id;
        missingId: {
            id = R.id.ivBtn;
            ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
            if (ivBtn == null) {
                break missingId;
            }

            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            return new BlackGoldItemCollectionBinding((LinearLayout) rootView, ivBtn, ivContent, ivOff,
                ivTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
