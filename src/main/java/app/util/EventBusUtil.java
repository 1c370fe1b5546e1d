/*
 * Registers and unregisters objects on the default EventBus only when the current registration
 * state calls for it, so repeated calls change nothing.
 */
package app.util;

/**
 * 简单的EventBus工具，防止重复注册EventBus
 */
public class EventBusUtil {
    /**
     * 未注册时才注册
     */
    public static void registerSafely(Object subscribe) {
        // EventBus throws when the same subscriber is registered twice, which this check avoids.
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscribe)) {
            // 普通订阅
            org.greenrobot.eventbus.EventBus.getDefault().register(subscribe);
        }
    }

    /**
     * 已注册时才取消注册
     */
    public static void unregisterSafely(Object subscribe) {
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscribe)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscribe);
        }
    }
}
