/*
 * Inflates a layout built from four parallel option rows, open, part private, private and shield,
 * plus a toolbar, and binds them to typed fields. Each row has a container, a check-state image, a
 * title, a text and a divider line. inflate creates the tree and passes it to bind, which fetches
 * twenty-one required children by id and checks each for null. The constructor receives them
 * together with the root. Any absent id aborts binding with a NullPointerException naming that id,
 * and getRoot returns the LinearLayout root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding class for activity_post_see_permission.xml
 */
public final class PostSeePermissionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Part of the open row, which has no names text; the part-private and shield rows have
     * partPrivateNamesText and shieldNamesText instead.
     */
    @NonNull
    public final TextView openText;
    @NonNull
    public final ConstraintLayout openLayout;
    /**
     * Check-state images, one per row, each found by an iv_*_check_state id.
     */
    @NonNull
    public final ImageView partPrivateCheckImage;
    @NonNull
    public final TextView partPrivateNamesText;
    @NonNull
    public final ConstraintLayout partPrivateLayout;
    @NonNull
    public final ImageView privateCheckImage;
    @NonNull
    public final TextView privateText;
    @NonNull
    public final ConstraintLayout privateLayout;
    @NonNull
    public final ImageView shieldCheckImage;
    @NonNull
    public final TextView shieldNamesText;
    @NonNull
    public final ConstraintLayout shieldLayout;
    @NonNull
    public final BaseToolBar toolbar;
    @NonNull
    public final ImageView openCheckImage;
    @NonNull
    public final TextView titlePrivateText;
    /**
     * Divider lines come from numbered ids: view_line_1 is openLine, 2 is partPrivateLine, 3 is
     * privateLine and 4 is shieldLine.
     */
    @NonNull
    public final View shieldLine;
    @NonNull
    public final TextView titleOpenText;
    @NonNull
    public final TextView titleShieldText;
    @NonNull
    public final View partPrivateLine;
    @NonNull
    public final View openLine;
    @NonNull
    public final View privateLine;
    @NonNull
    public final TextView titlePartPrivateText;

    /**
     * Parameters are grouped by type: four layouts, four check images, toolbar, eight texts and
     * four lines. This differs from field declaration order. Several neighbours share a type, such
     * as the four ConstraintLayouts and eight TextViews, so a swapped argument compiles and binds
     * the wrong view to a field.
     */
    public PostSeePermissionBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout openLayout,
                                    @NonNull ConstraintLayout partPrivateLayout,
                                    @NonNull ConstraintLayout privateLayout,
                                    @NonNull ConstraintLayout shieldLayout,
                                    @NonNull ImageView openCheckImage,
                                    @NonNull ImageView partPrivateCheckImage,
                                    @NonNull ImageView privateCheckImage,
                                    @NonNull ImageView shieldCheckImage, @NonNull BaseToolBar toolbar,
                                    @NonNull TextView openText, @NonNull TextView partPrivateNamesText,
                                    @NonNull TextView privateText, @NonNull TextView shieldNamesText,
                                    @NonNull TextView titleOpenText, @NonNull TextView titlePartPrivateText,
                                    @NonNull TextView titlePrivateText, @NonNull TextView titleShieldText,
                                    @NonNull View openLine, @NonNull View partPrivateLine,
                                    @NonNull View privateLine, @NonNull View shieldLine) {
        this.rootLayout = rootLayout;
        this.openText = openText;
        this.openLayout = openLayout;
        this.partPrivateCheckImage = partPrivateCheckImage;
        this.partPrivateNamesText = partPrivateNamesText;
        this.partPrivateLayout = partPrivateLayout;
        this.privateCheckImage = privateCheckImage;
        this.privateText = privateText;
        this.privateLayout = privateLayout;
        this.shieldCheckImage = shieldCheckImage;
        this.shieldNamesText = shieldNamesText;
        this.shieldLayout = shieldLayout;
        this.toolbar = toolbar;
        this.openCheckImage = openCheckImage;
        this.titlePrivateText = titlePrivateText;
        this.shieldLine = shieldLine;
        this.titleOpenText = titleOpenText;
        this.titleShieldText = titleShieldText;
        this.partPrivateLine = partPrivateLine;
        this.openLine = openLine;
        this.privateLine = privateLine;
        this.titlePartPrivateText = titlePartPrivateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PostSeePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostSeePermissionBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater keeps parent for layout parameters only; with
        // attachToParent true the view is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_post_see_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PostSeePermissionBinding bind(@NonNull View rootView) {
        // id holds the first required view that could not be found
        int id;
        // The twenty-one lookups run in alphabetical order of id name: cl_*, iv_*, toolbar, tv_*,
        // then view_line_1 to 4. Because id is set before each search, the first missing one is
        // what gets reported. For example, if both tv_private and view_line_2 are missing, only
        // tv_private is named.
        missingId:
        {
            id = R.id.cl_open;
            ConstraintLayout openLayout = ViewBindings.findChildViewById(rootView, id);
            if (openLayout == null) {
                break missingId;
            }

            id = R.id.cl_part_private;
            ConstraintLayout partPrivateLayout = ViewBindings.findChildViewById(rootView, id);
            if (partPrivateLayout == null) {
                break missingId;
            }

            id = R.id.cl_private;
            ConstraintLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
            if (privateLayout == null) {
                break missingId;
            }

            id = R.id.cl_shield;
            ConstraintLayout shieldLayout = ViewBindings.findChildViewById(rootView, id);
            if (shieldLayout == null) {
                break missingId;
            }

            // The check-state images are looked up in row order, open then part private, private
            // and shield, matching the layouts above.
            id = R.id.iv_open_check_state;
            ImageView openCheckImage = ViewBindings.findChildViewById(rootView, id);
            if (openCheckImage == null) {
                break missingId;
            }

            id = R.id.iv_part_private_check_state;
            ImageView partPrivateCheckImage = ViewBindings.findChildViewById(rootView, id);
            if (partPrivateCheckImage == null) {
                break missingId;
            }

            id = R.id.iv_private_check_state;
            ImageView privateCheckImage = ViewBindings.findChildViewById(rootView, id);
            if (privateCheckImage == null) {
                break missingId;
            }

            id = R.id.iv_shield_check_state;
            ImageView shieldCheckImage = ViewBindings.findChildViewById(rootView, id);
            if (shieldCheckImage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The body texts come before the titles because tv_open, tv_part_private_names,
            // tv_private and tv_shield_names sort ahead of the tv_title_* ids.
            id = R.id.tv_open;
            TextView openText = ViewBindings.findChildViewById(rootView, id);
            if (openText == null) {
                break missingId;
            }

            id = R.id.tv_part_private_names;
            TextView partPrivateNamesText = ViewBindings.findChildViewById(rootView, id);
            if (partPrivateNamesText == null) {
                break missingId;
            }

            id = R.id.tv_private;
            TextView privateText = ViewBindings.findChildViewById(rootView, id);
            if (privateText == null) {
                break missingId;
            }

            id = R.id.tv_shield_names;
            TextView shieldNamesText = ViewBindings.findChildViewById(rootView, id);
            if (shieldNamesText == null) {
                break missingId;
            }

            id = R.id.tv_title_open;
            TextView titleOpenText = ViewBindings.findChildViewById(rootView, id);
            if (titleOpenText == null) {
                break missingId;
            }

            id = R.id.tv_title_part_private;
            TextView titlePartPrivateText = ViewBindings.findChildViewById(rootView, id);
            if (titlePartPrivateText == null) {
                break missingId;
            }

            id = R.id.tv_title_private;
            TextView titlePrivateText = ViewBindings.findChildViewById(rootView, id);
            if (titlePrivateText == null) {
                break missingId;
            }

            id = R.id.tv_title_shield;
            TextView titleShieldText = ViewBindings.findChildViewById(rootView, id);
            if (titleShieldText == null) {
                break missingId;
            }

            // Numbered lines are paired with rows by position: view_line_1 becomes openLine here,
            // and 2, 3 and 4 follow in the row order used elsewhere.
            id = R.id.view_line_1;
            View openLine = ViewBindings.findChildViewById(rootView, id);
            if (openLine == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View partPrivateLine = ViewBindings.findChildViewById(rootView, id);
            if (partPrivateLine == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View privateLine = ViewBindings.findChildViewById(rootView, id);
            if (privateLine == null) {
                break missingId;
            }

            id = R.id.view_line_4;
            View shieldLine = ViewBindings.findChildViewById(rootView, id);
            if (shieldLine == null) {
                break missingId;
            }

            // The root cast happens only after all children are found, so a missing child is
            // reported before a non-LinearLayout root raises ClassCastException. Arguments follow
            // the constructor's type grouping rather than field order.
            return new PostSeePermissionBinding((LinearLayout) rootView, openLayout, partPrivateLayout,
                    privateLayout, shieldLayout, openCheckImage, partPrivateCheckImage,
                    privateCheckImage, shieldCheckImage, toolbar, openText, partPrivateNamesText,
                    privateText, shieldNamesText, titleOpenText, titlePartPrivateText,
                    titlePrivateText, titleShieldText, openLine, partPrivateLine, privateLine,
                    shieldLine);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
