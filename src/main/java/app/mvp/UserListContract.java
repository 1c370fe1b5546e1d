/*
 * A presenter refresh pairs with an api load that returns a List of User for the view, which can
 * also show one item by position with an Object value.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.login.bean.User;

import java.util.List;

public interface UserListContract {
    interface View2 extends BaseView {
        void showUserList(List<User> list);
        void showUserItem(int position, Object value);
    }

    interface Presenter {
        void onUserListRefresh();
    }

    interface Api {
        void loadUserList(ApiObserver<List<User>> observer);
    }
}
