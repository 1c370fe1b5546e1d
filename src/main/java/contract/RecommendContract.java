package contract;

import com.brarito.guigui.main.bean.RecommendLugBean;

import java.util.ArrayList;

import app.mvp3.BaseView;

/**
 * Presenter and view interfaces of the recommended (lug partner) list of the find-CP tab.
 */
public interface RecommendContract {
    interface Presenter {
        void loadRecommend();
    }

    interface View extends BaseView {
        void onLoadRecommendSuccess(ArrayList<RecommendLugBean> datas);

        void onLoadRecommendFailed(int code);
    }
}
