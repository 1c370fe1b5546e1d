package app.luck;

import app.api.ApiObserver;
import app.contract.UserPageContract.UserPageModel;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;

public class UserPageApiStub implements UserPageModel {
    @Override
    public void checkUser(int roomId, int page, UserInfo user, ApiObserver<Integer> callback) {

    }

    @Override
    public void removeUser(int roomId, ApiObserver callback) {

    }

    @Override
    public void getUserInfoPage(int page, int id, int roomId, ApiObserver<UserInfoPageRespBean> callback) {

    }
}
