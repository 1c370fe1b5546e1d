/*
 * Inflates the recharge_dialog layout and gathers its LinearLayout root and ten child views into
 * final fields. The inflate overloads build the tree and pass the root to bind. bind resolves the
 * ten ids in a fixed order and creates the holder only when each is found. The first absent id
 * ends in an exception naming it. Instances are immutable after the private constructor runs.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * Holds the views of the recharge_dialog layout.
 */
public final class RechargeDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Bound to the id rl_ali_pay, not one spelled like the field, so renaming the field leaves the
     * lookup unchanged.
     */
    @NonNull
    public final View aliPayItem;

    @NonNull
    public final View aliPaySelectView;

    /**
     * Declared FrameLayout, so the view under ali_pay_tag_container must be a FrameLayout or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout aliPayTagContainer;

    @NonNull
    public final TextView diamondCountText;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final TextView payButton;

    @NonNull
    public final TextView priceText;

    /**
     * Bound to the id rl_we_chat, which differs from the field name in the same way as aliPayItem.
     */
    @NonNull
    public final View weChatItem;

    @NonNull
    public final View weChatSelectView;

    @NonNull
    public final FrameLayout weChatTagContainer;

    /**
     * Several parameters share the View, TextView or FrameLayout types, so the order here must
     * match the call in bind. A swapped pair would compile and silently bind the wrong views.
     */
    private RechargeDialogBinding(@NonNull LinearLayout rootView, @NonNull View aliPayItem,
            @NonNull View aliPaySelectView, @NonNull FrameLayout aliPayTagContainer,
            @NonNull TextView diamondCountText, @NonNull TextView disclaimerText, @NonNull TextView payButton,
            @NonNull TextView priceText, @NonNull View weChatItem, @NonNull View weChatSelectView,
            @NonNull FrameLayout weChatTagContainer) {
        this.rootView = rootView;
        this.aliPayItem = aliPayItem;
        this.aliPaySelectView = aliPaySelectView;
        this.aliPayTagContainer = aliPayTagContainer;
        this.diamondCountText = diamondCountText;
        this.disclaimerText = disclaimerText;
        this.payButton = payButton;
        this.priceText = priceText;
        this.weChatItem = weChatItem;
        this.weChatSelectView = weChatSelectView;
        this.weChatTagContainer = weChatTagContainer;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as parent leaves the root's layout_ attributes without LayoutParams until
        // it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.recharge_dialog, parent, false);
        // A true attachToParent needs a non-null parent. The root is added before bind, so it
        // remains attached if bind throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static RechargeDialogBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. For example, if the first six views
        // are found but price_text is absent, the break leaves id equal to R.id.price_text, and
        // the message names it.
        missingId: {
            id = R.id.rl_ali_pay;
            View aliPayItem = ViewBindings.findChildViewById(rootView, id);
            if (aliPayItem == null) {
                break missingId;
            }

            id = R.id.ali_pay_select_view;
            View aliPaySelectView = ViewBindings.findChildViewById(rootView, id);
            if (aliPaySelectView == null) {
                break missingId;
            }

            id = R.id.ali_pay_tag_container;
            FrameLayout aliPayTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (aliPayTagContainer == null) {
                break missingId;
            }

            id = R.id.diamond_count_text;
            TextView diamondCountText = ViewBindings.findChildViewById(rootView, id);
            if (diamondCountText == null) {
                break missingId;
            }

            id = R.id.disclaimer_text;
            TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = R.id.pay_button;
            TextView payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.rl_we_chat;
            View weChatItem = ViewBindings.findChildViewById(rootView, id);
            if (weChatItem == null) {
                break missingId;
            }

            id = R.id.we_chat_select_view;
            View weChatSelectView = ViewBindings.findChildViewById(rootView, id);
            if (weChatSelectView == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return below means all ten views were
            // found.
            id = R.id.we_chat_tag_container;
            FrameLayout weChatTagContainer = ViewBindings.findChildViewById(rootView, id);
            if (weChatTagContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new RechargeDialogBinding((LinearLayout) rootView, aliPayItem, aliPaySelectView,
                aliPayTagContainer, diamondCountText, disclaimerText, payButton, priceText, weChatItem,
                weChatSelectView, weChatTagContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
