/*
 * Wraps a PagedApiImpl model for lists from getUserBanList, single-user lookup, and ban and unban
 * requests, and reports each outcome to every attached view. Listing always sends requestCount 0
 * with the caller's paging. searchUser sends the caller's requestCount with page 0 of size 10 and
 * reports only the first match.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.api.ApiObserver;
import app.luck.PagedApiImpl;
import app.mvp3.BasePresenter;
import app.contract.MessageBanContract;

import java.util.List;

public class RoomUserListPresenter extends BasePresenter<MessageBanContract.MessageBanView> implements MessageBanContract.MessageBanPresenter {

    public MessageBanContract.MessageBanModel model;

    public RoomUserListPresenter(MessageBanContract.MessageBanView view) {
        super(view);
        this.model = new PagedApiImpl();
    }

    @Override
    public void loadPage(int classify, int otherUserId, int pageIndex, int pageSize) {
        // requestCount is fixed at 0 here; pageIndex and pageSize come straight from the caller.
        model.getUserBanList(classify, otherUserId, 0, pageIndex, pageSize, new ApiObserver<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> pageBean) {
                forEachView(v -> v.onPageLoaded(pageBean));
            }

            @Override
            public void onFailure(ApiException ex) {
                // Any failure is reported as onLoadEmpty, and the ApiException is dropped.
                forEachView(v -> v.onLoadEmpty());
            }
        });
    }

    @Override
    public void banMessage(int classify, int a, int otherUserId, long time, String extern) {
        // All arguments, including a and extern, are forwarded unchanged; the response body is
        // ignored.
        model.banVoiceMessageUser(classify, a, otherUserId, time, extern, new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                forEachView(v -> v.onGagSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                // onRequestError is shared with cancelBanMessage, so a view cannot tell from the
                // callback which request failed.
                forEachView(v -> v.onRequestError());
            }
        });
    }

    @Override
    public void searchUser(int classify, int otherUserId, int requestCount) {
        // Page 0 of size 10 is fixed, and only the first entry of that page is used.
        model.getUserBanList(classify, otherUserId, requestCount, 0, 10, new ApiObserver<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> pageBean) {
                List<UserInfoRespBean> list = pageBean.getList();
                // An empty page is reported as showUnbanState(0), while a request failure
                // passes the ApiException code.
                if (list.size() > 0) {
                    forEachView(v -> v.updateUserState(list.get(0)));
                } else {
                    forEachView(v -> v.showUnbanState(0));
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.showUnbanState(ex.getCode()));
            }
        });
    }

    @Override
    public void cancelBanMessage(int classify, int otherUserId, String d) {
        // classify, otherUserId and d are forwarded unchanged. Success reports onUnbanSuccess, and
        // the response body is ignored.
        model.unbanMessage(classify, otherUserId, d, "", new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                forEachView(v -> v.onUnbanSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.onRequestError());
            }
        });
    }
}
