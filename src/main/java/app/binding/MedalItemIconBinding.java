/*
 * Binds the medal_item_icon layout: a FrameLayout root holding an ImageView and a GGSvgaView.
 * Besides the usual inflate entry points, MedalItemBinding calls bind on a view it found inside
 * the medal_item layout. So this bind also serves roots that were never inflated by this class,
 * and its lookups search only under the root it receives.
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
 * Holds the views of the medal_item_icon layout.
 */
public final class MedalItemIconBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final GGSvgaView svgaIcon;

    /**
     * Private, so every instance comes through bind. That means it always holds the two non-null
     * children that bind found.
     */
    private MedalItemIconBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageIcon,
            @NonNull GGSvgaView svgaIcon) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.svgaIcon = svgaIcon;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MedalItemIconBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, which leaves the root detached and without a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MedalItemIconBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.medal_item_icon, parent, false);
        if (attachToParent) {
            // Only for attachToParent true. A null parent with true throws NullPointerException.
            parent.addView(root);
        }
        // bind runs after the attach, so a missing child throws while the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static MedalItemIconBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_icon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.svga_icon;
            GGSvgaView svgaIcon = ViewBindings.findChildViewById(rootView, id);
            if (svgaIcon == null) {
                break missingId;
            }

            // When called from MedalItemBinding, the view with id icon in medal_item must be a
            // FrameLayout, or this cast throws ClassCastException.
            return new MedalItemIconBinding((FrameLayout) rootView, imageIcon, svgaIcon);
        }
        // id still holds the failed lookup. With image_icon present and svga_icon absent, the
        // message names svga_icon.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
