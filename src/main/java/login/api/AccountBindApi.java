/*
 * Phone-code model that forwards each call unchanged to UserApi: changePassword requests a
 * bind-mobile code for the code and mobile given, and verifyAccount requests a plain mobile code
 * for one phone.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import login.AccountContract;

public class AccountBindApi implements AccountContract.PhoneModelContract {
    @Override
    public void changePassword(String code, String mobile, ApiObserver observer) {
        UserApi.sendBindMobileCode(code,mobile,observer);
    }

    @Override
    public void verifyAccount(String phone, ApiObserver<Object> observer) {
        UserApi.sendMobileCode(phone,observer);
    }
}
