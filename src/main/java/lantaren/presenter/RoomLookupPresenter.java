/*
 * Presenter that sends an id through an IdRequestApiImpl model and reports the outcome to attached
 * views.
 */
package lantaren.presenter;

import org.jetbrains.annotations.NotNull;
import app.api.ApiObserver;
import com.brarito.guigui.base.request.exception.ApiException;
import contract.RoomLookupContract;
import app.luck.IdRequestApiImpl;
import app.mvp3.BasePresenter;

public final class RoomLookupPresenter extends BasePresenter<RoomLookupContract.View>
        implements RoomLookupContract.Presenter {

    @NotNull public final IdRequestApiImpl model = new IdRequestApiImpl();

    public RoomLookupPresenter(@NotNull RoomLookupContract.View view) {
        super(view);
    }

    @NotNull
    public final IdRequestApiImpl getModel() {
        return this.model;
    }

    @Override
    public void loadRoomById(
            @NotNull String id) {
        // The response value is not used. On success, views receive the same id that was passed
        // in; on failure, only the error code.
        this.model.deleteHornMessage(id, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object result) {
                forEachView(view -> view.onRoomIdLoaded(id));
            }

            @Override
            public void onFailure(@NotNull ApiException e) {
                forEachView(view -> view.showLoadError(e.getCode()));
            }
        });
    }
}
