package contract;

import com.brarito.guigui.common.bean.BackgroundItemBean;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.mvp3.BaseView;

import java.io.File;

/**
 * Setting a room's background: uploading an own picture, or applying one of the offered
 * backgrounds.
 */
public interface RoomBackgroundContract {

    interface View extends BaseView {
        void showUploadSuccess();

        void showUploadError(int code);

        void showApplySuccess();

        void showApplyError(int code);
    }

    interface Presenter {
        void uploadBackground(File background);

        void applyRoomBackground(int roomId, BackgroundItemBean.BackgroundContentBean bean, int source);
    }

    /** Model backed by the room background APIs. */
    interface BackgroundModel {
        void updateBackground(File background, SafeApiObserver<Object> observer);

        void chooseBackground(int roomId, String backgroundId, int source, ApiObserver<Object> observer);
    }
}
