/*
 * Shows the policy text held by ResourceDownloadManager, plus a privacy-policy link that opens a
 * titled web view. The text is read once, when bindListeners runs, so later changes to the policy
 * do not reach an open dialog.
 */
package app.dialog2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;

import app.binding.DialogUserAgreementBinding;
import app.download.ResourceDownloadManager;
import app.image2.UrlManager;
import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ViewClicks;

import dialog.BaseDialog;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class UserAgreementDialog extends BaseDialog<DialogUserAgreementBinding> {
    public UserAgreementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        // getPolicy() must return a non-null value here, or this throws.
        String content = ResourceDownloadManager.getInstance().getPolicy().getContents();
        binding.tvContent.setText(content);
        ViewClicks.clicks(binding.tvPrivacyPolicy, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // The link address is the resource string key_privacy_policy passed through
                // UrlManager.resolveUrlOrRelogin, and the page title is text_privacy_policy.
                RouteHelper.openWebViewWithTitle(getContext(),
                        UrlManager.resolveUrlOrRelogin(GuiHelper.getAppString(R.string.key_privacy_policy)), GuiHelper.getAppString(R.string.text_privacy_policy));
            }
        });
    }

    @Override
    public DialogUserAgreementBinding createBinding(LayoutInflater inflater, ViewGroup root) {
        return DialogUserAgreementBinding.inflate(inflater, root, false);
    }

}
