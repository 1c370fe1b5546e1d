/*
 * Phone-binding model that forwards both calls to UserApi, with bindPhone passing codeMobile,
 * code, openId and token through and answering with a BindPhoneBean.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import com.brarito.guigui.login.bean.BindPhoneBean;
import login.BindPhoneContract;

public class BindPhoneApi implements BindPhoneContract.BindPhoneModel{

    public static final String TYPE_ONE="1";
    public static final String TYPE_TWO="2";
    public static final String TYPE_THREE="3";

    @Override
    public void sendSmsCode(String phone, ApiObserver observer) {
        // Going by the code, the phone goes to checkOldMobileCode, not to a send-code endpoint.
        UserApi.checkOldMobileCode(phone,observer);
    }

    @Override
    public void bindPhone(String codeMobile, String code, String openId, String token, ApiObserver<BindPhoneBean> observer) {
        UserApi.bindPhone(codeMobile,code,openId,token,observer);
    }
}
