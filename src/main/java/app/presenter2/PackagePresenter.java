package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.PackageListApiImpl;
import app.mvp.PackageContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.PackageListBean;

public class PackagePresenter extends BasePresenter<PackageContract.PackageView> implements PackageContract.PackagePresenter {

    public PackageContract.PackageModel repository;

    public PackagePresenter(PackageContract.PackageView view) {
        super(view);
        repository = new PackageListApiImpl();
    }

    @Override
    public void loadPackageType(int type) {
        // type goes to the request unchecked, and the callbacks do not read it.
        repository.requestPackageList(type, new ApiObserver<PackageListBean>() {
            @Override
            public void onFailure(ApiException e) {
                // Failure forwards only the error code, through showPackageCount.
                dispatchError(PackagePresenter.this, view -> view.showPackageCount(e.getCode()));
            }

            @Override
            public void onSuccess(PackageListBean model) {
                // The list bean reaches the view unchecked, so the view must handle whatever
                // arrives.
                dispatchSuccess(PackagePresenter.this, view -> view.showPackageList(model));
            }
        });
    }

    public static void dispatchSuccess(PackagePresenter p, ViewAction<PackageContract.PackageView> action) {
        p.forEachView(action);
    }

    public static void dispatchError(PackagePresenter p, ViewAction<PackageContract.PackageView> action) {
        p.forEachView(action);
    }
}
