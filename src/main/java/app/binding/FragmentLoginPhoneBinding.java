/*
 * Inflates fragment_login_phone and binds its LinearLayout root with eight required children: a
 * LoginAgreeView, three TextViews, two ImageViews and two LinearLayouts. Either inflate overload
 * creates the tree and delegates to bind. bind searches for each id in field order, stops and
 * throws at the first miss, and otherwise calls the private constructor with all eight views.
 * Instances are therefore always complete, and their final fields keep the views found at bind
 * time.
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
import com.brarito.guigui.login.view.LoginAgreeView;

/**
 * Holds the views of the fragment_login_phone layout.
 */
public final class FragmentLoginPhoneBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LoginAgreeView cbAgreement;

    /**
     * Declared as TextView, so any TextView subclass under et_phone is accepted; callers need a
     * cast to use methods of a subclass.
     */
    @NonNull
    public final TextView etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivDelete;

    /**
     * ivLoginQq and ivLoginWeChat are declared as LinearLayout and bound to iv_login_qq and
     * iv_login_weChat; a view of another type under either id throws ClassCastException during
     * bind.
     */
    @NonNull
    public final LinearLayout ivLoginQq;

    @NonNull
    public final LinearLayout ivLoginWeChat;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvVersion;

    private FragmentLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull LoginAgreeView cbAgreement,
            @NonNull TextView etPhone, @NonNull ImageView ivBack, @NonNull ImageView ivDelete,
            @NonNull LinearLayout ivLoginQq, @NonNull LinearLayout ivLoginWeChat, @NonNull TextView tvGetCode,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivLoginQq = ivLoginQq;
        this.ivLoginWeChat = ivLoginWeChat;
        this.tvGetCode = tvGetCode;
        this.tvVersion = tvVersion;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When a parent is given but attachToParent is false, the parent still shapes the root's
     * layout parameters, and the caller keeps control of when the root is added.
     */
    @NonNull
    public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends its layout parameters; the root is added to it afterwards on request.
        View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks the views up by id; the first one missing is reported by its resource name.
     */
    @NonNull
    public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cb_agreement;
            LoginAgreeView cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.et_phone;
            TextView etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            // iv_back also appears in fragment_login_code, but lookups search only below this
            // root, so a matching view in another layout is never picked up.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.iv_login_qq;
            LinearLayout ivLoginQq = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginQq == null) {
                break missingId;
            }

            id = R.id.iv_login_weChat;
            LinearLayout ivLoginWeChat = ViewBindings.findChildViewById(rootView, id);
            if (ivLoginWeChat == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // Arguments follow the constructor order. ivBack and ivDelete share ImageView, and
            // ivLoginQq and ivLoginWeChat share LinearLayout, so swapping either pair would
            // compile but bind the wrong view.
            return new FragmentLoginPhoneBinding((LinearLayout) rootView, cbAgreement, etPhone, ivBack,
                ivDelete, ivLoginQq, ivLoginWeChat, tvGetCode, tvVersion);
        }
        // For a missing tv_version, for example, all seven earlier lookups have succeeded and id
        // holds R.id.tv_version when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
