/*
 * Relays three EventBus events to the online-user views, with the presenter registering itself on
 * the bus when it is built. A RefreshEvent makes each view receive the model's current user list.
 * UserInfoEvent and IntValueEvent pass their payloads straight through. All handlers run on the
 * main thread.
 */
package lantaren.presenter;

import com.brarito.guigui.login.bean.UserInfo;

import contract.InviteContract2;

import app.event2.UserInfoEvent;
import app.event2.IntValueEvent;
import app.event2.RefreshEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import app.luck.CurrentUsersApiImpl;

import org.greenrobot.eventbus.ThreadMode;

import app.mvp3.BasePresenter;

import app.util.EventBusUtil;

public class UserListPresenter extends BasePresenter<InviteContract2.OnlineView> implements InviteContract2.InvitePresenter {

    public InviteContract2.InviteModel model = new CurrentUsersApiImpl();

    public UserListPresenter() {
        EventBusUtil.registerSafely(this);
    }

    @Override
    public List<UserInfo> getUserList() {
        // No caching happens here; each call asks the model again.
        return model.getUserList();
    }

    public final void notifyUserListChanged(InviteContract2.OnlineView view){
        // getUserList is called once for each view, so with several views the model is queried
        // several times per refresh.
        view.onUserListChanged(getUserList());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        forEachView(view->{
            notifyUserListChanged(view);
        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        forEachView(view->{
            view.onUserInfo(event.userInfo);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(IntValueEvent event) {
        forEachView(view->{
            view.onIntValue(event.value);
        });
    }
}
