/*
 * Binds the item_yonghu_detail_medal_holder layout, whose ConstraintLayout root holds a single
 * included view. The inflate overloads build the tree and pass it to bind. bind finds the include
 * root under view_show_medal, throws a NullPointerException with its resource name if it is
 * absent, and otherwise wraps it in a nested MedalItemIconBinding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * ViewBinding for {@code R.layout.item_yonghu_detail_medal_holder}.
 *
 * <p>The root ConstraintLayout contains the {@code view_show_medal} view,
 * exposed as a bound {@code MedalItemIconBinding}.
 */
public final class UserMedalHolderBinding implements ViewBinding {

    @NonNull public final ConstraintLayout root;

    /**
     * Callers reach the views inside the include through this nested binding rather than through a
     * View field.
     */
    @NonNull public final MedalItemIconBinding medalView;

    public UserMedalHolderBinding(@NonNull ConstraintLayout root,
                                  @NonNull MedalItemIconBinding medalView) {
        this.root = root;
        this.medalView = medalView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static UserMedalHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserMedalHolderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable android.view.ViewGroup parent,
                                                 boolean attachToParent) {
        // The inflater returns this layout's root, not parent, because false is passed; parent
        // only provides layout params and must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.item_yonghu_detail_medal_holder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static UserMedalHolderBinding bind(@NonNull View view) {
        // With only one required child, the null check and the error are written inline instead of
        // through a labeled block.
        View medalInclude = ViewBindings.findChildViewById(view, R.id.view_show_medal);
        if (medalInclude == null) {
            String name = view.getResources().getResourceName(R.id.view_show_medal);
            throw new NullPointerException("Missing required view with ID: " + name);
        }
        // Only the include's root is checked here. Views inside it are resolved by
        // MedalItemIconBinding.bind.
        MedalItemIconBinding medalView = MedalItemIconBinding.bind(medalInclude);
        // The root is cast after the nested binding is built, so a root that is not a
        // ConstraintLayout throws ClassCastException here.
        return new UserMedalHolderBinding((ConstraintLayout) view, medalView);
    }
}
