/*
 * Seats a user on a mic, removes a user, and loads a page of users through a UserPageModel,
 * reporting each result to UserPage views. A successful seat request updates LantaRenManager's mic
 * state and posts a MicEvent before views are notified. Page results are converted from response
 * beans into UserInfo objects. Every view call goes through a static post helper that passes a
 * ViewAction to forEachView.
 */
package lantaren.presenter;

import app.api.ApiObserver;
import app.contract.UserPageContract;
import app.event.MicEvent;
import app.gift2.LantaRenManager;
import app.luck.UserPageApiStub;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class UserInfoPresenter extends BasePresenter<UserPageContract.UserPageView> implements UserPageContract.UserPageApi {

    public UserPageContract.UserPageModel model;

    public UserInfoPresenter(UserPageContract.UserPageView pageView) {
        super(pageView);
        // The model is a UserPageApiStub created here; it is public and not final, so it can be
        // replaced.
        model = new UserPageApiStub();
    }

    @Override
    public void setUserInfo(int roomId,
                            final int micId,
                            final UserInfo userInfo) {
        // The request names micId, but the Integer returned by the server is what gets used as the
        // mic index afterwards.
        model.checkUser(roomId, micId, userInfo, new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // occupyMic runs before findMicInfo, so the MicInfo in the MicEvent is looked up
                // after the seat has been assigned to userInfo. The event is posted, with 0 as its
                // second argument, before views hear of the success.
                LantaRenManager.getInstance().occupyMic(integer, userInfo);

                MicInfo micInfo = LantaRenManager.getInstance().findMicInfo(integer.intValue());
                MicEvent micEvent = new MicEvent(micInfo, 0);
                EventBus.getDefault().post(micEvent);

                postSetUserSuccess(
                        UserInfoPresenter.this, callbackView -> notifySetUserSuccess(userInfo, callbackView)
                );
            }

            public static void notifySetUserSuccess(UserInfo userInfo,
                                                    UserPageContract.UserPageView callbackView) {
                // Views get only the user id, not the mic index.
                callbackView.onSetUserInfoSuccess(userInfo.getUserId());
            }

            @Override
            public void onFailure(ApiException e) {
                postSetUserError(
                        UserInfoPresenter.this, callbackView -> notifySetUserError(e, callbackView)
                );
            }

            public static void notifySetUserError(ApiException e,
                                                  UserPageContract.UserPageView callbackView) {
                callbackView.onSetUserInfoFailed(e.getCode());
            }
        });
    }

    /**
     * These post helpers hand the action to forEachView unchanged.
     */
    public static void postSetUserSuccess(UserInfoPresenter userInfoPresenter, ViewAction<UserPageContract.UserPageView> userPageViewViewAction) {
        userInfoPresenter.forEachView(userPageViewViewAction);
    }

    public static void postSetUserError(UserInfoPresenter userInfoPresenter, ViewAction<UserPageContract.UserPageView> userPageViewViewAction) {
        userInfoPresenter.forEachView(userPageViewViewAction);
    }

    @Override
    public void removeUser(int userId) {
        // Neither outcome carries data: the response and the exception are both dropped, so views
        // never see an error code.
        model.removeUser(userId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                postRemoveSuccess(
                        UserInfoPresenter.this, callbackView -> notifyRemoveSuccess(callbackView)
                );
            }

            public static void notifyRemoveSuccess(
                    UserPageContract.UserPageView callbackView
            ) {
                callbackView.onRemoveUserSuccess();
            }

            @Override
            public void onFailure(ApiException e) {
                postRemoveError(
                        UserInfoPresenter.this, callbackView -> notifyRemoveError(callbackView)
                );
            }

            private static void notifyRemoveError(
                    UserPageContract.UserPageView callbackView
            ) {
                callbackView.onRemoveUserFailed();
            }
        });
    }

    public static void postRemoveSuccess(UserInfoPresenter userInfoPresenter, ViewAction<UserPageContract.UserPageView> userPageViewViewAction) {
        userInfoPresenter.forEachView(userPageViewViewAction);
    }

    public static void postRemoveError(UserInfoPresenter userInfoPresenter, ViewAction<UserPageContract.UserPageView> userPageViewViewAction) {
        userInfoPresenter.forEachView(userPageViewViewAction);
    }

    @Override
    public void loadUserPage(int roomId, int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged, with no range check here.
        model.getUserInfoPage(roomId, pageNum, pageSize, new ApiObserver<UserInfoPageRespBean>() {
            @Override
            public void onSuccess(UserInfoPageRespBean data) {
                // A null response still yields an empty list, so views are notified with no users
                // rather than not at all. E.g. a page of three beans gives three UserInfo objects
                // in the same order.
                List<UserInfo> userInfos = new ArrayList<>();
                if (data != null) {
                    for (UserInfoRespBean respBean : data.getList()) {
                        userInfos.add(respBean.toUserInfo());
                    }
                }

                postPageLoaded(
                        UserInfoPresenter.this, callbackView -> notifyPageLoaded(userInfos, callbackView)
                );
            }

            public static void notifyPageLoaded(List<UserInfo> userInfos,
                                                UserPageContract.UserPageView callbackView) {
                callbackView.onUserPageLoaded(userInfos);
            }

            @Override
            public void onFailure(ApiException e) {
                // Page failures drop the exception, and views get onLoadUserPageFailed with no
                // code.
                postPageError(
                        UserInfoPresenter.this, callbackView -> notifyPageError(callbackView)
                );
            }

            public static void notifyPageError(UserPageContract.UserPageView callbackView) {
                callbackView.onLoadUserPageFailed();
            }
        });
    }

    public static void postPageLoaded(UserInfoPresenter userInfoPresenter, ViewAction<UserPageContract.UserPageView> userPageViewViewAction) {
        userInfoPresenter.forEachView(userPageViewViewAction);
    }

    public static void postPageError(UserInfoPresenter userInfoPresenter, ViewAction<UserPageContract.UserPageView> userPageViewViewAction) {
        userInfoPresenter.forEachView(userPageViewViewAction);
    }
}
