/*
 * Inflates fragment_online and binds its LinearLayout root with four required children: a plain
 * View, two TextViews and a RecyclerView under user_recycler_view. inflate builds the view tree
 * and passes its root to bind, which checks the ids one after another and only then calls the
 * private constructor. bind may also be given a root inflated elsewhere, as long as all four ids
 * exist below it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the fragment_online layout.
 */
public final class FragmentOnlineBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed as plain View, so the expand_area lookup only needs the id to exist and applies no
     * type check.
     */
    @NonNull
    public final View expandArea;

    @NonNull
    public final TextView expandButton;

    @NonNull
    public final TextView peopleCountText;

    @NonNull
    public final RecyclerView userRecyclerView;

    private FragmentOnlineBinding(@NonNull LinearLayout rootView, @NonNull View expandArea,
            @NonNull TextView expandButton, @NonNull TextView peopleCountText,
            @NonNull RecyclerView userRecyclerView) {
        this.rootView = rootView;
        this.expandArea = expandArea;
        this.expandButton = expandButton;
        this.peopleCountText = peopleCountText;
        this.userRecyclerView = userRecyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_online, parent, false);
        // A true attachToParent with a null parent reaches addView on null, so callers asking to
        // attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentOnlineBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment narrows the generic result of findChildViewById, so a wrong view type
        // under an id throws ClassCastException at that line rather than taking the break.
        missingId: {
            id = R.id.expand_area;
            View expandArea = ViewBindings.findChildViewById(rootView, id);
            if (expandArea == null) {
                break missingId;
            }

            id = R.id.expand_button;
            TextView expandButton = ViewBindings.findChildViewById(rootView, id);
            if (expandButton == null) {
                break missingId;
            }

            id = R.id.people_count_text;
            TextView peopleCountText = ViewBindings.findChildViewById(rootView, id);
            if (peopleCountText == null) {
                break missingId;
            }

            id = R.id.user_recycler_view;
            RecyclerView userRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (userRecyclerView == null) {
                break missingId;
            }

            return new FragmentOnlineBinding((LinearLayout) rootView, expandArea, expandButton,
                peopleCountText, userRecyclerView);
        }
        // This NullPointerException reports a layout mismatch, not a null argument, and its
        // message ends with the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
