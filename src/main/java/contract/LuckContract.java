package contract;

import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.telvavan.yindui.shop.bean.RollResultBean;

import java.util.List;

import app.api.ApiObserver;
import app.mvp3.BaseView;

/**
 * Presenter, view and model interfaces of the roll machine: free roll times and prices, the prize
 * history marquee, and rolling once or ten times.
 */
public interface LuckContract {
    interface Presenter {
        void requestLuckInfo(int configId);

        void requestLuckList(int configId);

        /** @param tenMultipy how many of the rolls use free roll times */
        void roll(int configId, int tenMultipy);
    }

    interface View extends BaseView {
        void onLuckTimesSuccess(UserLuckTimesInfoBean luckTimesInfo);

        void onLuckTimesFailed(int code);

        void onLuckHistorySuccess(List<LuckHistoryInfoBean> history);

        void onLuckHistoryFailed(int code);

        void onRollSuccess(RollResultBean result);

        void onRollFailed(int code);
    }

    interface Model {
        void getLuckTimes(int configId, ApiObserver<UserLuckTimesInfoBean> observer);

        void getLuckHistory(int configId, ApiObserver<List<LuckHistoryInfoBean>> observer);

        void roll(int configId, int tenMultipy, ApiObserver<RollResultBean> observer);
    }
}
