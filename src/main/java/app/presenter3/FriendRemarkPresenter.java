/*
 * Keeps one friend's title and remarks current in its views. They are first loaded from the model
 * and then updated from EventBus events. onFriendChanged stores the id and fetches the info. Each
 * event handler acts only when its id matches the stored friendId, and it pushes text to
 * onRequestSent for the title or to onRequestFailed for the remarks. The constructor registers the
 * presenter on the bus, and only unregisterEventBus undoes that.
 */
package app.presenter3;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.ApiObserver;
import app.chat.impl.FriendInfoRequest;
import app.event2.CodeMessageEvent;
import app.event2.FriendRemarkEvent;
import app.event2.FriendTitleClearEvent;
import app.mvp3.BasePresenter;
import app.util.EventBusUtil;

import contract.FriendContract;

public class FriendRemarkPresenter extends BasePresenter<FriendContract.FriendView> implements FriendContract.FriendCallback {
    /**
     * It is 0 until onFriendChanged runs, so before then only events carrying id 0 match.
     */
    public int friendId;

    public FriendContract.FriendPresenter friendModel = new FriendInfoRequest();

    @Override
    public void onFriendChanged(int id) {
        // The id is set before the request, so events that arrive while the request is pending are
        // already matched against the new id.
        friendId = id;
        friendModel.loadFriendInfo(id, new ApiObserver<FriendInfoBean>() {
            @Override
            public void onSuccess(FriendInfoBean response) {
                // A null body is ignored and failures do nothing, so the views keep whatever they
                // were showing.
                if (response != null) {
                    postToViews(FriendRemarkPresenter.this, view -> {
                        view.onRequestSent(response.getFriendTitle());
                    });
                    postRemarks(FriendRemarkPresenter.this, view -> {
                        view.onRequestFailed(response.getRemarks());
                    });
                }
            }

            @Override
            public void onFailure(ApiException ex) {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeMessageEvent event) {
        // event.code serves as the friend id here and is compared with the stored id.
        if (friendId == event.code) {
            forEachView(view -> {
                view.onRequestSent(event.message);
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendTitleClearEvent event) {
        if (friendId == event.value) {
            forEachView(view -> {
                // Clearing sends an empty string, not null.
                view.onRequestSent("");
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FriendRemarkEvent event) {
        if (friendId == event.code) {
            forEachView(view -> {
                view.onRequestFailed(event.message);
            });
        }
    }

    public void unregisterEventBus() {
        // This must run for the presenter to stop receiving events after its views are gone.
        EventBusUtil.unregisterSafely(FriendRemarkPresenter.this);
    }

    public static void postToViews(FriendRemarkPresenter presenter, BasePresenter.ViewAction<FriendContract.FriendView> action) {
        presenter.forEachView(action);
    }

    public static void postRemarks(FriendRemarkPresenter presenter, BasePresenter.ViewAction<FriendContract.FriendView> action) {
        presenter.forEachView(action);
    }

    public FriendRemarkPresenter(FriendContract.FriendView view) {
        super(view);
        EventBusUtil.registerSafely(FriendRemarkPresenter.this);
    }
}
