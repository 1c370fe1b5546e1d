/*
 * Shows a bottom share sheet that slides in and out. One constructor takes the title, description,
 * URL and invitation text from the caller and hides the link button. The other builds invitation
 * content from string resources and shows that button. The four fields feed the click handler:
 * accept sends the share to WeChat, QQ, the clipboard, the system chooser or the QR code screen,
 * then closes the sheet. The hide methods let callers remove buttons after construction.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;

import app.sdk.QqManager;

import dialog.BaseDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.userCenter.activity.QRCodeSaveActivity;
import com.hjq.toast.Toaster;

import app.binding.ShareContent;

import wechat.WxApiHolder;

import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ViewClicks;
import app.util.WindowUtils;

import io.reactivex.functions.Consumer;

/**
 * 通用的分享弹窗
 */
public class ShareDialog extends BaseDialog<ShareContent> implements Consumer<View> {
    public String shareTitle;
    public String shareDesc;
    public String inviteText;
    public String shareUrl;

    /**
     * binding is already usable right after super(context), so the base dialog creates it while it
     * is being constructed.
     */
    public ShareDialog(@NonNull Context context, String shareTitle, String shareDesc, String shareUrl, String inviteText) {
        super(context);
        // The window is set up only when one exists, so a dialog without a window still gets
        // built.
        if (getWindow() != null) {
            WindowUtils.setupWindow(getWindow());
        }
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.inviteText = inviteText;
        this.shareUrl = shareUrl;
        binding.linkButton.setVisibility(View.GONE);
    }

    public ShareDialog(@NonNull Context context) {
        super(context);
        if (getWindow() != null) {
            WindowUtils.setupWindow(getWindow());
        }
        this.shareTitle = GuiHelper.getAppString(R.string.share_title);
        this.shareDesc = GuiHelper.getAppString(R.string.share_desc);
        // The invitation URL is built twice with the same argument: once inside the formatted
        // invitation text and once as the share URL.
        this.inviteText = String.format(GuiHelper.getAppString(R.string.invite_text_s), GuiHelper.buildInvitationShareUrl(2));
        this.shareUrl = GuiHelper.buildInvitationShareUrl(2);
        binding.linkButton.setVisibility(View.VISIBLE);
    }

    @Override
    public Animation getEnterAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
    }

    @Override
    public Animation getExitAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
    }

    @Override
    public ShareContent createBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        return ShareContent.inflate(inflater, viewGroup, false);
    }

    public void hideCopyButton() {
        binding.copyButton.setVisibility(View.GONE);
    }

    public void setTipText(String tip) {
        // Concatenating with an empty string turns a null tip into the text "null" instead of a
        // null argument.
        binding.tvTip.setText("" + tip);
    }

    public void hideLinkButton() {
        binding.linkButton.setVisibility(View.GONE);
    }

    public void hideMoreButton() {
        binding.moreButton.setVisibility(View.GONE);
    }

    public void hideWeChatButton() {
        binding.weChatButton.setVisibility(View.GONE);
    }

    public void hideWeChatCircleButton() {
        binding.weChatCircleButton.setVisibility(View.GONE);
    }

    public void hideQqButton() {
        binding.qqButton.setVisibility(View.GONE);
    }

    public void hideQqZoneButton() {
        binding.qqZoneButton.setVisibility(View.GONE);
    }

    public void hideSaveImageButton() {
        binding.saveImageButton.setVisibility(View.GONE);
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // 点击容器本身不做处理，也不关闭弹窗
        if (id != R.id.ll_container) {
            switch (id) {
                case R.id.ll_share_weChat: {
                    // WeChat shares send the launcher icon as a thumbnail, compressed to the 32 KB
                    // limit passed to compressToKbLimit.
                    byte[] data = ImageUtil.compressToKbLimit(BitmapFactory.decodeResource(App.appContext.getResources(),
                            R.mipmap.ic_launcher), 32L);
                    WxApiHolder.getInstance().shareToWeChat(shareTitle,
                            shareDesc,
                            shareUrl, data);
                }
                break;
                case R.id.ll_share_weChat_circle:
                    byte[] thumbData = ImageUtil.compressToKbLimit(BitmapFactory.decodeResource(App.appContext.getResources(),
                            R.mipmap.ic_launcher), 32L);
                    WxApiHolder.getInstance().shareToWeChatTimeline(shareTitle,
                            shareDesc,
                            shareUrl, thumbData);
                    break;
                case R.id.ll_share_qq:
                    // QQ and Qzone shares send a logo URL from a string resource instead of image
                    // bytes.
                    QqManager.getInstance().shareToQq(shareTitle,
                            shareDesc,
                            shareUrl, GuiHelper.getAppString(R.string.url_app_logo));
                    break;
                case R.id.ll_share_qq_zone:
                    QqManager.getInstance().shareToQzone(shareTitle,
                            shareDesc,
                            shareUrl, GuiHelper.getAppString(R.string.url_app_logo));
                    break;
                case R.id.ll_share_link:
                    // Copying uses inviteText, not shareUrl, so with the custom constructor it
                    // copies whatever invitation text the caller passed.
                    GuiHelper.copyToClipboard(inviteText);
                    Toaster.show(R.string.copy_success);
                    break;
                case R.id.ll_share_more:
                    // "More" opens the system chooser with a plain-text ACTION_SEND of the
                    // invitation text, titled with the project name string.
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, inviteText);
                    getContext().startActivity(Intent.createChooser(shareIntent, GuiHelper.getAppString(R.string.projectName)));
                    break;
                case R.id.ll_share_qr_code:
                    getContext().startActivity(new Intent(getContext(), QRCodeSaveActivity.class));
                    break;
                // Any id not listed here still falls through to dismiss below.
                default:
                    break;
            }
            // The sheet closes after the share call returns, whether or not the share went
            // through.
            dismiss();
        }
    }

    @Override
    public void bindListeners() {
        // Nine views are routed to accept, including the container, whose id is ignored there.
        ViewClicks.clicks(binding.container, this);
        ViewClicks.clicks(binding.moreButton, this);
        ViewClicks.clicks(binding.linkButton, this);
        ViewClicks.clicks(binding.copyButton, this);
        ViewClicks.clicks(binding.qqZoneButton, this);
        ViewClicks.clicks(binding.weChatCircleButton, this);
        ViewClicks.clicks(binding.qqButton, this);
        ViewClicks.clicks(binding.weChatButton, this);
        ViewClicks.clicks(binding.saveImageButton, this);
    }
}
