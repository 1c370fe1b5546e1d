/*
 * Binds the fragment_room_match_wheat_clearing_homeowner layout, a ConstraintLayout root with a
 * RecyclerView and a count TextView. The inflate overloads create that layout and pass its root to
 * bind, which is also usable on an existing root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FragmentRoomMatchWheatClearingHomeownerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Looked up under the id homeownerRecycle, not an id named recycler_view.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView tvAtPresentNum;

    public FragmentRoomMatchWheatClearingHomeownerBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView;
        this.tvAtPresentNum = textView;
    }

    @NonNull
    public static FragmentRoomMatchWheatClearingHomeownerBinding bind(@NonNull View view) {
        // Lookups run in field order and stop at the first null, with id left on the missing one;
        // if homeownerRecycle is absent, tvAtPresentNum is never searched for.
        int id = R.id.homeownerRecycle;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tvAtPresentNum;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast, so a root that is not a ConstraintLayout fails here with
                // ClassCastException.
                return new FragmentRoomMatchWheatClearingHomeownerBinding((ConstraintLayout) view, recyclerView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static FragmentRoomMatchWheatClearingHomeownerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentRoomMatchWheatClearingHomeownerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflater returning the new root rather than the parent;
        // attaching is done by addView below, which needs a non-null viewGroup when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_room_match_wheat_clearing_homeowner, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
