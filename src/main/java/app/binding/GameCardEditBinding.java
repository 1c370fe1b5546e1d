/*
 * Binds the activity_game_card_edit layout: one edit field, a background image, three
 * RecyclerViews, four text views, a toolbar and a submit view under a ConstraintLayout root.
 * Callers use inflate to build the view tree, or bind to wrap one they already have. bind checks
 * the eleven children one at a time in a fixed order and stops at the first missing one. The
 * thrown message then names that id's resource, and on success all fields are final references
 * into that single tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Besides root, the binding holds eleven child fields. Each one is non-null whenever the instance
 * was built through bind.
 */
public final class GameCardEditBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final EditText etContent;
    @NonNull
    public final ImageView ivBackground;
    @NonNull
    public final RecyclerView rvLevel;
    @NonNull
    public final RecyclerView rvLocation;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final TextView tvSubmit;

    public GameCardEditBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull EditText etContent,
            @NonNull ImageView ivBackground,
            @NonNull RecyclerView rvLevel,
            @NonNull RecyclerView rvLocation,
            @NonNull RecyclerView rvService,
            @NonNull TextView text,
            @NonNull TextView text1,
            @NonNull TextView text2,
            @NonNull TextView text3,
            @NonNull BaseToolBar toolbar,
            @NonNull TextView tvSubmit
    ) {
        this.root = rootView;
        this.etContent = etContent;
        this.ivBackground = ivBackground;
        this.rvLevel = rvLevel;
        this.rvLocation = rvLocation;
        this.rvService = rvService;
        this.text = text;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static GameCardEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameCardEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToRoot) {
        // parent only shapes the root's layout params at this point. The view is attached only by
        // the addView call below, and only when attachToRoot is true.
        View view = inflater.inflate(R.layout.activity_game_card_edit, parent, false);
        // A caller that passes attachToRoot as true must also supply a parent, because addView is
        // called on it with no null check.
        if (attachToRoot) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GameCardEditBinding bind(@NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Every step follows the same pattern: assign id, look the view up, and break to the
            // error path on null. For example, if rvLocation is missing, the lookups of
            // et_content, ivBackground and rvLevel succeed, and the message names rvLocation.
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.rvLevel;
            RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
            if (rvLevel == null) {
                break missingId;
            }

            id = R.id.rvLocation;
            RecyclerView rvLocation = ViewBindings.findChildViewById(rootView, id);
            if (rvLocation == null) {
                break missingId;
            }

            id = R.id.rvService;
            RecyclerView rvService = ViewBindings.findChildViewById(rootView, id);
            if (rvService == null) {
                break missingId;
            }

            // text and text2 take their id constants from com.hjq.shape, while text1 and text3 use
            // the app package. Each pair must match the ids actually used in the layout, or the
            // lookup returns null and bind throws.
            id = com.hjq.shape.R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = com.hjq.shape.R.id.text2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            // The toolbar lookup is assigned straight to BaseToolBar, so a view of another class
            // with this id fails with ClassCastException instead of a null check.
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvSubmit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed. The root must also be a
            // ConstraintLayout, or the cast throws here.
            return new GameCardEditBinding((ConstraintLayout) rootView, etContent, ivBackground,
                    rvLevel, rvLocation, rvService, text, text1, text2, text3, toolbar, tvSubmit);
        }
        // getResourceName throws Resources.NotFoundException if the failed id is unknown to the
        // root's resources, so the lookup error would then be replaced by that exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
