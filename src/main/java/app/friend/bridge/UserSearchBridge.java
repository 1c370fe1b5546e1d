/*
 * Runs a paged user search through FriendApi.searchUsers and returns the page as a QueryResult of
 * UserInfo. Both public search methods funnel into searchUsersPage, filling the filters they lack
 * with fixed defaults. Each returned bean becomes a UserInfo, and the list passes through
 * fillRelations before success is reported. A failure at either stage goes to the callback's
 * onFailure.
 */
package app.friend.bridge;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.friend.bean.QueryResult;
import com.brarito.guigui.login.bean.UserInfo;

import api.service.FriendApi;
import app.api.ApiObserver;
import repository.UserRepository;
import app.friend.contract.UserListContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户搜索 Request bridge：把服务端返回的 {@link UserSimpleInfoBean} 转换为 UserInfo，
 * 经 {@link UserRepository#fillRelations} 处理后组装成 {@link QueryResult}。
 */
public class UserSearchBridge implements UserListContract.Model {

    /**
     * A single repository per bridge instance; every page that searchUsersPage receives passes
     * through its fillRelations.
     */
    public UserRepository mUserRepository = new UserRepository();

    @Override
    public void searchUsers(String name, int sex, int minAge, int maxAge,
                            int pageIndex, int pageSize, ApiObserver<QueryResult<UserInfo>> observer) {
        // Name search: empty key and providerType 0, with the caller's sex, name and age range.
        searchUsersPage("", sex, name, minAge, maxAge, pageIndex, pageSize, 0, observer);
    }

    @Override
    public void searchUsersByKeyword(String key, int pageIndex, int pageSize, int providerType,
                                     ApiObserver<QueryResult<UserInfo>> observer) {
        // Keyword search: sex 0, empty name and an age range of 0 to 100, with the caller's
        // providerType.
        searchUsersPage(key, 0, "", 0, 100, pageIndex, pageSize, providerType, observer);
    }

    public final void searchUsersPage(String key, int sex, String name, int minAge, int maxAge,
                                      int pageIndex, int pageSize, int providerType, ApiObserver<QueryResult<UserInfo>> callback) {
        // pageIndex is sent as an item offset, so page 3 with size 10 starts at item 30.
        FriendApi.searchUsers(key, sex, name, minAge, maxAge, pageIndex * pageSize, pageSize, providerType,
                new ApiObserver<PageBean<UserSimpleInfoBean>>() {
                    @Override
                    public void onSuccess(PageBean<UserSimpleInfoBean> result) {
                        QueryResult<UserInfo> queryResult = new QueryResult<>();
                        queryResult.setPage(pageIndex);
                        queryResult.setPageSize(pageSize);
                        // Rounded-up page count: a total of 25 with pageSize 10 gives 3, and a
                        // total of 30 also gives 3. A pageSize of 0 throws ArithmeticException.
                        queryResult.setPageCount(result.getTotal() % pageSize == 0
                                ? result.getTotal() / pageSize
                                : result.getTotal() / pageSize + 1);
                        List<UserInfo> userInfos = new ArrayList<>();
                        // A null list from the server becomes an empty list, which still passes
                        // through fillRelations.
                        if (null != result.getList()) {
                            for (UserSimpleInfoBean simpleInfoBean : result.getList()) {
                                UserInfo userInfo = simpleInfoBean.toUserInfo();
                                userInfos.add(userInfo);
                            }
                        }
                        mUserRepository.fillRelations(userInfos, new ApiObserver<List<UserInfo>>() {
                            @Override
                            public void onFailure(ApiException e) {
                                callback.onFailure(e);
                            }

                            @Override
                            public void onSuccess(List<UserInfo> result) {
                                // The list stored is the one fillRelations returns, not userInfos,
                                // so the page completes only after the relation lookup, and a
                                // failure there replaces the whole result.
                                queryResult.setList(result);
                                callback.onSuccess(queryResult);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        callback.onFailure(e);
                    }
                });
    }
}
