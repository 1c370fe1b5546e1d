/*
 * Backs the match contract: friend-apply state and sending go through the FriendManager singleton,
 * counts and match percentages through HomeApi, and relation refresh through a UserRepository.
 * fetchUserInfos is the one method that reshapes data, converting UserSimpleInfoBean pages into
 * UserInfo lists before they reach the caller's observer.
 */
package bridge.main;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;

import java.util.ArrayList;
import java.util.List;

import api.service.HomeApi;
import app.api.ApiObserver;
import app.gift2.FriendManager;
import contract.MatchContract;
import repository.UserRepository;

public class UserInfoBridge implements MatchContract.Bridge {
    /**
     * Created with the bridge and used only by refreshUserInfos; it is public and non-final, so
     * callers can replace it.
     */
    public UserRepository repository = new UserRepository();

    @Override
    public boolean isApplied(int uid) {
        return FriendManager.getInstance().hasRecentApply(uid);
    }

    @Override
    public void fetchApplyNum(ApiObserver<UserApplyNumBean> observer) {
        HomeApi.fetchFriendApplyNum(observer);
    }

    @Override
    public void fetchUserInfos(int pageNum, int pageSize, ApiObserver<List<UserInfo>> observer) {
        // Wraps the caller's observer so the raw page can be converted; a null list is reported
        // through onError with a bare Throwable, while a failure passes its ApiException through
        // unchanged.
        HomeApi.welvoDor(pageNum, pageSize, new ApiObserver<List<UserSimpleInfoBean>>() {
            @Override
            public void onSuccess(List<UserSimpleInfoBean> userSimpleInfoBeans) {
                if (userSimpleInfoBeans == null)
                    observer.onError(new Throwable());
                else
                    observer.onSuccess(convertUserInfoList(userSimpleInfoBeans));
            }

            @Override
            public void onFailure(ApiException e) {
                observer.onFailure(e);
            }
        });
    }

    /**
     * Sends a default apply with the fixed value 5 as second argument.
     */
    @Override
    public void sendApplyToUser(int cpuid, ApiObserver observer) {
        FriendManager.getInstance().sendDefaultApply(cpuid, 5, observer);
    }

    /**
     * Builds a new list in source order, one toUserInfo() result per bean; two beans give a
     * two-element list, an empty input an empty list.
     */
    public final List<UserInfo> convertUserInfoList(List<UserSimpleInfoBean> beans) {
        List<UserInfo> userInfos = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            UserSimpleInfoBean userSimpleInfoBean = beans.get(i);
            userInfos.add(userSimpleInfoBean.toUserInfo());
        }
        return userInfos;
    }

    @Override
    public void fetchMatchingPercentage(int cpuid, ApiObserver<UserMatchBean> observer) {
        HomeApi.fetchMatchingPercentage(cpuid, observer);
    }

    @Override
    public void refreshUserInfos(List<UserInfo> originList, ApiObserver<List<UserInfo>> observer) {
        repository.fillRelations(originList, observer);
    }

    @Override
    public void fetchPendingApplyNum(ApiObserver<UserApplyNumBean> observer) {
        HomeApi.fetchFriendApplyNum(observer);
    }
}
