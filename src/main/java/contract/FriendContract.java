/*
 * Declares the friend presenter, callback and view interfaces. The presenter loads a
 * FriendInfoBean by integer id, and the view receives text outcomes.
 */
package contract;

import app.api.ApiObserver;
import app.mvp3.BaseView;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

public interface FriendContract {
    interface FriendPresenter {
        void loadFriendInfo(int id, ApiObserver<FriendInfoBean> observer);
    }

    interface FriendCallback {
        void onFriendChanged(int id);
    }

    interface FriendView extends BaseView {
        void onRequestSent(String message);
        void onRequestFailed(String msg);
    }
}
