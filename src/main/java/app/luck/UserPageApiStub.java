/*
 * Implements the user page model with method bodies that do no work and never call the supplied
 * callback, so a caller waiting on one of these callbacks receives nothing.
 */
package app.luck;

import app.api.ApiObserver;
import app.contract.UserPageContract.UserPageModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;

public class UserPageApiStub implements UserPageModel {
    @Override
    public void checkUser(int roomId, int micId, UserInfo user, ApiObserver<Integer> callback) {

    }

    @Override
    public void removeUser(int userId, ApiObserver callback) {

    }

    @Override
    public void getUserInfoPage(int roomId, int pageNum, int pageSize, ApiObserver<UserInfoPageRespBean> callback) {

    }
}
