/*
 * Collects the FrameLayout root of view_self_level_anim and nine required children into one object
 * of final fields. The children include a PAGView from the libpag library and two of the app's
 * FontTextView. Callers get an instance from inflate, which builds the tree from the layout and
 * passes it on, or from bind on an existing tree. bind checks the nine ids in turn and either
 * constructs the binding or throws for the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import org.libpag.PAGView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SelfLevelAnimBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FrameLayout flNobleContainer;

    @NonNull
    public final ImageView ivWealthCharmIcon;

    @NonNull
    public final LinearLayout llNobleContent;

    @NonNull
    public final LinearLayout llWealthCharmUpgrade;

    @NonNull
    public final PAGView pagView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final FontTextView tvDesc;

    @NonNull
    public final TextView tvSee;

    @NonNull
    public final FontTextView tvWealthCharmDesc;

    /**
     * No null checks are made here. Objects made through bind always get non-null views, while
     * direct callers must make sure of that themselves.
     */
    public SelfLevelAnimBinding(@NonNull FrameLayout root, @NonNull FrameLayout flNobleContainer,
            @NonNull ImageView ivWealthCharmIcon, @NonNull LinearLayout llNobleContent,
            @NonNull LinearLayout llWealthCharmUpgrade, @NonNull PAGView pagView,
            @NonNull TextView tvConfirm, @NonNull FontTextView tvDesc, @NonNull TextView tvSee,
            @NonNull FontTextView tvWealthCharmDesc) {
        this.root = root;
        this.flNobleContainer = flNobleContainer;
        this.ivWealthCharmIcon = ivWealthCharmIcon;
        this.llNobleContent = llNobleContent;
        this.llWealthCharmUpgrade = llWealthCharmUpgrade;
        this.pagView = pagView;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvSee = tvSee;
        this.tvWealthCharmDesc = tvWealthCharmDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static SelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelfLevelAnimBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can give the root layout params that fit it, while
        // attachToRoot false keeps the return value as the root of this layout.
        View root = inflater.inflate(R.layout.view_self_level_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelfLevelAnimBinding bind(@NonNull View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // Lookups run in a fixed order and stop at the first miss. For instance, when pag_view is
        // absent, the four views before it are found and then dropped, id holds R.id.pag_view, and
        // tv_confirm through tv_wealth_charm_desc are never searched.
        missingId: {
            id = R.id.fl_noble_container;
            FrameLayout flNobleContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flNobleContainer == null) {
                break missingId;
            }

            id = R.id.iv_wealth_charm_icon;
            ImageView ivWealthCharmIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivWealthCharmIcon == null) {
                break missingId;
            }

            id = R.id.ll_noble_content;
            LinearLayout llNobleContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llNobleContent == null) {
                break missingId;
            }

            id = R.id.ll_wealth_charm_upgrade;
            LinearLayout llWealthCharmUpgrade = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llWealthCharmUpgrade == null) {
                break missingId;
            }

            id = R.id.pag_view;
            // The result is cast to PAGView; a view with id pag_view but another class makes bind
            // throw ClassCastException instead of the missing-view error.
            PAGView pagView = (PAGView) ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_see;
            TextView tvSee = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.tv_wealth_charm_desc;
            FontTextView tvWealthCharmDesc = (FontTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvWealthCharmDesc == null) {
                break missingId;
            }

            // The cast of rootView to FrameLayout happens only after all nine children are found,
            // so a wrong root type shows up only once the children are present.
            return new SelfLevelAnimBinding((FrameLayout) rootView, flNobleContainer,
                    ivWealthCharmIcon, llNobleContent, llWealthCharmUpgrade, pagView, tvConfirm,
                    tvDesc, tvSee, tvWealthCharmDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
