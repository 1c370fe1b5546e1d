/*
 * Searches users through a UserSearchBridge model in keyword or advanced mode. The query and
 * paging state sit in fields that fetchPage reads when it is called. A new search clears userList,
 * resets pageIndex and bumps searchGeneration, and responses that belong to an older generation
 * are dropped. The first results are gathered across pages until enough users are collected.
 * loadMore fetches one further page and hands only that page to the view.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.UserSearchBridge;
import app.friend.contract.UserListContract;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.QueryResult;
import com.brarito.guigui.login.bean.UserInfo;
import java.util.ArrayList;
import java.util.List;

public class UserListPresenter extends BasePresenter<UserListContract.View> implements UserListContract.Presenter {

    public UserListContract.Model model;

    public String nickname;

    public String keyword;

    public int gender;

    public int minAge;

    public int maxAge;

    public int pageIndex = 0;

    public int pageSize = 10;

    /**
     * Each new search increments it and its callbacks capture the value, so a late response from
     * an earlier search can be recognized and ignored.
     */
    private int searchGeneration = 0;

    public int mode = MODE_KEYWORD;

    public int type = 0;

    public List<UserInfo> userList = new ArrayList<>();

    public UserListPresenter(UserListContract.View view) {
        super(view);
        model = new UserSearchBridge();
    }

    @Override
    public void searchByNickname(String nickname, int type) {
        userList.clear();
        final int generation = ++searchGeneration;
        mode = MODE_KEYWORD;
        pageIndex = 0;
        this.nickname = nickname;
        this.type = type;

        fetchPage(new ApiObserver<QueryResult<UserInfo>>() {
            @Override
            public void onSuccess(QueryResult<UserInfo> data) {
                // A newer search has started since this request, so these results must not join
                // the current list.
                if (generation != searchGeneration) return;
                userList.addAll(data.getList());

                // keep loading further pages until at least 10 users are collected
                if (userList.size() < 10 && (data.getPageCount() - 1) > pageIndex) {
                    pageIndex++;
                    fetchPage(this);
                } else {
                    forEachView((view) -> {
                        // showUsers receives the live userList object, which the next search
                        // clears.
                        view.showUsers(userList, data.getPageCount() - 1 <= pageIndex);
                    });
                }

            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.showError();
                });
            }
        });

    }

    @Override
    public void searchAdvanced(String nickname, int gender, int minAge, int maxAge) {
        userList.clear();
        final int generation = ++searchGeneration;
        pageIndex = 0;
        mode = MODE_ADVANCED;
        this.keyword = nickname;
        this.gender = gender;
        this.minAge = minAge;
        this.maxAge = maxAge;

        fetchPage(new ApiObserver<QueryResult<UserInfo>>() {
            @Override
            public void onSuccess(QueryResult<UserInfo> data) {
                if (generation != searchGeneration) return;
                userList.addAll(data.getList());

                // keep loading further pages until at least 10 users are collected
                if (userList.size() < 10 && (data.getPageCount() - 1) > pageIndex) {
                    pageIndex++;
                    fetchPage(this);
                } else {

                    forEachView((view) -> {
                        view.showUsers(userList, data.getPageCount() - 1 <= pageIndex);
                    });
                }
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.showError();
                });
            }
        });
    }

    /**
     * Every argument comes from fields, so mode, the query and pageIndex must be set before
     * calling. Any mode other than MODE_ADVANCED takes the keyword path.
     */
    public final void fetchPage(ApiObserver<QueryResult<UserInfo>> callback) {

        if (mode == MODE_ADVANCED) {
            model.searchUsers(keyword, gender, minAge, maxAge, pageIndex, pageSize, callback);
        } else {
            model.searchUsersByKeyword(nickname, pageIndex, pageSize, type, callback);
        }
    }






    /**
     * Takes effect on the next fetchPage. The ten-user fill threshold in the two searches does not
     * follow it.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public static final int MODE_KEYWORD = 1;
    public static final int MODE_ADVANCED = 2;

    @Override
    public void loadMore() {

        this.pageIndex++;
        final int generation = searchGeneration;

        fetchPage(new ApiObserver<QueryResult<UserInfo>>() {
            @Override
            public void onSuccess(QueryResult<UserInfo> data) {
                forEachView((view) -> {
                    view.appendUsers(data.getList(), data.getPageCount() - 1 <= pageIndex);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                // Undoes the advance only if no new search has started since this call.
                if (generation == searchGeneration) pageIndex--;
                forEachView((view) -> {
                    view.showLoadError();
                });
            }
        });
    }

}
