/*
 * Declares only the view side of the lucky-draw ranking screen. The callbacks cover load progress,
 * results, error and empty states, pull-to-refresh, and the goods, turntable and roll-times data
 * shown next to the rankings.
 */
package contract;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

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

        /**
         * Error and empty take no arguments, so the view gets no error code or reason from them.
         */
        void onError();

        void onEmpty();

        void onRefresh();

        void onRefreshFinished();

        /**
         * Goods arrive as one PageBean page of LuckGoodsInfoBean per call rather than as a full
         * list.
         */
        void onGoodsPage(PageBean<LuckGoodsInfoBean> goodsInfoBeanPageBean);

        void onGoodsInfo(UserLuckGoodsInfoBean userLuckGoodsInfoBean);

        void onTabChanged(int goldTimes);

        void onRoomRankInfo(RoomLuckRanksInfoBean roomLuckRankInfo);

        void onUserRankInfo(UserLuckRanksInfoBean userLuckRanksInfoBean);

        void onTurntableData(LuckGoodsTurntableDatas luckGoodsInfoBeans);

        void onTimesInfo(UserLuckTimesInfoBean userLuckTimesInfoBean);
    }
}
