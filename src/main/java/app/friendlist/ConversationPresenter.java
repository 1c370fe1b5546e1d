package app.friendlist;

import app.api.ApiObserver;
import app.callback.ResultCallback;
import friend.FriendListChangedEvent;
import app.friend.bridge.ContactSearchBridge;
import app.friend.contract.ConversationContract;
import friendevent.RemoveApplyEvent;
import app.mvp3.BasePresenter;
import app.rongcloud.RongCloudManager;
import com.brarito.guigui.base.request.exception.ApiException;
import org.greenrobot.eventbus.EventBus;
import io.rong.imlib.RongIMClient;
import java.util.List;

/**
 * Presenter that runs contact searches and then clears unread message state for the matched users.
 */
public class ConversationPresenter extends BasePresenter<ConversationContract.View> implements ConversationContract.Presenter {


    public ConversationContract.Model model;

    public ConversationPresenter(ConversationContract.View view) {
        super(view);
        model = new ContactSearchBridge();
    }

    @Override
    public void searchContacts(int userId, String name) {

        model.searchContacts(userId, name, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {

                // The user id is sent as a string. FriendListChangedEvent is handed to EventBus.getDefault().post
                // only if this clear succeeds; errors are dropped.
                RongCloudManager.getInstance().clearMessagesUnreadStatus(String.valueOf(userId), new ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                        EventBus.getDefault().post(new FriendListChangedEvent());

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });


                // These steps run right after the clear is started and do not wait for its result.
                EventBus.getDefault().post(new RemoveApplyEvent(userId));
                forEachView((view) -> {
                    view.showResult(userId);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    view.showError(e.getCode());
                });
            }
        });
    }

    @Override
    public void searchContactsByNames(List<String> userIds, String name) {

        model.searchContactsByNames(userIds, name, new ApiObserver() {
            @Override
            public void onSuccess(Object data) {

                // Each id is cleared by its own call. An empty list sends no calls and no
                // FriendListChangedEvent, but the view still gets showResult.
                for (int i = 0; i < userIds.size(); i++) {

                    // A copy of i that the callback can capture.
                    int index = i;
                    EventBus.getDefault().post(new RemoveApplyEvent(Integer.parseInt(userIds.get(i))));
                    RongCloudManager.getInstance().clearMessagesUnreadStatus(String.valueOf(userIds.get(i)), new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            // Only the callback for the last id raises the event, on success and
                            // on error alike.
                            if (index == userIds.size() - 1) {
                                EventBus.getDefault().post(new FriendListChangedEvent());
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode e) {
                            if (index == userIds.size() - 1) {
                                EventBus.getDefault().post(new FriendListChangedEvent());
                            }
                        }
                    });

                }



                forEachView((view) -> {
                    view.showResult(userIds);
                });

            }

            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> {
                    // Batch failures go to showBatchError, apart from the single-user showError.
                    view.showBatchError(e.getCode());
                });
            }
        });


    }
}
