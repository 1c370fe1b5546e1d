/*
 * Requests one page of shop goods by page number and page size and forwards the result to the
 * views through forEachView. A failed request forwards its error code instead.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.ShopGoodsListFetcher;
import app.mvp.ShopGoodsContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * 获取戒指商品列表数据
 */
public final class ShopInfoPresenter extends BasePresenter<ShopGoodsContract.View2> implements ShopGoodsContract.Presenter {
    /**
     * Holds a fixed label set in the constructor; in the code shown it is only exposed through
     * getTag.
     */
    @NotNull
    public final String tag;

    @NotNull
    public final ShopGoodsListFetcher model = new ShopGoodsListFetcher();

    public ShopInfoPresenter(@NotNull ShopGoodsContract.View2 view) {
        super(view);
        // This follows super(view), so the base constructor has already received the view before a
        // null view throws here.
        Intrinsics.checkNotNullParameter(view, "view");
        tag = "ShopInfoByRingTokenPresenter";
    }

    @Override
    public void onShopGoodsPage(int page, int pageSize) {
        model.loadShopGoods(page, pageSize, new ApiObserver<List<ShopGoodsInfoListBean>>() {
            @Override
            public void onSuccess(final List<ShopGoodsInfoListBean> list) {
                // A null or empty page is replaced by a new ArrayList each time rather than a
                // shared instance, so views always get a non-null list.
                if (list != null && !list.isEmpty()) {
                    forEachView((ShopGoodsContract.View2 view) -> {
                        view.showShopGoods(list);
                    });
                } else {
                    forEachView((ShopGoodsContract.View2 view) -> {
                        view.showShopGoods(new ArrayList<>());
                    });
                }
            }

            @Override
            public void onFailure(ApiException exception) {
                // Throws before any view is notified if the exception is null.
                Intrinsics.checkNotNullParameter(exception, "e");
                forEachView((ShopGoodsContract.View2 view) -> {
                    view.showShopCount(exception.getCode());
                });
            }
        });
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    @NotNull
    public final ShopGoodsListFetcher getModel() {
        return model;
    }
}
