/*
 * Binds activity_post_setting: a LinearLayout root holding two RMSwitch toggles and a BaseToolBar.
 * inflate builds the tree and calls bind; bind finds each child in turn and returns a binding with
 * all three set, or throws NullPointerException naming the first id it could not find.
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

public final class PostSettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final RMSwitch switchDontWatchTa;

    @NonNull
    public final RMSwitch switchDontTaLetHimSee;

    @NonNull
    public final BaseToolBar toolbar;

    public PostSettingBinding(@NonNull LinearLayout root,
            @NonNull RMSwitch switchDontWatchTa, @NonNull RMSwitch switchDontTaLetHimSee,
            @NonNull BaseToolBar toolbar) {
        this.root = root;
        this.switchDontWatchTa = switchDontWatchTa;
        this.switchDontTaLetHimSee = switchDontTaLetHimSee;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PostSettingBinding bind(@NonNull View rootView) {

        int id;
        // A break out of this block skips the remaining lookups and the constructor call, leaving
        // id at the failing resource; for instance a missing toolbar, checked last, means both
        // switches were already found.
        missingId:
        {
            id = R.id.switch_don_t_watch_ta;
            // The lookup result is cast to RMSwitch on assignment, so a different view type under
            // this id throws ClassCastException rather than counting as missing.
            RMSwitch switchDontWatchTa = ViewBindings.findChildViewById(rootView, id);
            if (switchDontWatchTa == null) {
                break missingId;
            }

            id = R.id.switch_don_ta_let_him_see;
            RMSwitch switchDontTaLetHimSee = ViewBindings.findChildViewById(rootView, id);
            if (switchDontTaLetHimSee == null) {
                break missingId;
            }

            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout; another top-level type fails here.
            return new PostSettingBinding((LinearLayout) rootView, switchDontWatchTa,
                    switchDontTaLetHimSee, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static PostSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters at this step; attaching follows when requested.
        View root = inflater.inflate(R.layout.activity_post_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
