package app.friend.contract;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.mvp3.BaseView;
import contract.UserSearchContract;

/**
 * Model, presenter and view interfaces of the user search: by nickname or by filters (gender, age
 * range), first page and further pages.
 */
public interface UserListContract {
    /**
     * The user search data source as the user list presenter names it.
     */
    interface Model extends UserSearchContract.SearchAction {
    }

    interface Presenter {
        void searchByNickname(String nickname, int type);

        void searchAdvanced(String nickname, int gender, int minAge, int maxAge);

        void loadMore();
    }

    interface View extends BaseView {
        /** The first page of a search; isLast tells whether no further page exists. */
        void showUsers(List<UserInfo> users, boolean isLast);

        void showError();

        /** A further page of the current search. */
        void appendUsers(List<UserInfo> users, boolean isLast);

        void showLoadError();
    }
}
