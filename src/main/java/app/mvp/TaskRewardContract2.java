/*
 * Covers task rewards: the api loads reward goods by an optional keyword, batch-sends goods, and
 * loads a card detail by task id and limit. The presenter takes progress, keyword and gift-panel
 * events, and the view shows rewards, send results, status values, an empty state, and a card
 * detail whose list and bean may both be null.
 */
package app.mvp;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.main.bean.TaskRewardGoodsBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import java.util.ArrayList;
import java.util.List;

public interface TaskRewardContract2 {
    interface View2 extends BaseView {
        void showTaskCount(int count);
        /**
         * The wildcard lets the List of TaskRewardGoodsBean from loadTaskRewards be passed as is,
         * and also accepts lists of subtypes.
         */
        void showTaskRewards(@NotNull List<? extends TaskRewardGoodsBean> beans);
        void showSendResults(@NotNull ArrayList<BatchGoodsSendResp> results);
        void showTaskIndex(int status);
        void showTaskStatus(int status);
        void showTaskEmpty();
        void showCardDetail(@Nullable List<CollectionCardDetailItemBean> items, @Nullable CollectionCardDetailBean bean);
    }

    interface Presenter {
        void onTaskProgress(int progress, int reward);
        void onTaskKeyword(@Nullable String keyword);
        void reportGiftPanel(int selected, @Nullable String desc, @NotNull List<? extends BaseGiftPanelBean> gifts);
    }

    interface Api {
        void loadTaskRewards(@Nullable String keyword, @NotNull ApiObserver<List<TaskRewardGoodsBean>> observer);
        /**
         * Has the same parameters as batchSendGoods in GiftWallContract2, including the nullable
         * observer.
         */
        void sendBatchGoods(@NotNull List<BatchGoodsSendReq> reqs, @Nullable ApiObserver<ArrayList<BatchGoodsSendResp>> observer);
        void loadCardDetail(int taskId, int limit, @NotNull ApiObserver<CollectionCardDetailBean> observer);
    }
}
