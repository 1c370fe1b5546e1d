/*
 * Requests a follow list for a user id from FollowApiImpl and pushes the result into the attached
 * views through forEachView. Success delivers the whole response bean to showFollowList, and any
 * failure, whatever its code, is shown as the empty state.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.FollowApiImpl;
import app.mvp.MyFollowContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;

public class MyFollowPresenter extends BasePresenter<MyFollowContract.MyFollowView> implements MyFollowContract.MyFollowPresenter {

    /**
     * Public and not final, so a different model can be swapped in; followUser reads it at call
     * time.
     */
    public MyFollowContract.MyFollowModel model;

    public MyFollowPresenter(MyFollowContract.MyFollowView view) {
        super(view);
        this.model = new FollowApiImpl();
    }

    @Override
    public void followUser(long userId) {
        // The only request made is requestFollowList for userId, and no other state of the
        // presenter is touched here.
        model.requestFollowList(userId, new ApiObserver<MyFollowRespBean>() {
            @Override public void onSuccess(MyFollowRespBean t) { forEachView(new ViewAction<MyFollowContract.MyFollowView>() {
                @Override public void run(MyFollowContract.MyFollowView view) { handleSuccess(t, view); }
                private static void handleSuccess(MyFollowRespBean bean, MyFollowContract.MyFollowView view) {
                    view.showFollowList(bean);
                }
            }); }
            @Override public void onFailure(ApiException e) { forEachView(new ViewAction<MyFollowContract.MyFollowView>() {
                @Override public void run(MyFollowContract.MyFollowView view) { handleEmpty(view); }
                private static void handleEmpty(MyFollowContract.MyFollowView view) {
                    view.showEmpty();
                }
            }); }
        });
    }
}
