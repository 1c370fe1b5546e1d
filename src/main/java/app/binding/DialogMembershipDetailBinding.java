/*
 * Binds a layout whose root is a LinearLayout to eleven typed descendants, including a Banner from
 * com.youth.banner, a RecyclerView and a ConstraintLayout. Instances come only from bind, called
 * either directly or through inflate, which builds the tree first. bind checks the ids banner
 * through v_wx_pay in that order, stops at the first one not found and throws with its resource
 * name. Otherwise every field is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

/**
 * Holds the views of the dialog_membership_detail layout.
 */
public final class DialogMembershipDetailBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Banner banner;

    @NonNull
    public final ConstraintLayout cardLayout;

    /**
     * Typed as plain View, so bind accepts a view of any class under detail_group. Code that needs
     * more than View must cast it.
     */
    @NonNull
    public final View detailGroup;

    @NonNull
    public final ImageView ivSelectState;

    @NonNull
    public final FrameLayout purchaseLayout;

    @NonNull
    public final RecyclerView rvMembership;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvProductDesc;

    @NonNull
    public final TextView tvSubmit;

    /**
     * vAlipay and vWxPay are also plain View references, so bind checks only that v_alipay and
     * v_wx_pay are present, not what type they are.
     */
    @NonNull
    public final View vAlipay;

    @NonNull
    public final View vWxPay;

    /**
     * Private, and bind is the only caller. vAlipay and vWxPay share the View type, so their order
     * here must match the call in bind.
     */
    private DialogMembershipDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
            @NonNull ConstraintLayout cardLayout, @NonNull View detailGroup, @NonNull ImageView ivSelectState,
            @NonNull FrameLayout purchaseLayout, @NonNull RecyclerView rvMembership,
            @NonNull TextView tvAgreement, @NonNull TextView tvProductDesc, @NonNull TextView tvSubmit,
            @NonNull View vAlipay, @NonNull View vWxPay) {
        this.rootView = rootView;
        this.banner = banner;
        this.cardLayout = cardLayout;
        this.detailGroup = detailGroup;
        this.ivSelectState = ivSelectState;
        this.purchaseLayout = purchaseLayout;
        this.rvMembership = rvMembership;
        this.tvAgreement = tvAgreement;
        this.tvProductDesc = tvProductDesc;
        this.tvSubmit = tvSubmit;
        this.vAlipay = vAlipay;
        this.vWxPay = vWxPay;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root has no parent-supplied
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.dialog_membership_detail, parent, false);
        // When true, parent must be non-null, or addView throws NullPointerException. bind then
        // runs on the already attached root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static DialogMembershipDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.banner;
            // A view under banner that is not a Banner fails here with ClassCastException from the
            // generic return, not with the missing-id message.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.card_layout;
            ConstraintLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
            if (cardLayout == null) {
                break missingId;
            }

            id = R.id.detail_group;
            View detailGroup = ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectState == null) {
                break missingId;
            }

            id = R.id.purchase_layout;
            FrameLayout purchaseLayout = ViewBindings.findChildViewById(rootView, id);
            if (purchaseLayout == null) {
                break missingId;
            }

            id = R.id.rv_membership;
            // Only the view's existence is checked. No adapter or layout manager is set here.
            RecyclerView rvMembership = ViewBindings.findChildViewById(rootView, id);
            if (rvMembership == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_product_desc;
            TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvProductDesc == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.v_alipay;
            View vAlipay = ViewBindings.findChildViewById(rootView, id);
            if (vAlipay == null) {
                break missingId;
            }

            id = R.id.v_wx_pay;
            View vWxPay = ViewBindings.findChildViewById(rootView, id);
            if (vWxPay == null) {
                break missingId;
            }

            // Reached once all eleven lookups return non-null. rootView must be a LinearLayout, or
            // the cast throws.
            return new DialogMembershipDetailBinding((LinearLayout) rootView, banner, cardLayout, detailGroup,
                ivSelectState, purchaseLayout, rvMembership, tvAgreement, tvProductDesc, tvSubmit, vAlipay,
                vWxPay);
        }
        // Example: with card_layout absent, the break after its lookup leaves id equal to
        // R.id.card_layout. That is the name reported, even if later ids are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
