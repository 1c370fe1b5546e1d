/*
 * Binds the map detail screen's views to typed fields: a map view, a toolbar and two text views
 * under a LinearLayout root. inflate builds the layout and passes its root to bind. bind resolves
 * map_view, tool_bar, tv_address and tv_title in that order and throws on the first one that is
 * missing. The resulting holder is immutable and keeps no state besides these references.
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

import com.amap.api.maps2d.MapView;
import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Holds the views of the activity_map_detail layout.
 */
public final class ActivityMapDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * MapView is the 2D map view from the com.amap.api.maps2d package; the holder only stores it
     * and makes no calls on it.
     */
    @NonNull
    public final MapView mapView;

    /**
     * This toolbar is looked up under the id tool_bar, not toolbar as in the leaderboard and black
     * list layouts.
     */
    @NonNull
    public final BaseToolBar toolBar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind once all four views have been found, so none of the fields can be
     * null.
     */
    private ActivityMapDetailBinding(@NonNull LinearLayout rootView, @NonNull MapView mapView,
            @NonNull BaseToolBar toolBar, @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.mapView = mapView;
        this.toolBar = toolBar;
        this.tvAddress = tvAddress;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.activity_map_detail, parent, false);
        // Passing true for attachToParent requires a non-null parent, otherwise addView throws a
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
    public static ActivityMapDetailBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the break carries the failing id out of the block.
        // With map_view and tv_title both missing, the message names map_view, since it is checked
        // first.
        missingId: {
            id = R.id.map_view;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // fails with a ClassCastException.
            return new ActivityMapDetailBinding((LinearLayout) rootView, mapView, toolBar, tvAddress,
                tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
