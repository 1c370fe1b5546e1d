/*
 * Loads the friend list through the bridge and filters it before handing it to OnlineView. Entries
 * without a user are dropped. So are friends in a room with roomId above 0 and passwordState 1,
 * when the current user cannot see locked rooms.
 */
package app.chat;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import account.AccountManager;
import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import bridge.main.FriendListBridge;
import contract.OnlineCPContract;

import java.util.ArrayList;
import java.util.List;

public class FriendListPresenter extends BasePresenter<OnlineCPContract.OnlineView> implements OnlineCPContract.Presenter {
    public OnlineCPContract.Bridge model;

    public FriendListPresenter(OnlineCPContract.OnlineView view) {
        super(view);
        model = new FriendListBridge();
    }

    @Override
    public void loadFriends() {
        model.fetchFriendList(new ApiObserver<List<FriendInfoBean>>() {
            @Override
            public void onSuccess(List<FriendInfoBean> onlineFriendInfoBeans) {
                // A null or empty response reaches the view as null, not as an empty list, so
                // views must handle null.
                if (onlineFriendInfoBeans != null && onlineFriendInfoBeans.size() > 0) {
                    // Removals go to this copy while the loop walks the original list. This avoids
                    // the ConcurrentModificationException that changing a list during its own
                    // for-each would cause.
                    List<FriendInfoBean> info = new ArrayList<FriendInfoBean>(onlineFriendInfoBeans);
                    for (FriendInfoBean bean : onlineFriendInfoBeans) {
                        if (bean.getUser() == null) {
                            info.remove(bean);
                        } else if (bean.getRoomId() > 0 && bean.getPasswordState() == 1 && !AccountManager.getInstance().getCurrentUser().canSeeLockedRooms()) {
                            // Friends in password-locked rooms are hidden unless the current user may see them
                            info.remove(bean);
                        }
                    }
                    forEachView(view -> view.onFriendListLoaded(info));
                } else {
                    forEachView(view -> view.onFriendListLoaded(null));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onFriendListFailed());
            }
        });
    }
}
