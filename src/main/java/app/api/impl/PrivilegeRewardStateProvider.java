/*
 * Fetches the list of privilege reward states by passing the callback to the BlackGoldTaskApi
 * singleton's getPrivilegeRewardStates, with nothing cached or transformed in this class.
 */
package app.api.impl;

import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import api.service.BlackGoldTaskApi;
import app.api.ApiObserver;
import app.mvp.PrivilegeRewardContract;

public final class PrivilegeRewardStateProvider implements PrivilegeRewardContract.PrivilegeRewardModel {

    @Override
    public void requestPrivilegeRewards(@NotNull ApiObserver<ArrayList<PrivilegeRewardStateBean>> callback) {
        BlackGoldTaskApi.INSTANCE.getPrivilegeRewardStates(callback);
    }
}
