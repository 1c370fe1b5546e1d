/*
 * Presenter that blocks and unblocks a user through a FriendBlockBridge model and reports each
 * outcome to every attached view. Both methods follow the same shape: one model call, then failure
 * passes the ApiException code to an error callback and success echoes the userId back.
 */
package app.friendlist;

import app.api.ApiObserver;
import app.friend.bridge.FriendBlockBridge;
import app.mvp3.BasePresenter;
import com.brarito.guigui.base.request.exception.ApiException;
import contract.ChatPresenterContract;

public class SmsCodePresenter extends BasePresenter<ChatPresenterContract.ChatPresenterListener> implements ChatPresenterContract.ChatPresenter {
    public ChatPresenterContract.ChatModel model = new FriendBlockBridge();

    public SmsCodePresenter(ChatPresenterContract.ChatPresenterListener view) {
        super(view);
    }

    @Override
    public void block(String userId) {
        model.blockUser(userId, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // 处理失败，显示错误信息
                SmsCodePresenter.this.forEachView(view -> view.onBlockError(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // 处理拉黑成功
                SmsCodePresenter.this.forEachView(view -> view.onBlockSuccess(userId));
            }
        });
    }

    @Override
    public void unblock(String userId) {
        model.unblockUser(userId, new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                // 处理失败，显示错误信息
                SmsCodePresenter.this.forEachView(view -> view.onUnblockError(e.getCode()));
            }

            @Override
            public void onSuccess(Object o) {
                // 处理取消拉黑成功
                SmsCodePresenter.this.forEachView(view -> view.onUnblockSuccess(userId));
            }
        });
    }
}
