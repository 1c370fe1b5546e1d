/*
 * Loads a post's details by id and type. On success the likes and comments are run through the
 * shared MomentSettingManager before the bean goes to each attached view. A null response is
 * delivered to the view as a null detail rather than as an error; a failure delivers only the
 * error code.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentLikeBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;

import app.media.MomentSettingManager;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.moment.api.MomentDetailContract;
import app.mvp3.BasePresenter;

import moment.impl.MomentDetailImpl;

public class MomentDetailPresenter extends BasePresenter<MomentDetailContract.View> implements MomentDetailContract.DetailCancel {
    public MomentDetailImpl model;

    public MomentDetailPresenter(final MomentDetailContract.View view) {
        super(view);
        this.model = new MomentDetailImpl();
    }
    
    @Override
    public void cancelDetail(final String postId, final int type) {
        this.model.fetchMomentDetail(postId, type, new ApiObserver<MomentPostDetailBean>() {
            @Override
            public void onSuccess(final MomentPostDetailBean bean) {
                if (bean != null) {
                    final List<MomentLikeBean> likes = bean.getLikes();
                    final MomentSettingManager manager = MomentSettingManager.INSTANCE;
                    // processLikes reads the original likes before the clear. Its result then
                    // refills the same list object the bean already holds, so anything holding
                    // bean.getLikes() sees the processed entries.
                    final ArrayList<MomentLikeBean> processedLikes = manager.processLikes(likes);
                    bean.getLikes().clear();
                    bean.getLikes().addAll(processedLikes);
                    // Comments go through the same order: process first, then clear and refill the
                    // bean's own list.
                    final ArrayList<MomentCommentBean> processedComments = manager.processComments(bean.getComments());
                    bean.getComments().clear();
                    bean.getComments().addAll(processedComments);
                    MomentDetailPresenter.this.forEachView(view -> view.showMomentDetail(bean));
                }
                else {
                    // The view must handle a null detail, because a successful call with no body
                    // takes this branch.
                    MomentDetailPresenter.this.forEachView(view -> view.showMomentDetail(null));
                }
            }
            
            @Override
            public void onFailure(final ApiException e) {
                MomentDetailPresenter.this.forEachView(view -> view.showDetailError(e.getCode()));
            }
        });
    }
}
