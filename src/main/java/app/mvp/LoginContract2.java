/*
 * Saves user profile attributes: the presenter has one save call per attribute plus a whole
 * UserInfo save, and the api has a single updateUserAttr call taking a String. The view reports
 * either success or an ApiException.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;

public interface LoginContract2 {
    interface View2 extends BaseView {
        void showSaveSuccess();
        void showSaveError(ApiException exception);
    }

    /**
     * There is one call per user attribute, and saveSexAndNickname saves both together, apart
     * from saveSex and saveNickname.
     */
    interface Presenter {
        void saveUserInfo(UserInfo bean);
        void saveSexAndNickname(String sex, String nickName);
        void saveSex(String sex);
        void onPasswordInput(String password);
        void saveAccessHidden(boolean hidden);
        void saveUseRedName(boolean useRedName);
        void saveCity(String city);
        void saveJoinRoomNotice(String notice);
        void saveNickname(String nickname);
        void saveBirthday(String birthday);
        void saveBio(String bio);

    }

    interface Api {
        /**
         * The observer is a raw ApiObserver, so the compiler does not check the result type it
         * handles.
         */
        void updateUserAttr(String userAttr, ApiObserver observer);
    }
}
