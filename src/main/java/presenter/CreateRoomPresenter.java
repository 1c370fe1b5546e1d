package presenter;

import api.service.VoiceApi;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;
import app.util.JsonUtil;
import contract.CreateRoomContract;

/**
 * Creates a voice room through the voice_add request and hands the new room to the view.
 */
public class CreateRoomPresenter extends BasePresenter<CreateRoomContract.View> implements CreateRoomContract.Presenter {

    public CreateRoomPresenter(CreateRoomContract.View view) {
        super(view);
    }

    @Override
    public void createRoom(String name, int roomType, String tagId) {
        VoiceApi.addVoice(name, roomType, tagId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The response body is untyped, so a JSON round trip turns it into a RoomInfo.
                RoomInfo roomInfo = data == null ? null : JsonUtil.fromJson(JsonUtil.toJson(data), RoomInfo.class);
                if (roomInfo == null) {
                    forEachView(view -> view.onCreateRoomError(new ApiException(-9, "no room in response")));
                    return;
                }
                forEachView(view -> view.onRoomCreated(roomInfo, name));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onCreateRoomError(e));
            }
        });
    }
}
