package contract;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import org.json.JSONObject;

/**
 * Changing a room's settings (tags, password, effects, play text, ...): the settings panels
 * send the changed room attributes, keyed by attribute number, and hear whether the server
 * took them.
 */
public interface PlayContract {

    interface PlayView extends BaseView {
        void onUpdateSuccess();

        void onUpdateFailed(ApiException e);
    }

    interface PlayPresenter {
        /**
         * Sends the changed attributes; tagId is the picked room tag, or null/empty to leave
         * the tags alone.
         */
        void updateRoomInfo(String tagId, JSONObject jsonObject);
    }

    /** Model backed by the room admin update API. */
    interface PlayModel {
        void updateRoomInfo(String tagId, JSONObject jsonObject, ApiObserver<Object> observer);
    }
}
