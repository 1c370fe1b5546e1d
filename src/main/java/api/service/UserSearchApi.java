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
    public static void searchUser(String keyword, int sex, String city, int minAge, int maxAge, int pageIndex, int pageSize, ApiObserver<SearchFriendBean> apiListener) {
        // All filters go to the service unchanged. No range check is made on minAge, maxAge or
        // pageSize, and a minAge above maxAge is not rejected here.
        String url = UrlManager.resolveUrlOrRelogin("user_search");
        HttpManager.getInstance().getApiService().searchUsers(url, keyword, sex, city, minAge, maxAge, pageIndex, pageSize)
                .map(new HttpManager.BaseBeanUnwrapper<>())
                .compose(SchedulerUtils.getIoScheduler())
                .subscribe(apiListener);
    }
}
