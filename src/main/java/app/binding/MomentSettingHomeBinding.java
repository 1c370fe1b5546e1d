/*
 * Connects the activity_moment_setting_home layout to eight final fields: the LinearLayout root,
 * three LinearLayout rows, three RMSwitch views and a BaseToolBar. inflate produces the tree and
 * forwards it to bind. bind resolves the seven children one after another and constructs the
 * binding only when none is missing; otherwise it raises an exception naming the first absent id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;

public final class MomentSettingHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final LinearLayout llNoSeeMe;

    @NonNull
    public final LinearLayout llNoSeeTa;

    @NonNull
    public final LinearLayout llSeeRange;

    @NonNull
    public final RMSwitch switchNotify;

    @NonNull
    public final RMSwitch switchPhoto;

    @NonNull
    public final RMSwitch switchStrangePermission;

    @NonNull
    public final BaseToolBar toolbar;

    public MomentSettingHomeBinding(@NonNull LinearLayout root, @NonNull LinearLayout llNoSeeMe,
            @NonNull LinearLayout llNoSeeTa, @NonNull LinearLayout llSeeRange,
            @NonNull RMSwitch switchNotify, @NonNull RMSwitch switchPhoto,
            @NonNull RMSwitch switchStrangePermission, @NonNull BaseToolBar toolbar) {
        this.root = root;
        this.llNoSeeMe = llNoSeeMe;
        this.llNoSeeTa = llNoSeeTa;
        this.llSeeRange = llSeeRange;
        this.switchNotify = switchNotify;
        this.switchPhoto = switchPhoto;
        this.switchStrangePermission = switchStrangePermission;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MomentSettingHomeBinding bind(@NonNull View rootView) {

        // Holds whichever id is being looked up; after a break it identifies the missing view for
        // the message below.
        int id;
        missingId:
        {
            // Lookups run top to bottom: if ll_no_see_me is missing, nothing after it is searched
            // and the error names ll_no_see_me even when other ids are missing too.
            id = R.id.ll_no_see_me;
            LinearLayout llNoSeeMe = ViewBindings.findChildViewById(rootView, id);
            if (llNoSeeMe == null) {
                break missingId;
            }

            id = R.id.ll_no_see_ta;
            LinearLayout llNoSeeTa = ViewBindings.findChildViewById(rootView, id);
            if (llNoSeeTa == null) {
                break missingId;
            }

            id = R.id.ll_see_range;
            LinearLayout llSeeRange = ViewBindings.findChildViewById(rootView, id);
            if (llSeeRange == null) {
                break missingId;
            }

            id = R.id.switch_notify;
            // The generic lookup's result is cast to RMSwitch on assignment, so a view of another
            // class under switch_notify throws ClassCastException instead of being treated as
            // missing.
            RMSwitch switchNotify = ViewBindings.findChildViewById(rootView, id);
            if (switchNotify == null) {
                break missingId;
            }

            id = R.id.switch_photo;
            RMSwitch switchPhoto = ViewBindings.findChildViewById(rootView, id);
            if (switchPhoto == null) {
                break missingId;
            }

            id = R.id.switch_strange_permission;
            RMSwitch switchStrangePermission = ViewBindings.findChildViewById(rootView, id);
            if (switchStrangePermission == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All seven lookups succeeded; the root must be a LinearLayout for this cast to pass.
            return new MomentSettingHomeBinding((LinearLayout) rootView, llNoSeeMe, llNoSeeTa,
                    llSeeRange, switchNotify, switchPhoto, switchStrangePermission, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MomentSettingHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentSettingHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; when attachToParent is true the root is added with
        // addView, which needs a non-null parent, before bind checks its children.
        View root = inflater.inflate(R.layout.activity_moment_setting_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
