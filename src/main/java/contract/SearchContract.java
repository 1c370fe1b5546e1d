package contract;

import com.brarito.guigui.main.bean.RoomListRespBean;

import java.util.List;

import app.mvp3.BaseView;

/**
 * Presenter and view interfaces of the home search page: the hot-search labels and the
 * recommended rooms shown under them.
 */
public interface SearchContract {
    interface Presenter {
        /** Loads the hot-search labels; the view gets showHotSearch and then shows or hides them. */
        void loadHotSearch();

        /** Loads the recommended rooms again; the view gets showRoomResults or hideRoomResults. */
        void refreshRooms();
    }

    interface SearchView extends BaseView {
        void showHotSearch(List<String> keywords);

        void onHistoryCountChanged(int count);

        void showSearchLabels(int count);

        void hideSearchLabels(int count);

        void onRoomListLoaded(RoomListRespBean data);

        void onRoomCountChanged(int count);

        void showRoomResults(List<RoomListRespBean.CylaRaInfo> list);

        void hideRoomResults(int size);
    }
}
