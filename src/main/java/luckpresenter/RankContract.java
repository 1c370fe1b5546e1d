package luckpresenter;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

import app.mvp.LuckContract;

/**
 * The view of the room luck draw panel: what LuckDrawPresenter delivers (times, turntable goods,
 * draw results; failed draws through showLuckState) plus the rank and history callbacks the panel
 * shares with the luck rank views.
 */
public interface RankContract {

    interface View2 extends LuckContract.View2 {
        void onEmpty();

        void onRefresh();

        void onRefreshFinished();

        void onRanksLoaded(UserAndRoomLuckRanks ranks, int position);

        void onTimesInfo(UserLuckTimesInfoBean userLuckTimesInfoBean);

        void onGoodsInfo(UserLuckGoodsInfoBean userLuckGoodsInfoBean);

        void onLoadStart();

        void onLoadEnd();

        void onUserRankInfo(UserLuckRanksInfoBean userLuckRanksInfoBean);

        void onRoomRankInfo(RoomLuckRanksInfoBean roomLuckRanksInfoBean);

        void onTurntableData(LuckGoodsTurntableDatas datas);

        void onGoodsPage(PageBean<LuckGoodsInfoBean> pageBean);

        void onDraw();
    }
}
