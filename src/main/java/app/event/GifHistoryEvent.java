/*
 * Wraps one GIF history record so it can be posted as an event.
 */
package app.event;

import com.brarito.guigui.lantaren.bean.GifHistoryBean;

public class GifHistoryEvent {
    public GifHistoryEvent(GifHistoryBean gifHistoryBean) {
        this.gifHistory = gifHistoryBean;
    }

    public GifHistoryBean gifHistory;
}
