/*
 * Wraps an inflated setting view tree: a LinearLayout root with twenty child views, made up of
 * twelve LinearLayout rows, a RelativeLayout, an ImageView, five TextViews and an RMSwitch.
 * Inflation leaves the root detached unless the caller asks to attach it. bind then looks up the
 * twenty ids in the same order as the constructor's parameters. The object is constructed only
 * after every lookup has succeeded; the first absent id stops the search and is reported in a
 * NullPointerException. Because all fields are final, they stay fixed afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

/**
 * Holds the views of the setting layout.
 */
public final class SettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Each field is assigned once by the constructor and never reassigned, so a binding always
     * reflects the views that were found at bind time.
     */
    @NonNull
    public final ImageView ivVersionNew;

    @NonNull
    public final LinearLayout llAccountNumberAndSecurity;

    @NonNull
    public final LinearLayout llBindPhone;

    @NonNull
    public final LinearLayout llBlackList;

    @NonNull
    public final LinearLayout llChangeAccount;

    @NonNull
    public final LinearLayout llChildPayAgree;

    @NonNull
    public final LinearLayout llClearCache;

    @NonNull
    public final LinearLayout llFriendRingSetting;

    @NonNull
    public final LinearLayout llHealthyModel;

    @NonNull
    public final LinearLayout llNotifySetting;

    @NonNull
    public final LinearLayout llPrivateSetting;

    @NonNull
    public final LinearLayout llSafeGuide;

    @NonNull
    public final LinearLayout llUserAgree;

    @NonNull
    public final RelativeLayout rlVersion;

    @NonNull
    public final RMSwitch switchGiftEffect;

    @NonNull
    public final TextView tvBindPhoneState;

    @NonNull
    public final TextView tvCacheSize;

    @NonNull
    public final TextView tvLoginOut;

    @NonNull
    public final TextView tvOpenState;

    @NonNull
    public final TextView tvVersion;

    /**
     * Only bind invokes this, passing twenty-one non-null views in declaration order: the root
     * first, then the twenty children.
     */
    private SettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVersionNew,
            @NonNull LinearLayout llAccountNumberAndSecurity, @NonNull LinearLayout llBindPhone,
            @NonNull LinearLayout llBlackList, @NonNull LinearLayout llChangeAccount,
            @NonNull LinearLayout llChildPayAgree, @NonNull LinearLayout llClearCache,
            @NonNull LinearLayout llFriendRingSetting, @NonNull LinearLayout llHealthyModel,
            @NonNull LinearLayout llNotifySetting, @NonNull LinearLayout llPrivateSetting,
            @NonNull LinearLayout llSafeGuide, @NonNull LinearLayout llUserAgree,
            @NonNull RelativeLayout rlVersion, @NonNull RMSwitch switchGiftEffect,
            @NonNull TextView tvBindPhoneState, @NonNull TextView tvCacheSize, @NonNull TextView tvLoginOut,
            @NonNull TextView tvOpenState, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.ivVersionNew = ivVersionNew;
        this.llAccountNumberAndSecurity = llAccountNumberAndSecurity;
        this.llBindPhone = llBindPhone;
        this.llBlackList = llBlackList;
        this.llChangeAccount = llChangeAccount;
        this.llChildPayAgree = llChildPayAgree;
        this.llClearCache = llClearCache;
        this.llFriendRingSetting = llFriendRingSetting;
        this.llHealthyModel = llHealthyModel;
        this.llNotifySetting = llNotifySetting;
        this.llPrivateSetting = llPrivateSetting;
        this.llSafeGuide = llSafeGuide;
        this.llUserAgree = llUserAgree;
        this.rlVersion = rlVersion;
        this.switchGiftEffect = switchGiftEffect;
        this.tvBindPhoneState = tvBindPhoneState;
        this.tvCacheSize = tvCacheSize;
        this.tvLoginOut = tvLoginOut;
        this.tvOpenState = tvOpenState;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // The return type is LinearLayout rather than View, so callers get the root without a
        // cast.
        return rootView;
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root comes back unattached and
        // without container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.setting, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs for both attach choices, so when attachToParent is true a missing id fails
        // only after the root has already been attached.
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static SettingBinding bind(@NonNull View rootView) {
        // id tracks the current lookup so the error path can name it. With ll_clear_cache absent,
        // the first six lookups succeed and the break leaves id at R.id.ll_clear_cache.
        int id;
        missingId: {
            // Lookups run in field declaration order, so a layout with several absent ids reports
            // only the earliest one; later ids such as tv_version are not searched.
            id = R.id.iv_version_new;
            ImageView ivVersionNew = ViewBindings.findChildViewById(rootView, id);
            if (ivVersionNew == null) {
                break missingId;
            }

            id = R.id.ll_account_number_and_security;
            LinearLayout llAccountNumberAndSecurity = ViewBindings.findChildViewById(rootView, id);
            if (llAccountNumberAndSecurity == null) {
                break missingId;
            }

            id = R.id.ll_bind_phone;
            LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
            if (llBindPhone == null) {
                break missingId;
            }

            id = R.id.ll_black_list;
            LinearLayout llBlackList = ViewBindings.findChildViewById(rootView, id);
            if (llBlackList == null) {
                break missingId;
            }

            id = R.id.ll_change_account;
            LinearLayout llChangeAccount = ViewBindings.findChildViewById(rootView, id);
            if (llChangeAccount == null) {
                break missingId;
            }

            id = R.id.ll_child_pay_agree;
            LinearLayout llChildPayAgree = ViewBindings.findChildViewById(rootView, id);
            if (llChildPayAgree == null) {
                break missingId;
            }

            id = R.id.ll_clear_cache;
            LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
            if (llClearCache == null) {
                break missingId;
            }

            id = R.id.ll_friend_ring_setting;
            LinearLayout llFriendRingSetting = ViewBindings.findChildViewById(rootView, id);
            if (llFriendRingSetting == null) {
                break missingId;
            }

            id = R.id.ll_healthy_model;
            LinearLayout llHealthyModel = ViewBindings.findChildViewById(rootView, id);
            if (llHealthyModel == null) {
                break missingId;
            }

            id = R.id.ll_notify_setting;
            LinearLayout llNotifySetting = ViewBindings.findChildViewById(rootView, id);
            if (llNotifySetting == null) {
                break missingId;
            }

            id = R.id.ll_private_setting;
            LinearLayout llPrivateSetting = ViewBindings.findChildViewById(rootView, id);
            if (llPrivateSetting == null) {
                break missingId;
            }

            id = R.id.ll_safe_guide;
            LinearLayout llSafeGuide = ViewBindings.findChildViewById(rootView, id);
            if (llSafeGuide == null) {
                break missingId;
            }

            id = R.id.ll_user_agree;
            LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
            if (llUserAgree == null) {
                break missingId;
            }

            // Looked up as a RelativeLayout, unlike the LinearLayout rows around it, so the view
            // under rl_version must be a RelativeLayout or a subclass.
            id = R.id.rl_version;
            RelativeLayout rlVersion = ViewBindings.findChildViewById(rootView, id);
            if (rlVersion == null) {
                break missingId;
            }

            // The view found under switch_gift_effect is assigned to an RMSwitch variable. A view
            // of another class there throws ClassCastException on this line instead of taking the
            // missing-id path.
            id = R.id.switch_gift_effect;
            RMSwitch switchGiftEffect = ViewBindings.findChildViewById(rootView, id);
            if (switchGiftEffect == null) {
                break missingId;
            }

            id = R.id.tv_bind_phone_state;
            TextView tvBindPhoneState = ViewBindings.findChildViewById(rootView, id);
            if (tvBindPhoneState == null) {
                break missingId;
            }

            id = R.id.tv_cache_size;
            TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheSize == null) {
                break missingId;
            }

            id = R.id.tv_login_out;
            TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
            if (tvLoginOut == null) {
                break missingId;
            }

            id = R.id.tv_open_state;
            TextView tvOpenState = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenState == null) {
                break missingId;
            }

            // tv_version is the last lookup; passing it means all twenty children are present.
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException, even after every child has been found.
            return new SettingBinding((LinearLayout) rootView, ivVersionNew, llAccountNumberAndSecurity,
                llBindPhone, llBlackList, llChangeAccount, llChildPayAgree, llClearCache, llFriendRingSetting,
                llHealthyModel, llNotifySetting, llPrivateSetting, llSafeGuide, llUserAgree, rlVersion,
                switchGiftEffect, tvBindPhoneState, tvCacheSize, tvLoginOut, tvOpenState, tvVersion);
        }
        // Converts the failing id to its full resource name for a readable message; this call
        // throws its own not-found exception if id is not defined in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
