package api.service;

import com.brarito.guigui.friend.bean.SearchFriendBean;

import app.api.ApiObserver;
import app.image2.HttpManager;
import app.image2.UrlManager;
import scheduler.SchedulerUtils;

/**
 * 搜索相关接口
 */
public class UserSearchApi {

    /**
     * 搜索用户
     *
     * @param keyword 关键字
     */
    public static void searchUser(String keyword, int gender, String region, int minAge, int maxAge, int isOnline, int pageNo, ApiObserver<SearchFriendBean> apiListener) {
        // All filters go to the service unchanged. No range check is made on minAge, maxAge or
        // pageNo, and a minAge above maxAge is not rejected here.
        String url = UrlManager.resolveUrlOrRelogin("user_search");
        HttpManager.getInstance().getApiService().searchUsers(url, keyword, gender, region, minAge, maxAge, isOnline, pageNo)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }
}
