package app.constants;

import android.content.Context;
import android.text.TextUtils;

import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GlobalItemBean;

import activity.ActivityStack;
import app.download.ResourceDownloadManager;
import app.util.Logger;
import app.util.RouteHelper;

/**
 * Opens the feedback page: the web page the global config names (feedback_url), over the top
 * activity. Without that address nothing opens.
 */
public final class FeedbackOpener {
    public static final FeedbackOpener INSTANCE = new FeedbackOpener();

    private FeedbackOpener() {
    }

    public void openFeedback() {
        GlobalItemBean config = ResourceDownloadManager.getInstance().getGlobalConfig();
        String url = config == null ? null : config.getFeedback_url();
        if (TextUtils.isEmpty(url)) {
            Logger.info("FeedbackOpener", "no feedback_url in the global config");
            return;
        }
        Context context = ActivityStack.getInstance().getTopActivity();
        RouteHelper.openWebView(context != null ? context : App.appContext, url);
    }
}
