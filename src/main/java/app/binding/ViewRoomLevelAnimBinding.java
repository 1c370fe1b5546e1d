/*
 * Inflates the view_room_level_anim layout and exposes its FrameLayout root and fourteen children
 * as final fields, among them two PAGView animation views and several FontTextViews. bind looks
 * the children up by their layout IDs, then hands them to the constructor. The constructor stores
 * them under field names that do not follow those IDs. A missing child ends in a
 * NullPointerException naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.font.FontTextView;

import org.libpag.PAGView;

public final class ViewRoomLevelAnimBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * Holds the same FrameLayout as root, not an inner child, so changing its visibility, alpha or
     * background affects the whole inflated view.
     */
    @NonNull
    public final FrameLayout maskLayout;

    @NonNull
    public final FrameLayout upgradeContainer;

    /**
     * Bound from iv_protected_nameplate, not from an ID matching the field name.
     */
    @NonNull
    public final ImageView nobleIcon;

    /**
     * Bound from iv_protected_pic; the view must be an OvalImageView in the layout, or the typed
     * assignment in bind fails.
     */
    @NonNull
    public final OvalImageView nobleAvatar;

    /**
     * Bound from iv_wealth_charm_icon; cardAvatar and levelCard below come from
     * iv_wealth_charm_upgrade_pic and ll_wealth_charm_upgrade.
     */
    @NonNull
    public final ImageView levelIcon;

    @NonNull
    public final OvalImageView cardAvatar;

    @NonNull
    public final LinearLayout levelCard;

    /**
     * Bound from pag_protected_nameplate, while nobleUpgradePag below comes from pag_view; both
     * have the same type, so only argument order tells them apart.
     */
    @NonNull
    public final PAGView nobleEnterPag;

    @NonNull
    public final PAGView nobleUpgradePag;

    @NonNull
    public final RelativeLayout nobleEnterLayout;

    /**
     * Bound from tv_protected_desc; nobleNickName below is bound from tv_protected_name.
     */
    @NonNull
    public final FontTextView nobleName;

    @NonNull
    public final FontTextView nobleNickName;

    @NonNull
    public final FontTextView upgradeDesc;

    /**
     * Bound from tv_wealth_charm_desc, and cardNickName below from tv_wealth_charm_upgrade_name.
     */
    @NonNull
    public final FontTextView levelDesc;

    @NonNull
    public final FontTextView cardNickName;

    /**
     * Parameters keep the layout's ID-based names, while the fields use other names. Several
     * adjacent parameters share a type: three FrameLayouts, two PAGViews and five FontTextViews.
     * Argument order is therefore the only link between each view and its field, and the compiler
     * cannot catch a swap.
     */
    public ViewRoomLevelAnimBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootFrame,
            @NonNull FrameLayout flUpgrade,
            @NonNull ImageView ivProtectedNameplate, @NonNull OvalImageView ivProtectedPic,
            @NonNull ImageView ivWealthCharmIcon, @NonNull OvalImageView ivWealthCharmUpgradePic,
            @NonNull LinearLayout llWealthCharmUpgrade, @NonNull PAGView pagProtectedNameplate,
            @NonNull PAGView pagView, @NonNull RelativeLayout rlNobleProtected,
            @NonNull FontTextView tvProtectedDesc, @NonNull FontTextView tvProtectedName,
            @NonNull FontTextView tvUpgradeDesc, @NonNull FontTextView tvWealthCharmDesc,
            @NonNull FontTextView tvWealthCharmUpgradeName) {
        this.root = root;
        this.maskLayout = rootFrame;
        this.upgradeContainer = flUpgrade;
        this.nobleIcon = ivProtectedNameplate;
        this.nobleAvatar = ivProtectedPic;
        this.levelIcon = ivWealthCharmIcon;
        this.cardAvatar = ivWealthCharmUpgradePic;
        this.levelCard = llWealthCharmUpgrade;
        this.nobleEnterPag = pagProtectedNameplate;
        this.nobleUpgradePag = pagView;
        this.nobleEnterLayout = rlNobleProtected;
        this.nobleName = tvProtectedDesc;
        this.nobleNickName = tvProtectedName;
        this.upgradeDesc = tvUpgradeDesc;
        this.levelDesc = tvWealthCharmDesc;
        this.cardNickName = tvWealthCharmUpgradeName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ViewRoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewRoomLevelAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached, with parent only supplying LayoutParams; attachToParent true with a
        // null parent fails at the addView below.
        View root = inflater.inflate(R.layout.view_room_level_anim, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewRoomLevelAnimBinding bind(@NonNull View rootView) {
        // The root view is also exposed as a second field
        FrameLayout rootFrame = (FrameLayout) rootView;
        // The root cast happens before any child lookup, so a root that is not a FrameLayout
        // throws ClassCastException even when every child exists, whereas a missing child gives
        // the NullPointerException below.
        int id;
        // The fourteen IDs are checked in alphabetical order from fl_upgrade to
        // tv_wealth_charm_upgrade_name; with both PAG views absent, the message names
        // pag_protected_nameplate because it is checked before pag_view.
        missingId: {
            id = R.id.fl_upgrade;
            FrameLayout flUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (flUpgrade == null) {
                break missingId;
            }

            id = R.id.iv_protected_nameplate;
            ImageView ivProtectedNameplate = ViewBindings.findChildViewById(rootView, id);
            if (ivProtectedNameplate == null) {
                break missingId;
            }

            id = R.id.iv_protected_pic;
            OvalImageView ivProtectedPic = ViewBindings.findChildViewById(rootView, id);
            if (ivProtectedPic == null) {
                break missingId;
            }

            id = R.id.iv_wealth_charm_icon;
            ImageView ivWealthCharmIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthCharmIcon == null) {
                break missingId;
            }

            id = R.id.iv_wealth_charm_upgrade_pic;
            OvalImageView ivWealthCharmUpgradePic = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthCharmUpgradePic == null) {
                break missingId;
            }

            id = R.id.ll_wealth_charm_upgrade;
            LinearLayout llWealthCharmUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (llWealthCharmUpgrade == null) {
                break missingId;
            }

            id = R.id.pag_protected_nameplate;
            // Typed as PAGView from libpag; a plain View with this ID would fail the generic
            // assignment with ClassCastException instead of reaching the missing-ID path.
            PAGView pagProtectedNameplate = ViewBindings.findChildViewById(rootView, id);
            if (pagProtectedNameplate == null) {
                break missingId;
            }

            id = R.id.pag_view;
            PAGView pagView = ViewBindings.findChildViewById(rootView, id);
            if (pagView == null) {
                break missingId;
            }

            id = R.id.rl_noble_protected;
            RelativeLayout rlNobleProtected = ViewBindings.findChildViewById(rootView, id);
            if (rlNobleProtected == null) {
                break missingId;
            }

            id = R.id.tv_protected_desc;
            FontTextView tvProtectedDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectedDesc == null) {
                break missingId;
            }

            id = R.id.tv_protected_name;
            FontTextView tvProtectedName = ViewBindings.findChildViewById(rootView, id);
            if (tvProtectedName == null) {
                break missingId;
            }

            id = R.id.tv_upgrade_desc;
            FontTextView tvUpgradeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeDesc == null) {
                break missingId;
            }

            id = R.id.tv_wealth_charm_desc;
            FontTextView tvWealthCharmDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthCharmDesc == null) {
                break missingId;
            }

            id = R.id.tv_wealth_charm_upgrade_name;
            FontTextView tvWealthCharmUpgradeName = ViewBindings.findChildViewById(rootView, id);
            if (tvWealthCharmUpgradeName == null) {
                break missingId;
            }

            // rootFrame is passed twice, so root and maskLayout are filled with the same view.
            return new ViewRoomLevelAnimBinding(rootFrame, rootFrame, flUpgrade, ivProtectedNameplate, ivProtectedPic, ivWealthCharmIcon, ivWealthCharmUpgradePic, llWealthCharmUpgrade, pagProtectedNameplate, pagView, rlNobleProtected, tvProtectedDesc, tvProtectedName, tvUpgradeDesc, tvWealthCharmDesc, tvWealthCharmUpgradeName);
        }
        // id holds whichever ID broke out of the block, and getResourceName expands it into the
        // full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
