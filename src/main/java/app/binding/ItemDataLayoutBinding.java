/*
 * Gives typed access to the item_data_layout layout, a RelativeLayout root with two TextViews.
 * inflate delegates to inflateAttach, which inflates the layout and passes the root to bind. bind
 * finds both children by id or throws naming the missing one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemDataLayoutBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final TextView tvRebate;

    /**
     * The two TextView parameters are positional, with tvData first and tvRebate second. Swapping
     * them would compile silently.
     */
    public ItemDataLayoutBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView, @NonNull TextView textView2) {
        this.rootView = relativeLayout;
        this.tvData = textView;
        this.tvRebate = textView2;
    }

    @NonNull
    public static ItemDataLayoutBinding bind(@NonNull View view) {
        // tvData is searched first. If it is absent, the exception names R.id.tvData and tvRebate
        // is never looked up.
        int i10 = R.id.tvData;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvData);
        if (textView != null) {
            i10 = R.id.tvRebate;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvRebate);
            if (textView2 != null) {
                // The root is cast to RelativeLayout, so any other root type throws
                // ClassCastException instead.
                return new ItemDataLayoutBinding((RelativeLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ItemDataLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ItemDataLayoutBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // With z10 true the inflated view is appended to viewGroup, which must then be non-null.
        View root = layoutInflater.inflate(R.layout.item_data_layout, viewGroup, false);
        if (z10) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
