/*
 * Presenter that submits room-entry details through a NormalRoomApiImpl model and reports the
 * resulting NormalRoomInfo or error code to attached views. The model is created together with the
 * presenter and exposed through getModel.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.api.ApiObserver;
import contract.RoomEnterContract;
import app.luck.NormalRoomApiImpl;
import app.mvp3.BasePresenter;

public final class RoomEnterPresenter extends BasePresenter<RoomEnterContract.View>
        implements RoomEnterContract.Presenter {

    @NotNull public final NormalRoomApiImpl model = new NormalRoomApiImpl();

    public RoomEnterPresenter(@NotNull RoomEnterContract.View view) {
        super(view);
    }

    @NotNull
    public final NormalRoomApiImpl getModel() {
        return this.model;
    }

    @Override
    public void enterRoom(
            @Nullable String roomId,
            @Nullable String password,
            @Nullable String source,
            @Nullable String channel) {
        // All four nullable strings are passed unchanged to matchVoiceGameCertification. This
        // presenter does no checking of its own, so any null handling happens in the model.
        this.model.matchVoiceGameCertification(
                roomId,
                password,
                source,
                channel,
                new ApiObserver<NormalRoomInfo>() {
                            @Override
                            public void onSuccess(@NotNull NormalRoomInfo result) {
                                // The NormalRoomInfo from the model is handed as is to every
                                // attached view.
                                forEachView(view -> view.onRoomEntered(result));
                            }

                            @Override
                            public void onFailure(@NotNull ApiException e) {
                                forEachView(view -> view.showEnterError(e.getCode()));
                            }
                        });
    }
}
