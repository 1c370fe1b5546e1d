/*
 * Gives typed access to the item_batch_header layout's LinearLayout root, two TextViews and a
 * StarsLevelView. Both inflate calls end in bind. bind finds the three views by id and builds the
 * binding through the private constructor, or throws at the first absent id.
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
import com.telvavan.yindui.common.views.StarsLevelView;

/**
 * Holds the views of the item_batch_header layout.
 */
public final class ItemBatchHeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView selectAllText;

    /**
     * bind assigns the view under star_bar to StarsLevelView, so a view of another class there
     * throws ClassCastException.
     */
    @NonNull
    public final StarsLevelView starBar;

    private ItemBatchHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView levelText,
            @NonNull TextView selectAllText, @NonNull StarsLevelView starBar) {
        this.rootView = rootView;
        this.levelText = levelText;
        this.selectAllText = selectAllText;
        this.starBar = starBar;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: nothing is attached, and the root gets no container layout parameters.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is then called on it.
     */
    @NonNull
    public static ItemBatchHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.item_batch_header, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the LinearLayout root as the view passed to bind.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static ItemBatchHeaderBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out with id naming that view. The return inside runs only when
        // all three views are found.
        missingId: {
            id = R.id.level_text;
            TextView levelText = ViewBindings.findChildViewById(rootView, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.select_all_text;
            TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
            if (selectAllText == null) {
                break missingId;
            }

            id = R.id.star_bar;
            StarsLevelView starBar = ViewBindings.findChildViewById(rootView, id);
            if (starBar == null) {
                break missingId;
            }

            // levelText and selectAllText share a type, so swapping them here would compile yet
            // bind the wrong views.
            return new ItemBatchHeaderBinding((LinearLayout) rootView, levelText, selectAllText, starBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with star_bar absent, id still holds R.id.star_bar, and the message ends with
        // package:id/star_bar.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
