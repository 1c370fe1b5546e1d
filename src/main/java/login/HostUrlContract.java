/*
 * Defines the contract for switching servers: the presenter handles a selection and the model
 * loads the host list, the default host or a host's URL record.
 */
package login;

import com.telvavan.yindui.base.db.bean.HostUrlBean;

import java.util.Map;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * <p>切换服务器</p>
 */

public interface HostUrlContract {
    interface HostUrlView extends BaseView{
        void onHostChanged(int event);
        void onHostsRefreshed();
    }

    interface HostUrlPresenterContract{
        void onHostSelected(String searchId);
    }

    interface HostUrlModel{
        void loadHosts(ApiObserver callback);

        void loadDefaultHost(ApiObserver<String> callback);
        /**
         * Posts the params map to the given host, with the result going to an untyped observer.
         */
        void postRequest(String host, Map<String, String> params, ApiObserver observer);
        void fetchHostUrl(String host, ApiObserver<HostUrlBean> callback);
    }
}
