/*
 * Phone-and-code login model that packs mobile and code into an InfoTable and sends its string
 * form to UserApi.loginThird with type 7, answering with a TokenBean.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import com.telvavan.yindui.login.bean.TokenBean;
import data.InfoTable;
import login.TokenContract;

public class MobileLoginApi implements TokenContract.TokenModelContract {

    /**
     * 手机号验证码登录获取 Token
     *
     * @param mobile
     * @param code
     * @param observer
     */
    @Override
    public void fetchToken(String mobile, String code, ApiObserver<TokenBean> observer) {
        InfoTable table = new InfoTable();
        table.put("mobile", mobile);
        table.put("code", code);
        // ThirdPartyLoginApi.loginByAccount passes the same payload with the same type 7.
        UserApi.loginThird(table.toString(), 7, observer);
    }
}
