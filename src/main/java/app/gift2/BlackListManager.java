/*
 * Fetches the block list from UserApi2 with the fixed arguments 0 and 1000, then hands only the
 * bean's item list to the caller's observer. Failures are forwarded unchanged, and nothing is
 * cached here.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.BlackListBean;

import api.service.UserApi2;
import app.api.ApiObserver;

import java.util.List;

public class BlackListManager {

    private static BlackListManager instance;

    /**
     * Creates the shared instance on the first call and returns that same instance on every later
     * call.
     */
    public static BlackListManager getInstance() {
        if (instance == null) {
            instance = new BlackListManager();
        }
        return instance;
    }

    public void fetchBlackList(ApiObserver<List<BlackListBean.BlackItemBean>> observer) {
        UserApi2.getBlackList(0, 1000, new ApiObserver<BlackListBean>(){
            // 接口成功
            @Override
            public void onSuccess(BlackListBean blackListBean) {
                // Only the inner list reaches the caller, so a caller cannot see any other field
                // of the bean.
                observer.onSuccess(blackListBean.list);
            }

            // 接口失败
            @Override
            public void onFailure(ApiException e) {
                observer.onFailure(e);
            }
        });
    }
}
