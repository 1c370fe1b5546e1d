package contract;

import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;

import app.mvp3.BaseView;

/**
 * The lucky-draw rankings (luckiest users and rooms).
 */
public interface LuckRankContract {

    interface LuckRankView extends BaseView {
        void onLoadStart();

        void onLoadEnd();

        /** position is the tab the rankings were loaded for. */
        void onRanksLoaded(UserAndRoomLuckRanks ranks, int position);

        void onError();
    }
}
