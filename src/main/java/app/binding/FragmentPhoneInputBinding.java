/*
 * Binds the phone-number input fragment layout: a tool frame, an edit text for the number, a
 * delete image, a phone row layout, a get-code text, a label, a back image, a general text and a
 * register tip. bind walks the nine lookups in a fixed order, each nested in the check of the one
 * before. It returns all of them with the relative layout root, or throws naming the first view
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FragmentPhoneInputBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FrameLayout flTool;
    @NonNull
    public final EditText etInputPhoneNum;
    @NonNull
    public final ImageView ivDelete;
    /**
     * A RelativeLayout like the root, but a separate child view found under id_rl_phone.
     */
    @NonNull
    public final RelativeLayout rlPhone;
    @NonNull
    public final TextView tvGetCode;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final ImageView ivBack;
    /**
     * Bound from the id tv, not from an id matching the field name.
     */
    @NonNull
    public final TextView tvGeneral;
    @NonNull
    public final TextView tvRegisterTip;

    public FragmentPhoneInputBinding(@NonNull RelativeLayout root, @NonNull FrameLayout flTool, @NonNull EditText etInputPhoneNum, @NonNull ImageView ivDelete, @NonNull RelativeLayout rlPhone, @NonNull TextView tvGetCode, @NonNull TextView tvLabel, @NonNull ImageView ivBack, @NonNull TextView tvGeneral, @NonNull TextView tvRegisterTip) {
        this.root = root;
        this.flTool = flTool;
        this.etInputPhoneNum = etInputPhoneNum;
        this.ivDelete = ivDelete;
        this.rlPhone = rlPhone;
        this.tvGetCode = tvGetCode;
        this.tvLabel = tvLabel;
        this.ivBack = ivBack;
        this.tvGeneral = tvGeneral;
        this.tvRegisterTip = tvRegisterTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPhoneInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached, so bind always receives the layout root itself rather
        // than the parent it may be added to.
        View root = inflater.inflate(R.layout.fragment_phone_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPhoneInputBinding bind(@NonNull View rootView) {
        // id records the current lookup. With nine nested checks, a failure at any depth leaves id
        // set to the view that returned null.
        int id;
        missingId:
        {
            // flTool is the only id here in camel case; the rest use snake case, several with an
            // id_ prefix that the fields drop.
            id = R.id.flTool;
            FrameLayout flTool = ViewBindings.findChildViewById(rootView, id);
            if (flTool != null) {
                id = R.id.id_et_input_phone_num;
                EditText etInputPhoneNum = ViewBindings.findChildViewById(rootView, id);
                if (etInputPhoneNum != null) {
                    id = R.id.id_iv_delete;
                    ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
                    if (ivDelete != null) {
                        id = R.id.id_rl_phone;
                        RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
                        if (rlPhone != null) {
                            id = R.id.id_tv_get_code;
                            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
                            if (tvGetCode != null) {
                                id = R.id.id_tv_label;
                                TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
                                if (tvLabel != null) {
                                    id = R.id.iv_back;
                                    ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                                    if (ivBack != null) {
                                        // For example, if every view up to iv_back is found but tv
                                        // is missing, the message names tv and tv_register_tip is
                                        // never looked up.
                                        id = R.id.tv;
                                        TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
                                        if (tvGeneral != null) {
                                            id = R.id.tv_register_tip;
                                            TextView tvRegisterTip = ViewBindings.findChildViewById(rootView, id);
                                            if (tvRegisterTip != null) {
                                                // Reached only when all nine children were found;
                                                // the cast needs the layout root to be a
                                                // RelativeLayout.
                                                return new FragmentPhoneInputBinding((RelativeLayout) rootView, flTool, etInputPhoneNum, ivDelete, rlPhone, tvGetCode, tvLabel, ivBack, tvGeneral, tvRegisterTip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id, which points the
        // message at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
