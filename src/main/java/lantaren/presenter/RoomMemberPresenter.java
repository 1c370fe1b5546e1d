/*
 * Wraps a UserPageApiImpl model for room member lookups and member actions, and relays each result
 * to every attached view. loadUsers asks for a fixed first page and reports only its first entry,
 * while loadUsersPage pages with a requestCount of 0 and hands whole pages to views.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.luck.UserPageApiImpl;
import app.mvp3.BasePresenter;
import lantaren.contract.RoomMemberContract;

import java.util.List;

public class RoomMemberPresenter extends BasePresenter<RoomMemberContract.View> implements RoomMemberContract.Presenter {

    public RoomMemberContract.KickModel model;

    public RoomMemberPresenter(RoomMemberContract.View view) {
        super(view);
        model = new UserPageApiImpl();
    }

    @Override
    public void loadUsers(int roomId, String roomPassword, int requestCount) {
        // Page index 0 and size 10 are fixed here; only the caller's requestCount changes the
        // query.
        model.getUserPage(roomId, roomPassword, requestCount, 0, 10, new ApiObserver<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> pageBean) {
                List<UserInfoRespBean> list = pageBean.getList();
                // An empty list is reported as showFirstUserFailed(0), while a request failure
                // passes the ApiException code, so 0 marks a successful but empty result.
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
    public void loadUsersPage(int roomId, String roomPassword, int pageIndex, int pageSize) {
        model.getUserPage(roomId, roomPassword, 0, pageIndex, pageSize, new ApiObserver<PageBean<UserInfoRespBean>>() {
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
    public void sendAction(int classify, String roomPassword, String userId) {
        // The arguments are forwarded unchanged and the response body is ignored; views only hear
        // success or failure.
        model.postUserAction(classify, roomPassword, userId, new ApiObserver() {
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
