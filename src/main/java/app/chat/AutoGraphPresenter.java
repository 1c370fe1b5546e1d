/*
 * Drives a signing screen through AutoGraphGoodsBridge. loadAutoGraph fetches the day list and
 * normalises each entry's status and label, sign submits one entry, and loadGoods requests goods
 * for an entry's sign date. Each network result arrives on an ApiObserver whose callbacks reach
 * views only through forEachView. Successful sign and goods calls also ask BackpackManager to
 * refresh packages.
 */
package app.chat;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import app.api.ApiObserver;
import app.gift2.BackpackManager;
import app.mvp3.BasePresenter;
import app.util.GuiHelper;
import bridge.main.AutoGraphGoodsBridge;
import contract.AutoGraphContract;

import java.util.List;

public class AutoGraphPresenter extends BasePresenter<AutoGraphContract.View> implements AutoGraphContract.Presenter {
    public final AutoGraphGoodsBridge model;

    public AutoGraphPresenter(AutoGraphContract.View view) {
        super(view);
        this.model = new AutoGraphGoodsBridge();
    }

    @Override
    public void loadGoods(AutoGraphBean.Result bean) {
        // Only the entry's sign date is sent. On success the response is used only to update goods
        // counts, and the list given to the view comes from the bean passed in.
        this.model.redoAutoGraph(bean.getSignDate(), new ApiObserver<List<GoodsNumInfoBean>>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> view.onLoadGoodsFailed(e));
            }

            @Override
            public void onSuccess(List<GoodsNumInfoBean> goodsNumInfoBeanList) {
                forEachView((view) -> {
                    // This runs inside the forEachView callback, so the package refresh and goods
                    // update happen on each callback invocation rather than once per response.
                    BackpackManager.getInstance().requestPackages(false);
                    GuiHelper.updateGoodsNumList(goodsNumInfoBeanList);
                    view.onLoadGoodsSuccess(bean.getLists());
                });
            }
        });
    }

    @Override
    public void sign(AutoGraphBean.Result bean) {
        this.model.signAutoGraph(bean.getSignDate(), new ApiObserver() {
            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> view.onSignFailed(e));

            }

            @Override
            public void onSuccess(Object result) {
                forEachView((view) -> {
                    BackpackManager.getInstance().requestPackages(false);
                    // The local entry is set to 3, the same value loadAutoGraph gives entries the
                    // server reported as 1, so the view can redraw from bean.getLists() without a
                    // refetch.
                    bean.setStatus(3);
                    view.onSignSuccess(bean.getLists());
                });
            }
        });
    }

    @Override
    public void loadAutoGraph() {
        this.model.fetchAutoGraph(new ApiObserver<AutoGraphBean>() {
            @Override
            public void onFailure(ApiException e) {
                forEachView((view) -> view.onLoadAutoGraphFailed(e));

            }

            @Override
            public void onSuccess(AutoGraphBean autoGraphBean) {
                forEachView((view) -> {
                    List<AutoGraphBean.Result> lists = autoGraphBean.getResult();
                    for (int i = 0; i < lists.size(); i++) {
                        // Labels are 1-based: the entry at index 0 fills the format string with 1,
                        // and index 4 fills it with 5. An empty result list skips the loop, but
                        // the view is still notified.
                        lists.get(i).setCurrentDay(String.format(GuiHelper.getAppString(R.string.text_the_first_day), Integer.valueOf(i + 1)));
                        AutoGraphBean.Result result = lists.get(i);
                        // The order of these checks matters. Status 3 becomes 4 before status 1
                        // becomes 3, so an entry that starts at 1 ends at 3. If the checks were
                        // reversed, a 1 would turn into 3 and then into 4.
                        if (result.getStatus() == 3) {
                            result.setStatus(4);
                        }
                        if (result.getStatus() == 1) {
                            result.setStatus(3);
                        }
                    }
                    view.onLoadAutoGraphSuccess(autoGraphBean);
                });
            }
        });
    }
}
