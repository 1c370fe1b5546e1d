/*
 * Mic-ban operations of a room, each a single request through model whose result goes to every
 * attached view. loadPage fetches a page of the ban list, checkMicBan reads one user's ban state,
 * banMic and cancelBanMic change it. Failures reach the views as different callbacks per
 * operation, and only checkMicBan passes the error code on.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import java.util.List;

import app.api.ApiObserver;
import app.contract.MicBanContract;
import app.luck.RecordPagedApiImpl;
import app.mvp3.BasePresenter;

/**
 * Mic bans of room users: checks a user against the room's mic-ban list, bans and lifts bans, and
 * hands each result to every attached view.
 */
public class RoomMicPresenter extends BasePresenter<MicBanContract.MicBanView> implements MicBanContract.MicBanPresenter {

    /**
     * Public and not final, so another model can be assigned before the calls below, which all go
     * through it.
     */
    public MicBanContract.MicPunishModel model = new RecordPagedApiImpl();

    public RoomMicPresenter(MicBanContract.MicBanView view) {
        super(view);
    }

    @Override
    public void loadPage(int roomId, int roomType, int pageIndex, int pageSize) {
        // Passes 0 in the argument that checkMicBan fills with a user's surfing value.
        model.getUserBanMicList(roomId, roomType, 0, pageIndex, pageSize, new ApiObserver<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> pageBean) {
                forEachView(v -> v.onPageLoaded(pageBean));
            }

            @Override
            public void onFailure(ApiException ex) {
                // A failed page load shows the empty state, and the error code is dropped.
                forEachView(v -> v.onLoadEmpty());
            }
        });
    }

    @Override
    public void checkMicBan(int roomId, int roomType, int surfing) {
        // Asks for the first page (index 0, size 10) of the list filtered by surfing.
        model.getUserBanMicList(roomId, roomType, surfing, 0, 10, new ApiObserver<PageBean<UserInfoRespBean>>() {
            @Override
            public void onSuccess(PageBean<UserInfoRespBean> pageBean) {
                List<UserInfoRespBean> list = pageBean.getList();
                if (list != null && list.size() > 0) {
                    // Only the first entry is used: with three entries returned, the view gets
                    // list.get(0).
                    forEachView(v -> v.updateUserState(list.get(0)));
                } else {
                    // A null or empty list reports 0 through the same callback that a failure uses
                    // with the error code.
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
    public void banMic(int roomId, int roomType, int userId, long duration, String userJson) {
        model.banMicrophone(roomId, roomType, userId, duration, userJson, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(v -> v.onMicBanSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                // The view is told only that the ban failed, without the code.
                forEachView(v -> v.onOperationFailed());
            }
        });
    }

    @Override
    public void cancelBanMic(int roomId, int roomType, String userIds) {
        model.unbanMicrophone(roomId, roomType, userIds, "", new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(v -> v.onRemoveSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                // Any failure, whatever its code, is reported as a network error.
                forEachView(v -> v.onNetworkError());
            }
        });
    }
}
