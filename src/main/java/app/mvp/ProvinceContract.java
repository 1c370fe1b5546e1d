/*
 * Declares province loading. The model answers with a List<ProvinceItemBean>, the type
 * showProvinces accepts, and the view also shows a selection as an int code with a message.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import java.util.List;

public interface ProvinceContract {

    interface ProvincePresenter {
        void loadProvinces();
    }

    interface ProvinceModel {
        void requestProvinces(ApiObserver<List<ProvinceItemBean>> observer);
    }

    interface ProvinceView extends BaseView {
        void showProvinces(List<ProvinceItemBean> bean);

        void showProvinceSelected(int code, String message);
    }
}
