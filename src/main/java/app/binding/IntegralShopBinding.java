/*
 * Gives typed access to the views of the integral_shop layout, whose root is a LinearLayout. The
 * one-argument inflate delegates to the three-argument one with no parent, which inflates,
 * attaches on request and calls bind. bind finds eight child views by id, among them a Banner, a
 * SwipeRecyclerView and a BaseToolBar, and passes them to the private constructor. Any missing id
 * makes bind throw, so a returned binding has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.youth.banner.Banner;

/**
 * Holds the views of the integral_shop layout.
 */
public final class IntegralShopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    /**
     * bind assigns the view found under ll_balance to ImageView, so a view of any other class
     * there fails with ClassCastException.
     */
    @NonNull
    public final ImageView llBalance;

    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final BaseToolBar toolBar;

    /**
     * Found by searching the whole tree under the root, not inside toolBar, so it resolves
     * wherever the layout places it. Its id is written toolBarBack, unlike the snake_case ids
     * beside it.
     */
    @NonNull
    public final ImageView toolBarBack;

    @NonNull
    public final TextView toolBarMenu;

    @NonNull
    public final TextView toolBarTitle;

    @NonNull
    public final TextView tvBalance;

    private IntegralShopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull ImageView llBalance, @NonNull SwipeRecyclerView recyclerView,
            @NonNull BaseToolBar toolBar, @NonNull ImageView toolBarBack, @NonNull TextView toolBarMenu,
            @NonNull TextView toolBarTitle, @NonNull TextView tvBalance) {
        this.rootView = rootView;
        this.banner = banner;
        this.llBalance = llBalance;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.toolBarBack = toolBarBack;
        this.toolBarMenu = toolBarMenu;
        this.toolBarTitle = toolBarTitle;
        this.tvBalance = tvBalance;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IntegralShopBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout parameters for the root,
        // and nothing is attached; the caller places the root.
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is then called on it.
     */
    @NonNull
    public static IntegralShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.integral_shop, parent, false);
        if (attachToParent) {
            // Attaching here rather than during inflation keeps the LinearLayout root as the view
            // that bind receives and casts.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static IntegralShopBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still naming that view; a complete
        // set returns from inside.
        missingId: {
            id = R.id.banner;
            // Lookups run in this order and stop at the first miss, so only the earliest absent
            // view is reported.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            ImageView llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tool_bar;
            BaseToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            id = R.id.toolBarBack;
            ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
            if (toolBarBack == null) {
                break missingId;
            }

            id = R.id.tool_bar_menu;
            TextView toolBarMenu = ViewBindings.findChildViewById(rootView, id);
            if (toolBarMenu == null) {
                break missingId;
            }

            id = R.id.tool_bar_title;
            TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolBarTitle == null) {
                break missingId;
            }

            id = R.id.tv_balance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Arguments must match the
            // constructor order, since several share a type and a swap would compile.
            return new IntegralShopBinding((LinearLayout) rootView, banner, llBalance, recyclerView, toolBar,
                toolBarBack, toolBarMenu, toolBarTitle, tvBalance);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: with tv_balance absent, the message ends with the full resource name
        // package:id/tv_balance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
