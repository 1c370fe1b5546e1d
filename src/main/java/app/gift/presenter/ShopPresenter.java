/*
 * Runs four shop and goods queries and passes each result, or its error code, to every attached
 * view through forEachView. loadRollState goes through GoodsNumService and also reports its
 * outcome to ReportHelper under the caller's eventId: 0 on success, the error code on failure. The
 * other three go through ShopApi and only update the view. Request arguments are captured by the
 * observers and sent back to the view with the data.
 */
package app.gift.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.telvavan.yindui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.List;

import api.contract.ShopContracts;
import app.api.ApiObserver;
import app.mall.ShopGoodsPresenter;
import app.mvp3.BasePresenter;

import goods.GoodsNumService;

import model.ShopApi;

import app.report.ReportHelper;

public class ShopPresenter extends BasePresenter<ShopContracts.ShopView> implements ShopContracts.ShopLoadApi {

    /**
     * Both request helpers are created in the constructor; goodsNumService is final, while shopApi
     * can be reassigned.
     */
    public ShopContracts.ShopRequestApi shopApi;
    public final GoodsNumService goodsNumService;
    public ShopGoodsPresenter rollService;

    public ShopPresenter(ShopContracts.ShopView view) {
        super(view);
        shopApi = new ShopApi();
        goodsNumService = new GoodsNumService();
    }

    @Override
    public void loadRollState(int eventId, int typeId, int page, int pageSize) {
        goodsNumService.loadGoodsNums(typeId, page, pageSize, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> data) {
                // On success the report is sent before the view update; on failure the view is
                // updated first and then the code is reported.
                ReportHelper.INSTANCE.report(eventId, 0);
                // eventId, typeId and page are echoed back with the list, so the view gets the
                // request's own paging values.
                forEachView(view -> view.showGoodsNumInfo(eventId, typeId, data, page));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onGoodsLoaded(e.getCode()));
                ReportHelper.INSTANCE.report(eventId, e.getCode());
            }
        });
    }

    @Override
    public void loadTreasureUsers(int goodsPackId, List<Integer> userIds) {
        shopApi.requestTreasure(goodsPackId, userIds, new ApiObserver<TreasureBean>() {
            @Override
            public void onSuccess(TreasureBean data) {
                // The TreasureBean is passed to the view as received, with no check for null.
                forEachView(view -> view.showTreasure(data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onTreasureLoaded(e.getCode()));
            }
        });
    }

    @Override
    public void loadRollRecord(int packageType, int page, int pageSize, int targetId, int order) {
        shopApi.requestRoll(packageType, page, pageSize, targetId, order, new ApiObserver<RollResultBean>() {
            @Override
            public void onSuccess(RollResultBean data) {
                // The request's packageType and pageSize come back with the result, but page and
                // targetId do not.
                forEachView(view -> view.showRollResult(packageType, pageSize, data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onRollFailed(e.getCode()));
            }
        });
    }

    @Override
    public void loadGoodsCount(int goodsId, int toUserId) {
        shopApi.requestGoodsPack(goodsId, toUserId, new ApiObserver<GoodsPack>() {
            @Override
            public void onSuccess(GoodsPack data) {
                // goodsId and toUserId are echoed so the view can pair the pack with the request
                // that produced it.
                forEachView(view -> view.showGoodsPack(goodsId, toUserId, data));
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> view.onRollStarted(e.getCode()));
            }
        });
    }
}
