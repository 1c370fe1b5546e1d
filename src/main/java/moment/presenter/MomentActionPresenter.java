/*
 * Sends an edit request for a post through a replaceable request model and passes the outcome to
 * each attached view. On success the view gets the post id and list position; on failure it gets
 * only the error code. The model starts as MomentReportImpl and can be replaced through setModel
 * before cancelEdit runs.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import moment.impl.MomentReportImpl;

import app.api.ApiObserver;
import app.moment.api.MomentEditContract;
import app.mvp3.BasePresenter;

public class MomentActionPresenter extends BasePresenter<MomentEditContract.EditView> implements MomentEditContract.EditCancel {
    public MomentEditContract.EditRequest model;

    public MomentActionPresenter(final MomentEditContract.EditView view) {
        super(view);
        this.model = new MomentReportImpl();
    }
    
    @Override
    public void cancelEdit(final String postId, final int type, final int position) {
        // The presenter only passes position to the model and echoes it on success, so the view
        // can find the row the edit refers to; the server's result object is ignored.
        this.model.editMoment(postId, type, position, new ApiObserver<Object>() {
            @Override
            public void onSuccess(final Object result) {
                MomentActionPresenter.this.forEachView(view -> view.showEditDone(postId, position));
            }
            
            @Override
            public void onFailure(final ApiException e) {
                MomentActionPresenter.this.forEachView(view -> view.showEditError(e.getCode()));
            }
        });
    }
    
    public final MomentEditContract.EditRequest getModel() {
        return this.model;
    }
    
    public final void setModel(final MomentEditContract.EditRequest model) {
        this.model = model;
    }
}
