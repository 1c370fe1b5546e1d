/*
 * Level model that forwards the userInfo string and a list observer to UserApi.getLevelList, so
 * the levels arrive as a List of UserLevelBean.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import com.brarito.guigui.login.bean.UserLevelBean;
import java.util.List;
import login.UserLevelContract;

public class UserLevelApi implements UserLevelContract.UserLevelModel{
    /**
     * 获取用户等级
     * @param userInfo
     * @param observer
     */
    @Override
    public void loadUserLevels(String userInfo, ApiObserver<List<UserLevelBean>> observer) {
        UserApi.getLevelList(userInfo,observer);
    }
}
