/*
 * Loads a list of UserWorthTopInfoBean by a String type through an api that extends BaseModel; the
 * presenter takes the same String as a tab selection, and the view has an empty state.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseModel;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;

import java.util.List;

public interface WorthTopContract {
    interface View2 extends BaseView {
        void showWorthTopEmpty();
        void showWorthTop(List<UserWorthTopInfoBean> list);
    }

    interface Presenter {
        void onWorthTopTab(String type);
    }

    interface Api extends BaseModel {
        void loadWorthTop(String type, ApiObserver<List<UserWorthTopInfoBean>> observer);
    }
}
