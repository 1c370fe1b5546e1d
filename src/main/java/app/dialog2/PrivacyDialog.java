/*
 * Shows a tip dialog whose two buttons either close it or open the private settings screen and
 * then close it. showOncePerFragment decides whether to show it from a stored per-class flag, the
 * logged-in user's settings and a pending-upload check.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.activity.PrivateSettingActivity;

import androidx.annotation.NonNull;

import app.binding.WelvoDorPrivateTipDialogBinding;
import app.session.UserSession;
import app.util.MatchingHelper;
import app.util.PrefsStore;
import app.util.ViewClicks;

import dialog.BaseDialog;

import navigation.ActivityNavigator;

import functions.ClickConsumer;

public class PrivacyDialog extends BaseDialog<WelvoDorPrivateTipDialogBinding> implements ClickConsumer<View> {

    public final Context context;

    public PrivacyDialog(@NonNull Context context) {
        super(context);
        this.context = context;

    }

    // Shown at most once per fragment class, and only while do-not-disturb is off
    public static void showOncePerFragment(Fragment fragment) {
        // Nothing is shown or recorded while an upload is pending, so a later call can still show
        // the tip.
        if (MatchingHelper.getInstance().isPendingUpload()) {
            return;
        }
        String className = fragment.getClass().getName();
        // The class name serves both as key and as stored value; an empty or missing value means
        // the tip has not been shown yet for that class.
        String seen = PrefsStore.getInstance().getString(className);
        if (TextUtils.isEmpty(seen) && UserSession.getInstance().getUser() != null && !UserSession.getInstance().getUser().getSetting().disturb) {
            new PrivacyDialog(fragment.getActivity()).show();
            // The flag is written right after show, so a second call for the same fragment class
            // skips it even if this dialog is still open.
            PrefsStore.getInstance().putString(className, className);
        }
    }

    @Override
    public WelvoDorPrivateTipDialogBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return WelvoDorPrivateTipDialogBinding.inflate(inflater, parent, false);
    }

    @Override
    public void bindListeners() {
        // Only the two buttons close the dialog; touches outside it are ignored.
        setCanceledOnTouchOutside(false);
        ViewClicks.clicks(binding.know, this);
        ViewClicks.clicks(binding.tvOpenPrivacy, this);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.know:
                dismiss();
                break;
            case R.id.tv_open_privacy:
                // Casts the constructor's context, so this button needs the dialog to be built
                // with an AppCompatActivity.
                new ActivityNavigator((AppCompatActivity)context).startActivity(PrivateSettingActivity.class);
                dismiss();
                break;
        }
    }
}
