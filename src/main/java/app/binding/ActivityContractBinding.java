/*
 * Wraps the activity_contract layout, a LinearLayout root holding a RecyclerView and a
 * BaseToolBar, in typed final fields. Both inflate overloads end in bind, which can also be called
 * directly on an already inflated root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityContractBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityContractBinding(@NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView, @NonNull BaseToolBar baseToolBar) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = baseToolBar;
    }

    @NonNull
    public static ActivityContractBinding bind(@NonNull View view) {
        // id always holds the latest id looked up, so the throw below names the view that came
        // back null; recycler_view is checked first, so it is named even when both views are
        // missing.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.toolbar;
            BaseToolBar baseToolBar = (BaseToolBar) ViewBindings.findChildViewById(view, id);
            if (baseToolBar != null) {
                // The root is not searched for but cast, so a root that is not a LinearLayout
                // fails here with ClassCastException.
                return new ActivityContractBinding((LinearLayout) view, recyclerView, baseToolBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityContractBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The inflater is always told not to attach, and the view is added by hand below, so bind
        // always gets the inflated root rather than the parent; attachToParent true with a null
        // viewGroup throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_contract, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
