/*
 * Fetches the top worth list for one user id through UserApi2.getRevenueWorthTop, which delivers a
 * List<UserWorthTopInfoBean> to the callback.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;

import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;
import app.mvp.WorthTopContract;

public class UserWorthTopFetcher implements WorthTopContract.Api {

    @Override
    public void loadWorthTop(String userId, ApiObserver<List<UserWorthTopInfoBean>> callback) {
        UserApi2.getRevenueWorthTop(userId, callback);
    }
}
