package app.gift;

import org.jetbrains.annotations.NotNull;

public interface GiftReadyCallback {
    /**
     * 当资源下载完成、可以开始进场时回调
     * @param item 待进场的数据项
     */
    void onItemReady(@NotNull GiftQueueItem item);
}
