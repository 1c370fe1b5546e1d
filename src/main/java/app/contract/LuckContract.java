/*
 * Declares only the asynchronous model side of the lucky draw: each call returns nothing and
 * delivers its typed result, or its failure, to the ApiObserver it is given.
 */
package app.contract;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;

import app.api.ApiObserver;

/**
 * The room lucky draw's data: rankings, draw chances, the wheel, drawing and the prize history.
 */
public interface LuckContract {

    interface LuckModel {
        /** Both rankings in one result. */
        void getUserAndRoomLuckRanks(ApiObserver<UserAndRoomLuckRanks> observer);

        /**
         * The user ranking alone, without the room ranking that getUserAndRoomLuckRanks bundles
         * with it in one result.
         */
        void getUserLuckRanks(ApiObserver<UserLuckRanksInfoBean> observer);

        /**
         * The room ranking alone.
         */
        void getRoomLuckRanks(ApiObserver<RoomLuckRanksInfoBean> observer);

        void getLuckTimes(int type, ApiObserver<UserLuckTimesInfoBean> observer);

        void getLuckGoodsTurntable(int type, ApiObserver<LuckGoodsTurntableDatas> observer);

        /**
         * A draw in the room roomId, answered with one UserLuckGoodsInfoBean for the goods.
         */
        void getLuckRoomDraw(int roomId, int priceId, int type, int count, ApiObserver<UserLuckGoodsInfoBean> observer);

        /**
         * One page of prize history, typed as a PageBean of LuckGoodsInfoBean.
         */
        void getLuckUserHistory(String nameLike, int pageNum, int pageCount, ApiObserver<PageBean<LuckGoodsInfoBean>> observer);
    }
}
