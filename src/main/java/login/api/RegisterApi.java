/*
 * Registration model that passes the filled RegisterInfo unchanged to UserApi.initUserAttributes,
 * which reports through the given observer.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import com.brarito.guigui.login.bean.RegisterInfo;
import login.RegisterContract;

public class RegisterApi implements RegisterContract.RegisterModel {
    /**
     * 注册
     * @param registerInfo
     * @param observer
     */
    @Override
    public void register(RegisterInfo registerInfo, ApiObserver<Object> observer) {
        UserApi.initUserAttributes(registerInfo,observer);
    }
}
