/*
 * Loads one page of a user's praise list through a PraiseListApiImpl model and forwards the result
 * to the view. On success the PageBean goes to showPraiseItems as received; on failure the error
 * code goes to showPraiseCount. Both outcomes are wrapped in a ViewAction and passed to the
 * inherited forEachView.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.PraiseListApiImpl;
import app.mvp.PraiseListContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;

public class PraiseListPresenter extends BasePresenter<PraiseListContract.PraiseListView2> implements PraiseListContract.PraiseListPresenter {

    public PraiseListContract.PraiseListModel model;

    public PraiseListPresenter(PraiseListContract.PraiseListView2 view) {
        super(view);
        model = new PraiseListApiImpl();
    }

    @Override
    public void loadPraiseList(int uid, int page, int pageSize) {
        // uid, page and pageSize go to the model unchecked, so the caller must meet whatever
        // paging base and bounds the model expects.
        model.requestPraiseList(uid, page, pageSize, new ApiObserver<PageBean<UserPraiseListBean>>() {
            @Override
            public void onSuccess(PageBean<UserPraiseListBean> data) {
                postPraiseSuccess(new ViewAction<PraiseListContract.PraiseListView2>() {
                    @Override
                    public void run(PraiseListContract.PraiseListView2 view) {
                        // data is passed on without a null check, so the view has to cope with an
                        // empty or null page.
                        view.showPraiseItems(data);
                    }
                });
            }

            @Override
            public void onFailure(ApiException e) {
                postPraiseError(new ViewAction<PraiseListContract.PraiseListView2>() {
                    @Override
                    public void run(PraiseListContract.PraiseListView2 view) {
                        view.showPraiseCount(e.getCode());
                    }
                });
            }
        });
    }

    private void postPraiseSuccess(ViewAction<PraiseListContract.PraiseListView2> action) {
        forEachView(action);
    }

    private void postPraiseError(ViewAction<PraiseListContract.PraiseListView2> action) {
        forEachView(action);
    }
}
