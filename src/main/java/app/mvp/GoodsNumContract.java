/*
 * Loads goods data by a String id with a non-null observer; the view gets a ready signal and a
 * remaining count, and the presenter takes a non-null message.
 */
package app.mvp;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface GoodsNumContract {
    interface View2 extends BaseView {
        void showGoodsNumReady();
        void showGoodsNumCount(int remain);
    }

    interface Presenter {
        void showGoodsNumMessage(@NotNull String msg);
    }

    interface Api {
        void loadGoodsNum(@NotNull String goodsId, @NotNull ApiObserver<Object> observer);
    }
}
