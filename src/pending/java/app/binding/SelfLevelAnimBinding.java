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

import i.p0_2;
import i.r0_2;
import w3.b_2;
import w3.c_2;

/**
 * Holds the views of view_self_level_anim. Each is looked up once in bind and kept in a final
 * field. The root must be a FrameLayout and all nine children must be present, or bind throws.
 */
public final class SelfLevelAnimBinding implements b_2 {
    @p0_2
    public final FrameLayout root;

    @p0_2
    public final FrameLayout flNobleContainer;

    @p0_2
    public final ImageView ivWealthCharmIcon;

    @p0_2
    public final LinearLayout llNobleContent;

    @p0_2
    public final LinearLayout llWealthCharmUpgrade;

    @p0_2
    public final PAGView pagView;

    @p0_2
    public final TextView tvConfirm;

    @p0_2
    public final FontTextView tvDesc;

    @p0_2
    public final TextView tvSee;

    @p0_2
    public final FontTextView tvWealthCharmDesc;

    /**
     * Stores the views as given, with no null checks. Only bind guarantees that every field is
     * non-null, so a direct caller must supply all ten views.
     */
    public SelfLevelAnimBinding(@p0_2 FrameLayout root, @p0_2 FrameLayout flNobleContainer,
            @p0_2 ImageView ivWealthCharmIcon, @p0_2 LinearLayout llNobleContent,
            @p0_2 LinearLayout llWealthCharmUpgrade, @p0_2 PAGView pagView,
            @p0_2 TextView tvConfirm, @p0_2 FontTextView tvDesc, @p0_2 TextView tvSee,
            @p0_2 FontTextView tvWealthCharmDesc) {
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
    @p0_2
    public FrameLayout b() {
        return root;
    }

    @p0_2
    public static SelfLevelAnimBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static SelfLevelAnimBinding inflate(@p0_2 LayoutInflater inflater,
            @r0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that inflate returns the layout root rather than the
        // parent. Attaching is done separately below.
        View root = inflater.inflate(R.layout.view_self_level_anim, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static SelfLevelAnimBinding bind(@p0_2 View rootView) {
        // A missing child view breaks out to the error below.
        int id;
        // id always holds the last ID tried. If several views are missing, only the first in this
        // order is reported. For example, with tv_desc and tv_see both absent, the error names
        // tv_desc.
        missingId: {
            id = R.id.fl_noble_container;
            // The cast throws ClassCastException if the view found under this ID has another type.
            FrameLayout flNobleContainer = (FrameLayout) c_2.a(rootView, id);
            if (flNobleContainer == null) {
                break missingId;
            }

            id = R.id.iv_wealth_charm_icon;
            ImageView ivWealthCharmIcon = (ImageView) c_2.a(rootView, id);
            if (ivWealthCharmIcon == null) {
                break missingId;
            }

            id = R.id.ll_noble_content;
            LinearLayout llNobleContent = (LinearLayout) c_2.a(rootView, id);
            if (llNobleContent == null) {
                break missingId;
            }

            id = R.id.ll_wealth_charm_upgrade;
            LinearLayout llWealthCharmUpgrade = (LinearLayout) c_2.a(rootView, id);
            if (llWealthCharmUpgrade == null) {
                break missingId;
            }

            id = R.id.pag_view;
            PAGView pagView = (PAGView) c_2.a(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) c_2.a(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            FontTextView tvDesc = (FontTextView) c_2.a(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_see;
            TextView tvSee = (TextView) c_2.a(rootView, id);
            if (tvSee == null) {
                break missingId;
            }

            id = R.id.tv_wealth_charm_desc;
            FontTextView tvWealthCharmDesc = (FontTextView) c_2.a(rootView, id);
            if (tvWealthCharmDesc == null) {
                break missingId;
            }

            // rootView must itself be a FrameLayout. The cast fails only after every child was
            // found.
            return new SelfLevelAnimBinding((FrameLayout) rootView, flNobleContainer,
                    ivWealthCharmIcon, llNobleContent, llWealthCharmUpgrade, pagView, tvConfirm,
                    tvDesc, tvSee, tvWealthCharmDesc);
        }
        // getResourceName returns the full "package:id/name" form, e.g. ending in ":id/pag_view".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
