/*
 * Implements AtUserContract.Model with no state. searchFriends passes key, sex, name, age range,
 * page index, page size and observer to UserSearchApi.searchUser as they are, without the offset
 * conversion UserSearchBridge applies.
 */
package app.friend.bridge;

import com.brarito.guigui.friend.bean.SearchFriendBean;

import api.service.UserSearchApi;
import app.api.ApiObserver;
import app.friend.contract.AtUserContract;

/**
 * 搜索好友 Request bridge。
 */
public class SearchFriendBridge implements AtUserContract.Model {

    @Override
    public void searchFriends(String key, int sex, String name, int minAge, int maxAge,
                              int pageIndex, int pageSize, ApiObserver<SearchFriendBean> observer) {
        UserSearchApi.searchUser(key, sex, name, minAge, maxAge, pageIndex, pageSize, observer);
    }
}
