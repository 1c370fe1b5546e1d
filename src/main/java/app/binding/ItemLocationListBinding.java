/*
 * Gives typed access to the item_location_list layout, a FrameLayout root holding a selection
 * icon, two TextViews and a divider line. inflate delegates to inflateAttach, which inflates the
 * layout and passes the root to bind. bind resolves all four children by id and throws naming the
 * first one absent, so a returned binding is fully populated.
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

public final class ItemLocationListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppCompatImageView ivSelected;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewLineLocation;

    /**
     * The two TextView parameters are positional, with tvDes before tvName. Swapping the arguments
     * would compile but show text in the wrong view.
     */
    public ItemLocationListBinding(@NonNull FrameLayout frameLayout, @NonNull AppCompatImageView appCompatImageView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = frameLayout;
        this.ivSelected = appCompatImageView;
        this.tvDes = textView;
        this.tvName = textView2;
        this.viewLineLocation = view;
    }

    @NonNull
    public static ItemLocationListBinding bind(@NonNull View view) {
        // Lookups run iv_selected, tv_des, tv_name, view_line_location, with i10 set before each.
        // If only view_line_location is absent, all three earlier lookups succeed and the
        // exception names R.id.view_line_location.
        int i10 = R.id.iv_selected;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_selected);
        if (appCompatImageView != null) {
            i10 = R.id.tv_des;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv_des);
            if (textView != null) {
                i10 = R.id.tv_name;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                if (textView2 != null) {
                    i10 = R.id.view_line_location;
                    // The divider is stored as a plain View, so its concrete type is not checked.
                    View lineLocation = ViewBindings.findChildViewById(view, R.id.view_line_location);
                    if (lineLocation != null) {
                        // The cast requires the root to be a FrameLayout; the caller's view is
                        // otherwise unchanged.
                        return new ItemLocationListBinding((FrameLayout) view, appCompatImageView, textView, textView2, lineLocation);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ItemLocationListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ItemLocationListBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // Passing z10 as true adds the inflated view to viewGroup by hand, so viewGroup must be
        // non-null in that case.
        View root = layoutInflater.inflate(R.layout.item_location_list, viewGroup, false);
        if (z10) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
