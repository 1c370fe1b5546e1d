/*
 * Fetches a list of tag strings for a given type through a fixed PostTagImpl model. Each attached
 * view gets that list, or the error code on failure. No state is kept beyond the model.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import moment.impl.PostTagImpl;

import java.util.List;

import app.api.ApiObserver;
import app.moment.api.MomentTagContract;
import app.mvp3.BasePresenter;

public final class MomentLikeUserPresenter extends BasePresenter<MomentTagContract.View> implements MomentTagContract.TagCancel {
    public final PostTagImpl model;

    public MomentLikeUserPresenter(final MomentTagContract.View view) {
        super(view);
        this.model = new PostTagImpl();
    }
    
    public final PostTagImpl getModel() {
        return this.model;
    }
    
    @Override
    public void cancelFetchTags(final int type) {
        this.model.fetchTags(type, new ApiObserver<List<String>>() {
            @Override
            public void onSuccess(final List<String> t) {
                // The list reaches the view exactly as the model delivered it, with no null or
                // empty check here.
                MomentLikeUserPresenter.this.forEachView(view -> view.showTags(t));
            }
            
            @Override
            public void onFailure(final ApiException e) {
                MomentLikeUserPresenter.this.forEachView(view -> view.showTagError(e.getCode()));
            }
        });
    }
}
