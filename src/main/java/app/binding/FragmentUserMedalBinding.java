/*
 * Binds the fragment_user_medal layout to a holder of eight child views and its LinearLayout root.
 * inflate builds the tree, attaches it to the parent on request, then calls bind. bind walks the
 * ids in a fixed order and returns an instance only when all eight are present. The private
 * constructor guarantees that no field of a returned binding is null. A missing id throws a
 * NullPointerException carrying its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the fragment_user_medal layout.
 */
public final class FragmentUserMedalBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Held as a FrameLayout, so child views can be added or removed through it directly.
     */
    @NonNull
    public final FrameLayout goMedalLayout;

    @NonNull
    public final ImageView ivCardExpanded;

    @NonNull
    public final ImageView ivISExpanded;

    /**
     * Held as a plain View, like ringTokenEmptyView and viewGoMedal; only View methods are usable
     * without a cast.
     */
    @NonNull
    public final View medalEmptyView;

    @NonNull
    public final View ringTokenEmptyView;

    /**
     * rvMedal and rvRingToken are separate RecyclerViews, each needing its own adapter and layout
     * manager from the caller.
     */
    @NonNull
    public final RecyclerView rvMedal;

    @NonNull
    public final RecyclerView rvRingToken;

    @NonNull
    public final View viewGoMedal;

    private FragmentUserMedalBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout goMedalLayout,
            @NonNull ImageView ivCardExpanded, @NonNull ImageView ivISExpanded, @NonNull View medalEmptyView,
            @NonNull View ringTokenEmptyView, @NonNull RecyclerView rvMedal, @NonNull RecyclerView rvRingToken,
            @NonNull View viewGoMedal) {
        this.rootView = rootView;
        this.goMedalLayout = goMedalLayout;
        this.ivCardExpanded = ivCardExpanded;
        this.ivISExpanded = ivISExpanded;
        this.medalEmptyView = medalEmptyView;
        this.ringTokenEmptyView = ringTokenEmptyView;
        this.rvMedal = rvMedal;
        this.rvRingToken = rvRingToken;
        this.viewGoMedal = viewGoMedal;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUserMedalBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUserMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_user_medal, parent, false);
        // A true attachToParent requires a non-null parent, and the root is attached before bind
        // can fail.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentUserMedalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Setting id before each search is what lets the error path name the missing view.
            id = R.id.go_medal_layout;
            FrameLayout goMedalLayout = ViewBindings.findChildViewById(rootView, id);
            if (goMedalLayout == null) {
                break missingId;
            }

            id = R.id.ivCardExpanded;
            ImageView ivCardExpanded = ViewBindings.findChildViewById(rootView, id);
            if (ivCardExpanded == null) {
                break missingId;
            }

            id = R.id.ivISExpanded;
            ImageView ivISExpanded = ViewBindings.findChildViewById(rootView, id);
            if (ivISExpanded == null) {
                break missingId;
            }

            // If go_medal_layout and both image views are found but medal_empty_view is not, id
            // holds medal_empty_view and the last four lookups are skipped.
            id = R.id.medal_empty_view;
            View medalEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (medalEmptyView == null) {
                break missingId;
            }

            id = R.id.ring_token_empty_view;
            View ringTokenEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (ringTokenEmptyView == null) {
                break missingId;
            }

            id = R.id.rv_medal;
            RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
            if (rvMedal == null) {
                break missingId;
            }

            id = R.id.rv_ring_token;
            RecyclerView rvRingToken = ViewBindings.findChildViewById(rootView, id);
            if (rvRingToken == null) {
                break missingId;
            }

            // Final lookup; a null here still breaks out with id equal to viewGoMedal.
            id = R.id.viewGoMedal;
            View viewGoMedal = ViewBindings.findChildViewById(rootView, id);
            if (viewGoMedal == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other top-level type makes this cast throw
            // ClassCastException.
            return new FragmentUserMedalBinding((LinearLayout) rootView, goMedalLayout, ivCardExpanded,
                ivISExpanded, medalEmptyView, ringTokenEmptyView, rvMedal, rvRingToken, viewGoMedal);
        }
        // getResourceName turns the int id into its package:type/name string for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
