package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.dialog.ImageShareDialog;
import app.image.ImageLoader;

/**
 * Image sharing asked for by a web page ("shareImgV2"): the image is previewed at the page's
 * width-to-height ratio above the share rows, shared as a file like ImageShareDialog does, and the
 * page's link is what the copy and more rows pass on.
 */
public class ShareImageV2Dialog extends ImageShareDialog {

    public ShareImageV2Dialog(@NonNull Context context) {
        super(context);
    }

    /**
     * whRatio is width divided by height; null or not positive shows a square preview. Without a
     * link the copy row is hidden. The invitation QR-code row never applies here.
     */
    public void setShareData(String img, String url, String title, Double whRatio) {
        withShareUrl(img);
        shareTitle = title;
        hideLinkButton();
        if (TextUtils.isEmpty(url)) {
            hideCopyButton();
        } else {
            shareUrl = url;
            inviteText = url;
        }
        ImageView preview = new ImageView(getContext());
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        int width = getContext().getResources().getDisplayMetrics().widthPixels / 2;
        int height = whRatio == null || whRatio <= 0 ? width : (int) (width / whRatio);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        binding.container.addView(preview, 0, params);
        ImageLoader.load(preview, img);
    }
}
