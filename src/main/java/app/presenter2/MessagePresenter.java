/*
 * Runs three requests against one model for a misc setting screen: querying by type, submitting a
 * value for a type, and loading a list of IDs. A successful query or submit first triggers a
 * certification reload on the shared GameCertificationManager instance and then notifies the
 * views. The ID load passes its list straight through. Errors reach the views as codes, with
 * submit and ID-load failures sharing showMiscStatus.
 */
package app.presenter2;

import app.api.ApiObserver;
import app.api.impl.UserRequestAdapter;
import app.gift2.GameCertificationManager;
import app.mvp.MiscContract;
import app.mvp3.BasePresenter;

import com.brarito.guigui.base.request.exception.ApiException;

import java.util.List;

public class MessagePresenter extends BasePresenter<MiscContract.View2> implements MiscContract.Presenter {

    /**
     * Public and non-final; every request reads it at call time.
     */
    public MiscContract.Api model;

    public MessagePresenter(MiscContract.View2 view) {
        super(view);
        model = new UserRequestAdapter();
    }

    @Override
    public void onMiscSelected(int type) {
        model.queryMisc(type, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                // It is called before the views are notified, so it has already returned by the
                // time showMiscEmpty runs. A failed query skips it.
                GameCertificationManager.INSTANCE.loadCertifications();
                forEachView(view -> {
                    view.showMiscEmpty();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showMiscCount(e.getCode());
                });
            }
        });
    }

    @Override
    public void onMiscChanged(int type, String value) {
        model.submitMisc(type, value, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                GameCertificationManager.INSTANCE.loadCertifications();
                forEachView(view -> {
                    view.showMiscDone();
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showMiscStatus(e.getCode());
                });
            }
        });
    }

    @Override
    public void onMiscRefresh() {
        model.loadMiscIds(new ApiObserver<List<Integer>>() {
            @Override
            public void onSuccess(List<Integer> list) {
                forEachView(view -> {
                    view.showMiscIds(list);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                forEachView(view -> {
                    view.showMiscStatus(e.getCode());
                });
            }
        });
    }
}
