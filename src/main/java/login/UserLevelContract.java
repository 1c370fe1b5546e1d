/*
 * Defines the contract for a user's level list: the presenter queries by user id or refreshes, and
 * the model returns a list.
 */
package login;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * <p>UserLevelList</p>
 */

public interface UserLevelContract {
    interface UserLevelPresenterApi {
        void onLevelQuery(String userId);
        void onRefresh();
    }
    
    interface UserLevelModel {
        /**
         * The user id is passed as a String here.
         */
        void loadUserLevels(String userId, ApiObserver<List<UserLevelBean>> callback);
    }
    
    interface UserLevelView extends BaseView {
        void onLoadError(int event);
        void onLevelsLoaded(List<UserLevelBean> list);
    }
}
