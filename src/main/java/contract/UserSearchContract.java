package contract;

import com.brarito.guigui.friend.bean.QueryResult;
import com.brarito.guigui.login.bean.UserInfo;

import app.api.ApiObserver;

/**
 * The user search data source: by filters (name, sex, age range) or by keyword, one page at a time.
 */
public interface UserSearchContract {
    interface SearchAction {
        void searchUsers(String name, int sex, int minAge, int maxAge, int pageIndex, int pageSize,
                         ApiObserver<QueryResult<UserInfo>> observer);

        void searchUsersByKeyword(String key, int pageIndex, int pageSize, int providerType,
                                  ApiObserver<QueryResult<UserInfo>> observer);
    }
}
