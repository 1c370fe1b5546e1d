/*
 * Static-resource contracts: a fetcher loading a StaticResourceBean by key, a deleter by key, and
 * a view that shows or enables a resource per key.
 */
package app.contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.common.bean.StaticResourceBean;

public interface ResourceContract {
    interface ResourceView extends BaseView {
        void showResource(String key);
        void setResourceEnabled(String key, boolean enabled);
    }

    interface Fetcher {
        void fetchResource(String key, ApiObserver<StaticResourceBean> observer);
        /**
         * Saving and downloading report a Boolean outcome through the observer, not a return
         * value.
         */
        void saveResource(String filename, StaticResourceBean resource, ApiObserver<Boolean> onSuccess);
        void downloadItem(StaticResourceBean.StaticResourceItem staticResourceItem, ApiObserver<Boolean> onSuccess);
    }

    interface Deleter {
        void deleteResource(String key);
    }
}
