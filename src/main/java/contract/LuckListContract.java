package contract;

import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import java.util.List;

/**
 * Who got how much from a room red packet.
 */
public interface LuckListContract {

    interface LuckListView extends BaseView {
        void showLuckList(List<RoomSkyLuckBean> list);

        void onRequestFailed(int code);
    }

    interface Presenter {
        void loadLuckList(String redId);
    }

    /** Model backed by the red packet taker list API. */
    interface SkyLuckModel {
        void getRedUserList(String redId, ApiObserver<List<RoomSkyLuckBean>> observer);
    }
}
