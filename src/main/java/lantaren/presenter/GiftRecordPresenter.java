/*
 * Forwards gift-record requests to a GiftRecordApiImpl model and relays each asynchronous result
 * to every attached view through forEachView.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;

import app.api.ApiObserver;
import app.luck.GiftRecordApiImpl;
import app.mvp3.BasePresenter;
import app.mvp.GiftRecordContract;

import java.util.List;

public class GiftRecordPresenter extends BasePresenter<GiftRecordContract.View> implements GiftRecordContract.Presenter {
    public GiftRecordContract.Model model;

    public GiftRecordPresenter(GiftRecordContract.View view) {
        super(view);
        // The model is set at construction; the field is public, so it can be replaced before any
        // request is made.
        model = new GiftRecordApiImpl();
    }

    @Override
    public void loadGiftRecords(int userId, int start) {
        // userId and start go to getRankRoomSend unchanged. The received list is handed to views
        // as it is, and a failure drops the ApiException details.
        model.getRankRoomSend(userId, start, new ApiObserver<List<GiftRecordRespBean>>() {
            @Override
            public void onSuccess(List<GiftRecordRespBean> r) {

                forEachView(v -> v.showGiftRecords(r));
            }

            @Override
            public void onFailure(ApiException ex) {

                forEachView(v -> v.showGiftRecordsFailed());
            }
        });
    }

    @Override
    public void checkGiftStatus(int roomId, int otherUserId) {
        // Calls cleanRoomSendRank on the model. Its result object is ignored, and views learn only
        // whether the call succeeded or failed.
        model.cleanRoomSendRank(roomId, otherUserId, new ApiObserver() {
            @Override
            public void onSuccess(Object o) {

                forEachView(v -> v.onCheckSuccess());
            }

            @Override
            public void onFailure(ApiException ex) {
                forEachView(v -> v.onCheckFailed());
            }
        });
    }
}
