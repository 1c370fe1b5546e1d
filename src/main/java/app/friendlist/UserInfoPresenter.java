/*
 * Presenter that runs four requests against a MomentBridge model for ExBean items and forwards
 * each result to every attached view. Each method makes a single model call and maps success and
 * failure to one view callback each, with failures passing the ApiException code. fetchDetail and
 * updateItem send the item's user id, read through getUserInfo().getUserId(). On success they hand
 * the same ExBean back to the view instead of any response data.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.MomentBridge;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.telvavan.yindui.bussinessModel.bean.ExBean;
import contract.ExBeanContract;

import java.util.List;

public class UserInfoPresenter extends BasePresenter<ExBeanContract.ExBeanView> implements ExBeanContract.ExBeanPresenter {
    public ExBeanContract.ExBeanModel model = new MomentBridge();

    public UserInfoPresenter(ExBeanContract.ExBeanView view) {
        super(view);
    }
    @Override
    public void loadList() {
        model.fetchExBeanList(new ApiObserver<List<ExBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // 加载数据失败
                UserInfoPresenter.this.forEachView(view -> view.onLoadError(e.getCode()));
            }

            @Override
            public void onSuccess(List<ExBean> items) {
                // 数据加载成功
                UserInfoPresenter.this.forEachView(view -> view.onBeansLoaded(items));
            }
        });
    }

    @Override
    public void fetchDetail(ExBean item) {
        // item and its getUserInfo() must be non-null, because both are dereferenced before the
        // request starts.
        model.fetchItemById(item.getUserInfo().getUserId(), new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // 加载详细信息失败
                UserInfoPresenter.this.forEachView(view -> view.onRemarkError(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // 详细信息加载成功
                UserInfoPresenter.this.forEachView(view -> view.onBeanDeleted(item));
            }
        });
    }

    @Override
    public void unbind() {
        // unbind sends no id; the observer is the only argument to the model call.
        model.fetchExInfo(new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // 解绑失败
                UserInfoPresenter.this.forEachView(view -> view.onDeleteError(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // 解绑成功
                UserInfoPresenter.this.forEachView(view -> view.onAllRemoved());
            }
        });
    }

    @Override
    public void updateItem(ExBean item, String newName) {
        // newName goes to the model along with the user id. The response object is ignored and
        // success reports the original item.
        model.fetchItemsByType(item.getUserInfo().getUserId(), newName, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // 编辑失败
                UserInfoPresenter.this.forEachView(view -> view.onSensitiveError(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // 编辑成功
                UserInfoPresenter.this.forEachView(view -> view.onBeanRemoved(item));
            }
        });
    }
}
