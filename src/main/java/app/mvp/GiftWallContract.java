/*
 * Declares a gift wall load. The model fetches a List<GiftWallBean>. saveGiftWall takes such a
 * list and answers with a SparseArray<List<GiftWallInfo>>, the type showGiftWallInfo accepts. The
 * view also shows two int counts.
 */
package app.mvp;

import android.util.SparseArray;

import app.api.ApiObserver;
import app.mvp3.BaseView;

import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import java.util.List;

public interface GiftWallContract {
    interface GiftWallPresenter {
        void fetchWallData();

        void handleWallBeans(List<GiftWallBean> giftWallBeans);
    }

    interface GiftWallModel {
        void loadGiftWall(ApiObserver<List<GiftWallBean>> observer);

        void saveGiftWall(List<GiftWallBean> giftWallBeans, ApiObserver<SparseArray<List<GiftWallInfo>>> observer);
    }

    interface GiftWallView extends BaseView {
        void showGiftWallInfo(SparseArray<List<GiftWallInfo>> wallInfoList);

        void showGiftCount(int count);

        void showUnlockCount(int unlockCount);
    }
}
