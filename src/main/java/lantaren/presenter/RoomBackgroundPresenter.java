/*
 * Presenter for a room's background: it uploads a custom image file and applies a chosen
 * background item. Both requests go through a FileApiImpl model. On failure, views get the error
 * code, then the user sees either the ban notice for code 605 or a generic request-failed toast. A
 * successful apply also updates the current room held by LantaRenManager and posts a
 * BackgroundChangedEvent.
 */
package lantaren.presenter;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.restriction.BanNotice;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import contract.RoomBackgroundContract;
import app.luck.FileApiImpl;
import app.event.BackgroundChangedEvent;
import org.greenrobot.eventbus.EventBus;
import app.mvp3.BasePresenter;
import app.gift2.LantaRenManager;
import app.util.GuiHelper;

import java.io.File;

public class RoomBackgroundPresenter extends BasePresenter<RoomBackgroundContract.View> implements RoomBackgroundContract.Presenter {

    public RoomBackgroundContract.BackgroundModel model;

    public RoomBackgroundPresenter(RoomBackgroundContract.View view) {
        super(view);
        model = new FileApiImpl();
    }

    @Override
    public void uploadBackground(File background) {
        // The upload uses a SafeApiObserver, while the apply request below uses a plain
        // ApiObserver.
        model.updateBackground(background, new SafeApiObserver<Object>() {
            @Override
            public void onFailure(ApiException apiException) {
                // Views are told about the failure first; then exactly one toast is shown, either
                // the ban notice for 605 or the generic toast for any other code.
                forEachView(roomImagePickContractView -> roomImagePickContractView.showUploadError(apiException.getCode()));
                // code 605 is handled by the ban notice instead of the generic toast
                if (apiException.getCode() != 605) {
                    GuiHelper.showRequestFailedToast(apiException.getCode());
                }else {
                    BanNotice.INSTANCE.showBanToast(apiException);
                }
            }

            @Override
            public void onSuccess(Object result) {
             forEachView(RoomBackgroundContract.View::showUploadSuccess);
            }
        });
    }

    @Override
    public void applyRoomBackground(int uid, BackgroundItemBean.BackgroundContentBean bean, int source) {
        // Only bean.id is sent in the request; the callback keeps bean.backgroundIcon for the
        // success path.
        model.chooseBackground(uid, bean.id, source, new ApiObserver<Object>() {
            @Override
            public void onFailure(ApiException apiException) {
                forEachView(roomImagePickContractView -> roomImagePickContractView.showApplyError(apiException.getCode()));

                // code 605 is handled by the ban notice instead of the generic toast
                if (apiException.getCode() != 605) {
                    GuiHelper.showRequestFailedToast(apiException.getCode());
                }else {
                    BanNotice.INSTANCE.showBanToast(apiException);
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The cached room is updated before the event is posted, so subscribers reading
                // LantaRenManager already see the new icon; views are notified last.
                LantaRenManager.getInstance().getCurrentRoom().setRoomBackground(bean.backgroundIcon);
                EventBus.getDefault().post(new BackgroundChangedEvent(bean.backgroundIcon));
                forEachView(RoomBackgroundContract.View::showApplySuccess);
            }
        });
    }
}
