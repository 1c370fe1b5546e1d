/*
 * Sends a like for a post id through a replaceable request model, starting as MomentDeleteImpl.
 * Each attached view gets the post id on success or the error code on failure. The server's result
 * object is ignored.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import moment.impl.MomentDeleteImpl;

import app.api.ApiObserver;
import app.moment.api.MomentLikeContract;
import app.mvp3.BasePresenter;

public class PostRequestPresenter extends BasePresenter<MomentLikeContract.LikeView> implements MomentLikeContract.LikeCancel {
    public MomentLikeContract.LikeRequest model;

    public PostRequestPresenter(final MomentLikeContract.LikeView view) {
        super(view);
        this.model = new MomentDeleteImpl();
    }
    
    @Override
    public void cancelLike(final String postId) {
        this.model.likeMoment(postId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(final Object result) {
                // Views get back the id that was sent, not anything from the response.
                PostRequestPresenter.this.forEachView(view -> view.showLiked(postId));
            }
            
            @Override
            public void onFailure(final ApiException e) {
                PostRequestPresenter.this.forEachView(view -> view.showLikeError(e.getCode()));
            }
        });
    }
    
    public final MomentLikeContract.LikeRequest getModel() {
        return this.model;
    }
    
    public final void setModel(final MomentLikeContract.LikeRequest model) {
        this.model = model;
    }
}
