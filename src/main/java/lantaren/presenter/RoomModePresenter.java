/*
 * Lets a room's messages be closed or reopened, and passes room-mode changes pushed as
 * UserAttrMessage events on to the views. Both toggles send the current room id and type from
 * LantaRenManager to the model. On success they update the cached RoomInfo flag, post a bus event
 * and call the views. An error code of 605 shows a ban toast instead of the failure callback.
 * isCloseMessageEnabled reads that same cached flag.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import chat.message2.UserAttrMessage;

import contract.MuteGuard;

import event.MessageClosedEvent;
import event.MessageOpenedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.mvp3.BasePresenter;

import app.api.ApiObserver;

import app.util.EventBusUtil;

import app.restriction.BanNotice;

import app.luck.GiftFlagApiImpl;

import app.gift2.LantaRenManager;

public class RoomModePresenter extends BasePresenter<MuteGuard.MuteGuardListener> implements MuteGuard.MuteGuardApi {
    public MuteGuard.MuteModel model = new GiftFlagApiImpl();
    /**
     * Read once, from getCurrentRoomId, when the presenter is built, and never updated here.
     * notifyModeChanged passes it to the views as the old value.
     */
    public int roomMode = LantaRenManager.getInstance().getCurrentRoomId();

    public RoomModePresenter() {
        // Registering here is what lets onEvent receive UserAttrMessage pushes on the main thread.
        EventBusUtil.registerSafely(this);
    }

    @Override
    public void closeMessage() {
        model.switchCloseMessage(LantaRenManager.getInstance().getCurrentRoomId(),LantaRenManager.getInstance().getRoomType(),true,new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
                // If no current room is cached, only the flag update is skipped; the closed event
                // and the view callback still fire.
                if (roomInfo!=null)
                    roomInfo.setCloseMessage(true);
                EventBus.getDefault().post(new MessageClosedEvent());
                forEachView(view->{
                    view.onMessageClosed();
                });
            }
            @Override
            public void onFailure(ApiException ex) {
                // Code 605 shows a ban toast through BanNotice. Any other code only calls
                // onMessageSwitchFailed on the views.
                if(ex.getCode() != 605) {
                    forEachView(view->{
                        view.onMessageSwitchFailed();
                    });
                }else{
                    BanNotice.INSTANCE.showBanToast(ex);
                }
            }
        });
    }

    @Override
    public void openMessage() {
        model.switchCloseMessage(LantaRenManager.getInstance().getCurrentRoomId(),LantaRenManager.getInstance().getRoomType(),false,new ApiObserver() {
            @Override
            public void onSuccess(Object result) {
                RoomInfo roomInfo = LantaRenManager.getInstance().getCurrentRoom();
                // Unlike closeMessage, the event and the view callbacks sit inside the null check,
                // so with no cached room a successful open notifies nobody.
                if (roomInfo!=null) {
                    roomInfo.setCloseMessage(false);
                    EventBus.getDefault().post(new MessageOpenedEvent());
                    forEachView(view->{
                        view.onMessageOpened();
                    });
                }
            }

            @Override
            public void onFailure(ApiException ex) {
                if(ex.getCode() != 605) {
                    forEachView(view ->{
                        view.onMessageSwitchFailed();
                    });
                }else{
                    BanNotice.INSTANCE.showBanToast(ex);
                }
            }
        });
    }

    /**
     * Final, and called once per view from onEvent; the old value is always the roomMode field,
     * not the current room type.
     */
    public final void notifyModeChanged(int newMode,MuteGuard.MuteGuardListener view){
        view.onModeChanged(roomMode,newMode);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserAttrMessage event) {
        if (event.attributes.containsKey("2")){
            // Key "2" holds the new mode as a decimal string. A non-numeric value makes
            // Integer.valueOf throw inside this handler.
            int newMode = Integer.valueOf(event.attributes.get("2"));
            // Views are told only when the pushed value differs from the room type held by
            // LantaRenManager.
            if (LantaRenManager.getInstance().getRoomType()!=newMode){
                forEachView(view->{
                    notifyModeChanged(newMode,view);
                });
            }
        }
    }

    @Override
    public boolean isCloseMessageEnabled(){
        // With no current room, this answers false rather than failing.
        if(LantaRenManager.getInstance().getCurrentRoom()==null){
            return false;
        }
        return LantaRenManager.getInstance().getCurrentRoom().isCloseMessage();
    }
}
