/*
 * Declares a package listing by int goodsTypes. The model answers with a PackageListBean, and the
 * view shows it or an int count.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.PackageListBean;

public interface PackageContract {

    /**
     * Fields in an interface are implicitly public static final, so these constants can be read as
     * PackageContract.TYPE_BACKPACK and so on without an instance.
     */
    int TYPE_BACKPACK = 1;
    int TYPE_PROP = 2;
    int TYPE_CARD = 3;
    int MAX_PAGE_SIZE = 100;

    interface PackagePresenter {
        void loadPackageType(int goodsTypes);

    }

    interface PackageModel {
        void requestPackageList(int goodsTypes, ApiObserver<PackageListBean> observer);
    }

    interface PackageView extends BaseView {
        void showPackageList(PackageListBean packageListBean);

        void showPackageCount(int code);
    }
}
