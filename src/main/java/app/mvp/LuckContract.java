/*
 * Covers a luck feature whose api extends BaseModel and loads goods, a result, and a history
 * filtered by an int status; goods and result share the UserLuckGoodsInfoBean type. The presenter
 * takes refresh, start and status selection events, and the view shows the goods, result, history
 * list, count, state and index.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseModel;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;

import java.util.List;

public interface LuckContract {
    interface View2 extends BaseView {
        void showLuckGoods(UserLuckGoodsInfoBean bean);
        void showLuckCount(int count);
        void showLuckState(int state);
        void showLuckIndex(int status);
        void showLuckResult(UserLuckGoodsInfoBean respond);
        void showLuckHistory(List<LuckHistoryInfoBean> list);
    }

    interface Presenter {
        void onLuckRefresh();
        void onLuckStart();
        void onLuckSelected(int status);
    }

    interface Api extends BaseModel {
        void loadLuckGoods(ApiObserver<UserLuckGoodsInfoBean> observer);
        void loadLuckResult(ApiObserver<UserLuckGoodsInfoBean> observer);
        void loadLuckHistory(int status, ApiObserver<List<LuckHistoryInfoBean>> observer);
    }
}
