/*
 * Binds the item_game_match_view layout, whose ConstraintLayout root holds one required TextView
 * under R.id.tvGameName. bind checks only that child and throws if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class GameMatchViewBinding implements ViewBinding {
    /**
     * Holds the same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvGameName;

    public GameMatchViewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull TextView tvGameName) {
        this.rootView = rootView;
        this.container = container;
        this.tvGameName = tvGameName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GameMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GameMatchViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the root is attached separately below.
        // Passing attachToParent as true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_game_match_view, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static GameMatchViewBinding bind(@NonNull View rootView) {
        // This cast runs before the lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than with the missing-view message.
        ConstraintLayout container = (ConstraintLayout) rootView;

        TextView tvGameName = ViewBindings.findChildViewById(rootView, R.id.tvGameName);
        if (tvGameName == null) {
            // Only tvGameName is checked, so the resource name is always looked up for that fixed
            // id.
            String res_id = rootView.getResources().getResourceName(R.id.tvGameName);
            throw new NullPointerException("Missing required view with ID: ".
                    concat(res_id));
        }


        return new GameMatchViewBinding((ConstraintLayout) rootView, container, tvGameName);
    }
}
