/*
 * Binds the easy_photo layout into a holder of six required views under a LinearLayout root. They
 * are a back image, a content ConstraintLayout, a FailedView, a flash label with its SwitchCompat,
 * and a RecyclerView. inflate inflates detached, may attach the root to a parent, and passes it to
 * bind. bind checks the ids in a fixed order and either returns a fully populated holder or throws
 * naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

/**
 * Holds the views of the easy_photo layout.
 */
public final class EasyPhotoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backButton;

    /**
     * Typed as ConstraintLayout, so the layout must declare that class, or a subclass, under
     * content_layout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FailedView emptyView;

    @NonNull
    public final TextView flashLabel;

    @NonNull
    public final SwitchCompat flashSwitch;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private, so the only way to obtain an instance is through bind or inflate, and both have
     * already verified every view.
     */
    private EasyPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
            @NonNull ConstraintLayout contentLayout, @NonNull FailedView emptyView,
            @NonNull TextView flashLabel, @NonNull SwitchCompat flashSwitch, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
        this.flashLabel = flashLabel;
        this.flashSwitch = flashSwitch;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EasyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root is neither attached nor given a
        // container's layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EasyPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.easy_photo, parent, false);
        // Calling addView here, instead of inflating with attach set to true, means the returned
        // root is the layout's own root rather than the parent, which bind requires.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static EasyPhotoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back_button;
            ImageView backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.content_layout;
            ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // empty_view must be a FailedView or a subclass; a plain View under this id throws
            // ClassCastException at this assignment.
            id = R.id.empty_view;
            FailedView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.flash_label;
            TextView flashLabel = ViewBindings.findChildViewById(rootView, id);
            if (flashLabel == null) {
                break missingId;
            }

            id = R.id.flash_switch;
            SwitchCompat flashSwitch = ViewBindings.findChildViewById(rootView, id);
            if (flashSwitch == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The root cast requires a LinearLayout
            // root element.
            return new EasyPhotoBinding((LinearLayout) rootView, backButton, contentLayout, emptyView,
                flashLabel, flashSwitch, recyclerView);
        }
        // Example: with flash_switch absent, the four earlier lookups succeed, id holds
        // R.id.flash_switch, and recycler_view is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
