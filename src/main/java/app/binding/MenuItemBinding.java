/*
 * Binds the menu_item layout: a LinearLayout root with an icon ImageView, a FrameLayout item
 * container and a title TextView. inflate creates the tree from R.layout.menu_item and hands it to
 * bind. bind resolves icon_image, item_layout and title_text in that order, and builds the binding
 * only when all three are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the menu_item layout.
 */
public final class MenuItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconImage;

    /**
     * A FrameLayout found by id under the root. It is not the root itself, which is the
     * LinearLayout held in rootView.
     */
    @NonNull
    public final FrameLayout itemLayout;

    @NonNull
    public final TextView titleText;

    private MenuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconImage,
            @NonNull FrameLayout itemLayout, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.titleText = titleText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false keeps the root detached and without a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.menu_item, parent, false);
        if (attachToParent) {
            // Only for attachToParent true. A null parent with true throws NullPointerException
            // here.
            parent.addView(root);
        }
        // bind comes after the attach, so a missing child throws while the root is already in the
        // parent.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static MenuItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The lookup order decides the report. With both icon_image and title_text absent, the
            // exception names icon_image.
            id = R.id.icon_image;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.item_layout;
            FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if bind received a root of another
            // type.
            return new MenuItemBinding((LinearLayout) rootView, iconImage, itemLayout, titleText);
        }
        // id holds the lookup that failed. getResourceName gives its package:type/entry name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
