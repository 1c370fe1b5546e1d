/*
 * Inflates fragment_door and binds its LinearLayout root plus seven required child views: one
 * LinearLayout, four TextViews, a plain View and a RecyclerView. inflate creates the view tree and
 * may attach it to a parent before passing the root to bind. bind checks each id in the order the
 * fields are declared and calls the private constructor only when all are found. Callers never
 * receive a partly filled binding; they get either a complete one or an exception.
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
 * Holds the views of the fragment_door layout.
 */
public final class FragmentDoorBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    /**
     * Bound to R.id.id_head_tv_dressup rather than an id matching the field name, so renaming this
     * field leaves the lookup unchanged; btnUninstall likewise uses R.id.id_head_tv_uninstall.
     */
    @NonNull
    public final TextView btnDressUp;

    @NonNull
    public final TextView btnUninstall;

    /**
     * Typed as plain View, so whatever widget carries empty_view in the layout is accepted without
     * a type check.
     */
    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView giveDressButton;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGiveDress;

    private FragmentDoorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomLayout,
            @NonNull TextView btnDressUp, @NonNull TextView btnUninstall, @NonNull View emptyView,
            @NonNull TextView giveDressButton, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvGiveDress) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.btnDressUp = btnDressUp;
        this.btnUninstall = btnUninstall;
        this.emptyView = emptyView;
        this.giveDressButton = giveDressButton;
        this.recyclerView = recyclerView;
        this.tvGiveDress = tvGiveDress;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDoorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root is detached and the
        // caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_door, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentDoorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups search only below the root, so the root itself is never matched. Each lookup
            // runs only after the previous one succeeded, so when several ids are missing only the
            // first in this order is reported, for example bottom_layout before empty_view.
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.id_head_tv_dressup;
            TextView btnDressUp = ViewBindings.findChildViewById(rootView, id);
            if (btnDressUp == null) {
                break missingId;
            }

            id = R.id.id_head_tv_uninstall;
            TextView btnUninstall = ViewBindings.findChildViewById(rootView, id);
            if (btnUninstall == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.give_dress_button;
            TextView giveDressButton = ViewBindings.findChildViewById(rootView, id);
            if (giveDressButton == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_give_dress;
            TextView tvGiveDress = ViewBindings.findChildViewById(rootView, id);
            if (tvGiveDress == null) {
                break missingId;
            }

            return new FragmentDoorBinding((LinearLayout) rootView, bottomLayout, btnDressUp, btnUninstall,
                emptyView, giveDressButton, recyclerView, tvGiveDress);
        }
        // getResourceName returns the full package:type/entry form, so the message carries more
        // than the bare id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
