/*
 * Displays a system mail with a title, body text, cover image and an optional underlined link.
 * Tapping the link opens the stored jump URL through the deep-link router and closes the dialog.
 * bindMail fills the views, so the binding must already exist. It keeps the jump URL in a field so
 * the click handler can use it later.
 */
package app.dialog3;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import dialog.BaseDialog;

import com.brarito.guigui.R;

import app.binding.DialogSystemMailBinding;
import app.image2.UrlManager;
import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ViewClicks;

import io.reactivex.functions.Consumer;

import androidx.annotation.NonNull;

public class SystemMailDialog extends BaseDialog<DialogSystemMailBinding> implements Consumer<View> {

    public String link;

    public SystemMailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogSystemMailBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogSystemMailBinding.inflate(inflater, container, false);
    }

    public void bindMail(String coverUrl, String desc, String content, String textLink, String jumpUrl) {
        link = jumpUrl;
        binding.titleText.setText(desc);
        binding.nobleDescText.setText(content);
        // With no cover path, the bundled background resource is used. Otherwise the path is
        // resolved through UrlManager, which may prefix the configured image host or return null.
        if (TextUtils.isEmpty(coverUrl)) {
            binding.backgroundImage.setBackgroundResource(R.mipmap.bg_system_mail);
        } else {
            ImageUtil.loadDefault(binding.backgroundImage, UrlManager.getImageUrl(coverUrl));
        }
        if (!TextUtils.isEmpty(textLink)) {
            SpannableString underlinedLink = new SpannableString(textLink);
            // The underline spans the whole text, from index 0 to its length.
            underlinedLink.setSpan(new UnderlineSpan(), 0,
                    textLink.length(),
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            binding.linkText.setText(underlinedLink);
        } else {
            // A view set to GONE receives no clicks, so the stored jump URL is never opened in
            // this case.
            binding.linkText.setVisibility(View.GONE);
        }
    }

    @Override
    public void bindListeners() {
        ViewClicks.clicks(binding.linkText, this);
    }

    @Override
    public void accept(View view) throws Exception {
        final int id = view.getId();
        if (id == R.id.tv_link) {
            RouteHelper.handleDeepLink(getContext(), link);
            dismiss();
        }
    }
}
