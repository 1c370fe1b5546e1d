/*
 * Blocks a user from the settings screen. It sends the block request through the model, and on
 * success it records the uid in BlackListManager3 before notifying the views. When remove is true
 * it also kicks the user from the room that UserSession currently holds.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.BlackListAddApiImpl;
import app.gift2.BlackListManager3;
import app.mvp.SettingContract;
import app.mvp3.BasePresenter;
import app.util.Logger;
import app.util.SafeTypeParser;
import app.session.UserSession;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import api.service.VoiceApi;

public class BlockUserPresenter extends BasePresenter<SettingContract.SettingView> implements SettingContract.SettingPresenter {

    public SettingContract.SettingModel model;
    public BlockUserPresenter(SettingContract.SettingView view) {
        super(view);
        this.model = new BlackListAddApiImpl();
    }

    @Override
    public void updateSetting(String uid, boolean remove) {
        // The block request and the kick below start independently. The kick does not wait for the
        // block reply and is sent even if the block fails.
        this.model.checkSetting(uid, new ApiObserver() {
            @Override
            public void onSuccess(Object o) {
                // Integer.valueOf throws NumberFormatException for a non-numeric uid, so the local
                // record and the view call happen only for numeric ids.
                BlackListManager3.getInstance().blockUser(Integer.valueOf(uid));
                forEachView(it -> it.showSettingError(uid));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(it -> it.showSettingSaved(e.getCode()));
            }
        });
        if (remove) {
            RoomInfo roomInfo = UserSession.getInstance().getRoomInfo();
            // With no current room there is nothing to kick from, so the method ends after sending
            // the block request.
            if (roomInfo == null) {
                return;
            }
            // Both outcomes of the kick are only logged; views are not told about it.
            VoiceApi.kickFromRoom(roomInfo.getRoomId(), roomInfo.getRoomType(), SafeTypeParser.INSTANCE.toInt(uid), 0L, new ApiObserver() {
                @Override
                public void onSuccess(Object o) {
                    Logger.debug("black", "addBlack onSuccess result:" + o);
                }

                @Override
                public void onFailure(ApiException e) {
                    Logger.debug("black", "addBlack onError:" + e.getMessage());
                }
            });
        }
    }
}
