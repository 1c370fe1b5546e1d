package contract;

import app.api.ApiObserver;
import app.api.SafeApiObserver;
import app.mvp3.BaseView;

import java.io.File;

/**
 * Giving a mic seat its own picture and name.
 */
public interface MicEditContract {

    interface MicEditView extends BaseView {
        void onMicAvatarSuccess(int avatarId);

        void onMicAvatarFailed();

        void onMicNameSuccess(int nameId);

        void onMicNameFailed();
    }

    interface MicEditPresenter {
        void uploadMicAvatar(int roomId, String owner, int roomType, File avatarFile, int avatarId);

        void updateMicName(int roomId, int roomType, int micId, String name, int nameId);
    }

    /** Model backed by the mic picture and mic name APIs. */
    interface MicEditModel {
        void uploadMicrophonePic(int roomId, String owner, int roomType, File picture, SafeApiObserver observer);

        void setMicrophoneName(int roomId, int roomType, int micId, String name, ApiObserver observer);
    }
}
