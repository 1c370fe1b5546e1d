/*
 * Sends a code to the server through the model and passes the outcome to every attached view: the
 * Integer result on success, the error code on failure.
 */
package lantaren.presenter;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api.ApiObserver;
import app.luck.CountApiImpl;
import app.mvp3.BasePresenter;

import contract.CodeCheckContract;

public class CodeCheckPresenter
        extends BasePresenter<CodeCheckContract.CodeCheckView>
        implements CodeCheckContract.CodeCheckPresenter {

    public CodeCheckContract.RedOpenModel model;

    public CodeCheckPresenter(CodeCheckContract.CodeCheckView view) {
        super(view);
        // The model is built in the constructor and held in a public field, so it can be swapped
        // before checkCode is called.
        this.model = new CountApiImpl();
    }

    @Override
    public void checkCode(String code) {
        // The gold the server answers is passed to the views. A failure forwards
        // only its error code.
        model.updateRedOpen(code, new ApiObserver<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                forEachView(v -> v.onOpenSuccess(result));
            }
            @Override
            public void onFailure(ApiException e) {
                forEachView(v -> v.onCheckFailed(e.getCode()));
            }
        });
    }
}
