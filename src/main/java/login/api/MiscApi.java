/*
 * Post-login model whose two calls go straight to UserApi: loadVerifyState fetches the current
 * user record as a plain Object, and loadVerifyCount fetches the total visited count as an
 * Integer.
 */
package login.api;

import api.service.UserApi;
import app.api.ApiObserver;
import login.VerifyContract;

public class MiscApi implements VerifyContract.PostLoginModel {
    /**
     * 获取敏感信息校验状态
     */
    @Override
    public void loadVerifyState(ApiObserver<Object> observer) {
        UserApi.getSelfUser(observer);
    }

    /**
     * 加载未读访客数量
     *
     * @param observer
     */
    @Override
    public void loadVerifyCount(ApiObserver<Integer> observer) {
        UserApi.getTotalVisitedNum(observer);
    }
}
