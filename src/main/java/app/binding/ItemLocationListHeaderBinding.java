/*
 * Binds the item_location_list_header layout, which is a FrameLayout root holding a selection
 * image, a name TextView and a plain divider-style View with id view_line_location. bind looks up
 * these three children in order and throws at the first one that is absent. inflate loads the
 * layout, optionally adds it to a parent, and returns what bind builds.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemLocationListHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatImageView ivSelected;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View viewLineLocation;

    public ItemLocationListHeaderBinding(@NonNull FrameLayout root,
                                         @NonNull AppCompatImageView ivSelected, @NonNull TextView tvName,
                                         @NonNull View viewLineLocation) {
        this.root = root;
        this.ivSelected = ivSelected;
        this.tvName = tvName;
        this.viewLineLocation = viewLineLocation;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemLocationListHeaderBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            id = R.id.iv_selected;
            // The lookup searches only below rootView. If rootView is not a ViewGroup, this first
            // lookup returns null and the error names iv_selected.
            AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view_line_location;
            // viewLineLocation is typed as a plain View, so only the presence of the id is
            // checked, not the widget type.
            View viewLineLocation = ViewBindings.findChildViewById(rootView, id);
            if (viewLineLocation == null) {
                break missingId;
            }

            // Reaching this line means all three lookups returned non-null. The only remaining
            // failure is a ClassCastException if the root is not a FrameLayout.
            return new ItemLocationListHeaderBinding((FrameLayout) rootView, ivSelected, tvName,
                    viewLineLocation);
        }
        // If tv_name is the missing child, id was last set to R.id.tv_name, so the message names
        // that entry. The later view_line_location lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemLocationListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLocationListHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the FrameLayout root that bind
        // expects.
        View root = inflater.inflate(R.layout.item_location_list_header, parent, false);
        if (attachToParent) {
            // When this branch runs, parent must be non-null, or addView throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }
}
