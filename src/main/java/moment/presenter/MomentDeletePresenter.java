/*
 * Removes a post through a fixed MomentSuperDeleteImpl model using a SupperDelMomentRequest. Each
 * attached view then gets either the same request object on success or the error code on failure.
 * The model is final, so it cannot be replaced.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;

import moment.impl.MomentSuperDeleteImpl;

import app.api.ApiObserver;
import app.mvp3.BasePresenter;

import app.moment.api.MomentRemoveContract;

public final class MomentDeletePresenter extends BasePresenter<MomentRemoveContract.RemoveView> implements MomentRemoveContract.RemoveCancel {
    public final MomentSuperDeleteImpl model;

    public MomentDeletePresenter(final MomentRemoveContract.RemoveView view) {
        super(view);
        this.model = new MomentSuperDeleteImpl();
    }
    
    public final MomentSuperDeleteImpl getModel() {
        return this.model;
    }
    
    @Override
    public void cancelRemove(final SupperDelMomentRequest delBean) {
        this.model.removeMoment(delBean, new ApiObserver<Object>() {
            @Override
            public void onSuccess(final Object result) {
                // The view gets back the request it sent, not anything from the server, whose
                // result object is ignored. It must work out what was removed from that request.
                MomentDeletePresenter.this.forEachView(view -> view.showRemoveDone(delBean));
            }
            
            @Override
            public void onFailure(final ApiException e) {
                MomentDeletePresenter.this.forEachView(view -> view.showRemoveError(e.getCode()));
            }
        });
    }
}
