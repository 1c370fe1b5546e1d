/*
 * The presenter takes a keyword, page and page size, the model hands back a RoomListRespBean
 * through an ApiObserver, and the view shows the rooms or an error code.
 */
package contract;

import com.brarito.guigui.main.bean.RoomListRespBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Searching voice rooms by keyword, page by page.
 */
public interface RoomListContract {

    interface RoomListView extends BaseView {
        void showRooms(RoomListRespBean rooms);

        void showError(int code);
    }

    interface RoomListPresenter {
        void searchRooms(String keyword, int page, int pageSize);
    }

    interface Model {
        void searchRooms(String keyword, int page, int pageSize, ApiObserver<RoomListRespBean> observer);
    }

    /** Model backed by the room search API. */
    interface Bridge extends Model {
        void searchVoiceRoomsByKeyword(String keyword, int page, int pageSize, ApiObserver<RoomListRespBean> observer);

        /**
         * Forwards every argument unchanged to searchVoiceRoomsByKeyword, so a Bridge implementer
         * only writes the API-named method; overriding searchRooms would bypass it.
         */
        @Override
        default void searchRooms(String keyword, int page, int pageSize, ApiObserver<RoomListRespBean> observer) {
            searchVoiceRoomsByKeyword(keyword, page, pageSize, observer);
        }
    }
}
