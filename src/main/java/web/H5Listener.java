package web;

import com.brarito.guigui.main.activity.WebViewActivity;

import java.util.Map;

/**
 * Receives what an H5 page asks of the app through its chilli:// links: the data it hands over
 * (the "buy" handler), that its job is done, and that a jump button should be shown (the
 * "canShare" handler).
 */
public interface H5Listener extends WebViewActivity.PayCallback {

    void onDataReceived(Map<?, ?> mapBean);

    void onSuccess();

    void showJumpButton();

    @Override
    default void onPayParams(Map params) {
        onDataReceived(params);
    }

    @Override
    default void onFallback() {
        showJumpButton();
    }
}
