/*
 * Caches NetworkTraceBean objects by trace id in one shared instance and creates a bean with the
 * id and the current time on first lookup. getNetworkTraceModel is the only method that adds
 * entries. It queues each new id so that removeOldestEntry can drop the oldest ids first.
 */
package com.brarito.guigui.base.request.bean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

public class IDataPoolHandleImpl {

    private ConcurrentHashMap<String, NetworkTraceBean> mTraceModelMap = new ConcurrentHashMap<>();
    private final ConcurrentLinkedQueue<String> mInsertionOrderQueue = new ConcurrentLinkedQueue<>();
    /**
     * Volatile so that the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile IDataPoolHandleImpl sDataPoolImpl;
    private static final int MAX_ENTRIES = 100;

    private IDataPoolHandleImpl() {
    }

    public static IDataPoolHandleImpl getInstance() {
        if (sDataPoolImpl == null) {
            synchronized (IDataPoolHandleImpl.class) {
                if (sDataPoolImpl == null) {
                    sDataPoolImpl = new IDataPoolHandleImpl();
                }
            }
        }
        return sDataPoolImpl;
    }

    private void removeOldestEntry() {
        while (mTraceModelMap.size() >= MAX_ENTRIES) {
            String oldestKey = mInsertionOrderQueue.poll();
            if (oldestKey != null) {
                mTraceModelMap.remove(oldestKey);
            }
        }
    }

    public NetworkTraceBean getNetworkTraceModel(String traceId) {
        NetworkTraceBean model = mTraceModelMap.get(traceId);
        if (model == null) {
            model = new NetworkTraceBean();
            model.setId(traceId);
            model.setTime(System.currentTimeMillis());

            // Trimming starts only above the cap. At 101 entries, removeOldestEntry drops the
            // oldest ids down to 99, and the insert below brings the map back to 100.
            if (mTraceModelMap.size() > MAX_ENTRIES) {
                removeOldestEntry();
            }

            // If another thread added the same id first, its bean is returned and the id is not
            // queued a second time.
            NetworkTraceBean existingModel = mTraceModelMap.putIfAbsent(traceId, model);
            if (existingModel == null) {
                mInsertionOrderQueue.offer(traceId);
            } else {
                model = existingModel;
            }
        }
        return model;
    }

    /**
     * Hands out the live map rather than a copy.
     */
    public Map<String, NetworkTraceBean> getTraceModelMap() {
        return mTraceModelMap;
    }
}
