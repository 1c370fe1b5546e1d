/*
 * Presenter that turns repository requests for gift packages, goods sending and goods counts into
 * callbacks on its views through forEachView. Each public method hands the repository its
 * arguments plus an ApiObserver. On success the observer reshapes the result if needed and
 * notifies views. On failure it shows a request-failed toast with the error code before notifying
 * them. No request state is kept here, so results arrive in whatever order the repository
 * completes them.
 */
package app.mall;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import app.api.ApiObserver;
import app.contract.GiftBagContract;
import app.model.GoodsRepository;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import app.util.JsonUtil;

public class GiftBagPresenter extends BasePresenter<GiftBagContract.GiftBagView> implements GiftBagContract.GiftBagPresenter {

    /**
     * Repository used by every request; it is created here when the presenter is built from a
     * view, and supplied by the caller otherwise.
     */
    public final GoodsRepository model;

    public GiftBagPresenter(GiftBagContract.GiftBagView view) {
        super(view);
        model = new GoodsRepository();
    }

    public GiftBagPresenter(GoodsRepository model) {
        this.model = model;
    }

    /**
     * Page and refresh flags pass straight to the repository; the response is a map whose values
     * are each parsed as a JSON array of packages.
     */
    @Override
    public void loadPackages(String type, int pg, boolean refresh) {
        ApiObserver<LinkedHashMap> observer = new ApiObserver<LinkedHashMap>() {
            @Override
            public void onSuccess(LinkedHashMap data) {
                List<PackageInfoBean> packageList = new ArrayList<>();

                for (Object key : data.keySet()) {
                    // Null values are skipped. Each remaining value is re-serialized and parsed as
                    // a list, so a value that is not a JSON array makes parseList throw.
                    Object entry = data.get(String.valueOf(key));
                    if (entry == null) continue;

                    List<PackageInfoBean> infos = JsonUtil.parseList(JsonUtil.toJson(entry), PackageInfoBean.class);
                    // every state other than 2 shares the same sort id
                    for (PackageInfoBean info : infos) {
                        // Sort id rule, for example goods states 0, 2 and 3 give sort ids 1, 2 and
                        // 1.
                        if (info.getGoodsState() != 2)
                            info.setComparatorid(1);
                        else
                            info.setComparatorid(info.getGoodsState());
                    }
                    // Packages from all keys are joined into one list in the map's iteration
                    // order.
                    packageList.addAll(infos);
                }

                forEachView(pkgView -> pkgView.onPackagesLoaded(packageList));
            }
            @Override
            public void onFailure(ApiException e) {
                GuiHelper.showRequestFailedToast(e.getCode());
                forEachView(pkgView -> pkgView.onLoadFailed(e.getCode()));
            }
        };

        model.getPackages(type, pg, refresh, observer);
    }

    @Override
    public void sendGoods(int userId, int goodsId, int goodsNum) {

        model.sendGoods(userId, goodsId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object body) {
                // Success reports back the goods id and count the caller passed in, not anything
                // read from the response body.
                forEachView(view -> view.onWearResult(goodsNum, goodsId));
            }

            @Override
            public void onFailure(ApiException e) {
                GuiHelper.showRequestFailedToast(e.getCode());
                forEachView(view -> view.onError(e.getCode()));
            }
        });
    }

    @Override
    public void loadGoodsNumList(int type, int requestPage, int night) {
        model.getGoodsNumList(type, requestPage, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> body) {
                // The night and requestPage arguments are passed unchanged to the view alongside
                // the list.
                forEachView(view -> view.onGoodsNumChanged(body, night, requestPage));
            }

            @Override
            public void onFailure(ApiException e) {
                GuiHelper.showRequestFailedToast(e.getCode());
                forEachView(view -> view.onCountChanged(e.getCode()));
            }
        });
    }

    @Override
    public void loadGoodsCount(String id) {
        model.getGoodsNum(id, new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onSuccess(List<GoodsNumInfoBean> body) {
                // Passes 0 for both the night and page values, since this single-id request
                // carries neither.
                forEachView(view -> view.onGoodsNumChanged(body, 0, 0));
            }
            @Override
            public void onFailure(ApiException e) {
                GuiHelper.showRequestFailedToast(e.getCode());
                forEachView(view -> view.onCountChanged(e.getCode()));
            }
        });
    }
}
