/*
 * Marks one message from a given user as read. It resolves the endpoint URL under the key
 * "set_as_read" and sends both ids. It then unwraps the response body and delivers it to the
 * caller's observer on the threads chosen by SchedulerUtils.
 */
package app.chat3;

import com.brarito.guigui.chat.bean.DelFlashBean;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;

import scheduler.SchedulerUtils;

public class FlashReadMarker {

    public static void markFlashRead(int targetUserId, int msgId, ApiObserver<DelFlashBean> observer) {
        String url = UrlManager.resolveUrlOrRelogin("set_as_read");
        HttpManager.getInstance().getApiService()
                .deleteFlashMessage(url, targetUserId, msgId)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.scheduler())
                .subscribe(observer);
    }
}
