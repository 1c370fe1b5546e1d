/*
 * Binds the medal_icon layout: a FrameLayout root with a static ImageView and a GGSvgaView stacked
 * inside it. Both inflate overloads build the tree from R.layout.medal_icon and then call bind.
 * bind resolves icon_view and then svga_view, and builds the binding only when both exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.GGSvgaView;

/**
 * Holds the views of the medal_icon layout.
 */
public final class MedalIconBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView iconView;

    /**
     * Required like iconView. A layout without svga_view cannot be bound even if the caller only
     * ever uses the static icon.
     */
    @NonNull
    public final GGSvgaView svgaView;

    private MedalIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
            @NonNull GGSvgaView svgaView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.svgaView = svgaView;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalIconBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller decides where the detached root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.medal_icon, parent, false);
        if (attachToParent) {
            // Executed only for attachToParent true. A null parent with true throws
            // NullPointerException.
            parent.addView(root);
        }
        // bind follows the attach, so a missing child throws after the root has already joined the
        // parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static MedalIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.icon_view;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.svga_view;
            GGSvgaView svgaView = ViewBindings.findChildViewById(rootView, id);
            if (svgaView == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the root passed to bind is of
            // another type, even with both children present.
            return new MedalIconBinding((FrameLayout) rootView, iconView, svgaView);
        }
        // id is the failed lookup. With icon_view present and svga_view absent, the message names
        // svga_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
