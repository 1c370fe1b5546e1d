package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.luck.PagedApiImpl;
import app.mvp3.BasePresenter;
import app.mvp.BlackListContract;

import java.util.List;

public class RoomUserListPresenter extends BasePresenter<BlackListContract.BlackListView> implements BlackListContract.BlackListPresenter {

    public BlackListContract.Model model;

    public RoomUserListPresenter(BlackListContract.BlackListView view) {
        super(view);
        this.model = new PagedApiImpl();
    }

    @Override
    public void loadPage(int classify, int otherUserId, int pageIndex, int pageSize) {
        // Paged loads always pass 0 as the third argument; only loadFirstUser passes a real
        // requestCount.
        model.getUserPage(classify, otherUserId, 0, pageIndex, pageSize, new ApiObserver<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> pageBean) {
                forEachView(v -> v.showPage(pageBean));
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.showPageFailed());
            }
        });
    }

    @Override
    public void applyRoomUpdate(int classify, int a, int otherUserId, long b, String c) {
        model.updateUserState(classify, a, otherUserId, b, c, new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                forEachView(v -> v.onUpdateSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.onUpdateFailed());
            }
        });
    }

    @Override
    public void loadFirstUser(int classify, int otherUserId, int requestCount) {
        // Always asks for page 0 with size 10 but shows only the first entry of that page.
        model.getUserPage(classify, otherUserId, requestCount, 0, 10, new ApiObserver<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> pageBean) {
                List<UserInfoRespBean> list = pageBean.getList();
                // An empty page is reported as showFirstUserFailed(0), while a request failure
                // passes the ApiException code.
                if (list.size() > 0) {
                    forEachView(v -> v.showFirstUser(list.get(0)));
                } else {
                    forEachView(v -> v.showFirstUserFailed(0));
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.showFirstUserFailed(ex.getCode()));
            }
        });
    }

    @Override
    public void sendRoomAction(int classify, int otherUserId, String d) {
        // The fourth argument is always an empty string here; callers cannot set it.
        model.postUserAction(classify, otherUserId, d, "", new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                forEachView(v -> v.onActionSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.onActionFailed());
            }
        });
    }
}
