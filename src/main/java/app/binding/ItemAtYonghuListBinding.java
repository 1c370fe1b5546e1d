/*
 * Gives typed access to the item_at_yonghu_list layout: a ConstraintLayout root with four
 * TextViews and an OvalImageView. inflate delegates to inflateAttach, which inflates the layout
 * and passes the root to bind. bind resolves all five children by id and throws naming the first
 * one absent, so a returned binding has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class ItemAtYonghuListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvAdd;
    @NonNull
    public final TextView tvId;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final OvalImageView userHeader;

    /**
     * Four consecutive TextView parameters map positionally to tv, tvAdd, tvId and tvUserName.
     * Reordering arguments would compile but bind the wrong text views.
     */
    public ItemAtYonghuListBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull OvalImageView ovalImageView) {
        this.rootView = constraintLayout;
        this.tv = textView;
        this.tvAdd = textView2;
        this.tvId = textView3;
        this.tvUserName = textView4;
        this.userHeader = ovalImageView;
    }

    @NonNull
    public static ItemAtYonghuListBinding bind(@NonNull View view) {
        // Ids are checked in the order tv, tvAdd, tvId, tvUserName, userHeader, with i10 updated
        // before each lookup. If tv and tvAdd are found but tvId is not, the exception reports
        // R.id.tvId and later ids are never searched.
        int i10 = R.id.tv;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tv);
        if (textView != null) {
            i10 = R.id.tvAdd;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvAdd);
            if (textView2 != null) {
                i10 = R.id.tvId;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvId);
                if (textView3 != null) {
                    i10 = R.id.tvUserName;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvUserName);
                    if (textView4 != null) {
                        i10 = R.id.userHeader;
                        OvalImageView ovalImageView = (OvalImageView) ViewBindings.findChildViewById(view, R.id.userHeader);
                        if (ovalImageView != null) {
                            // The root is cast to ConstraintLayout, so binding a view whose root
                            // is another type throws ClassCastException.
                            return new ItemAtYonghuListBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, ovalImageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i10)));
    }

    @NonNull
    public static ItemAtYonghuListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflateAttach(layoutInflater, null, false);
    }

    @NonNull
    public static ItemAtYonghuListBinding inflateAttach(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z10) {
        // viewGroup only supplies layout params here. Attaching happens manually below when z10 is
        // true, which then requires a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.item_at_yonghu_list, viewGroup, false);
        if (z10) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override // ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
