/*
 * Describes a gift wall. The presenter receives wall data, a count and gift-panel selections,
 * while the view shows counts, grouped gifts and batch send outcomes. The api sends a list of
 * BatchGoodsSendReq in one call; its observer, which may be null, receives an ArrayList of
 * BatchGoodsSendResp, the type showSendResult accepts as a nullable List.
 */
package app.mvp;

import android.util.SparseArray;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;

import java.util.ArrayList;
import java.util.List;

public interface GiftWallContract2 {
    interface View2 extends BaseView {
        void showSendCount(int count);
        void showLikeCount(int count);
        void showGiftCount(int count);
        /**
         * Groups are keyed by int in an Android SparseArray, and each group holds a list typed
         * only as Object.
         */
        void showGiftGroups(@NotNull SparseArray<List<Object>> groups);
        void showSendResult(boolean success, @Nullable List<BatchGoodsSendResp> results);
    }

    interface Presenter {
        void showGiftWall(@Nullable ArrayList<GiftWallInfo> gifts);
        void showGiftWallCount(int count);
        void showGiftPanel(int selected, @Nullable String desc, @NotNull List<? extends BaseGiftPanelBean> gifts);
    }

    interface Api {
        void batchSendGoods(@NotNull List<BatchGoodsSendReq> reqs, @Nullable ApiObserver<ArrayList<BatchGoodsSendResp>> observer);
    }
}
