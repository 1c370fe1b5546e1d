/*
 * Binds the country or region selection screen's views to typed final fields. These are a plain
 * view, a side index bar, a list and a status view under a LinearLayout root. inflate produces the
 * layout and passes it to bind. bind resolves back_view, index_bar, recycler_view and status_view
 * in that order and throws at the first missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.gjiazhe.wavesidebar.WaveSideBar;

/**
 * Holds the views of the activity_select_country_region layout.
 */
public final class ActivitySelectCountryRegionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * backView is a plain View, so any element type with the id back_view satisfies the lookup.
     */
    @NonNull
    public final View backView;

    /**
     * WaveSideBar comes from the com.gjiazhe.wavesidebar library; the holder only keeps the
     * reference.
     */
    @NonNull
    public final WaveSideBar indexBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * FailedView is the app's own type from its common views package; status_view must be of that
     * type.
     */
    @NonNull
    public final FailedView statusView;

    /**
     * Only bind calls this, once all four views are known to be non-null.
     */
    private ActivitySelectCountryRegionBinding(@NonNull LinearLayout rootView, @NonNull View backView,
            @NonNull WaveSideBar indexBar, @NonNull RecyclerView recyclerView,
            @NonNull FailedView statusView) {
        this.rootView = rootView;
        this.backView = backView;
        this.indexBar = indexBar;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySelectCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySelectCountryRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_select_country_region, parent, false);
        // Passing true for attachToParent needs a non-null parent, or addView throws a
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
    public static ActivitySelectCountryRegionBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the failing lookup. With back_view and status_view both absent,
        // back_view is reported because it is checked first.
        missingId: {
            id = R.id.back_view;
            View backView = ViewBindings.findChildViewById(rootView, id);
            if (backView == null) {
                break missingId;
            }

            id = R.id.index_bar;
            WaveSideBar indexBar = ViewBindings.findChildViewById(rootView, id);
            if (indexBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.status_view;
            FailedView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type throws a ClassCastException.
            return new ActivitySelectCountryRegionBinding((LinearLayout) rootView, backView, indexBar,
                recyclerView, statusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
