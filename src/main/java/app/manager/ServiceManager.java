/*
 * Caches a single GiftDetailDialog: getService builds it with the first context passed and keeps
 * returning that same dialog, whatever context is given later, until release unregisters it and
 * clears the cache.
 */
package app.manager;

import android.content.Context;

import app.dialog.GiftDetailDialog;

public class ServiceManager {
    public static final ServiceManager INSTANCE = new ServiceManager();

    public GiftDetailDialog service;

    public static ServiceManager getInstance () {
        return INSTANCE;
    }

    public GiftDetailDialog getService (Context context) {
        if (service == null) {
            service = new GiftDetailDialog(context);
        }
        return service;
    }

    public void release () {
        GiftDetailDialog service = this.service;
        if (service != null) {
            service.unregister();
            this.service = null;
        }
    }
}
