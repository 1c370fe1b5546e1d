/*
 * Saves and loads post settings through a replaceable request model, starting as
 * MomentSettingImpl. Saving a single item wraps it in a one-element list and takes the same path
 * as saving many. After a save, views get back the list that was submitted: alone on success, or
 * with the error code on failure. Loading delivers the server's list or an error code through
 * separate view callbacks.
 */
package moment.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.MomentSettingBean;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.moment.api.MomentSettingContract;
import app.mvp3.BasePresenter;

import moment.impl.MomentSettingImpl;

public class MomentSettingPresenter extends BasePresenter<MomentSettingContract.MomentSettingView> implements MomentSettingContract.SettingCancel {
    public MomentSettingContract.SettingSaveRequest model;

    public MomentSettingPresenter(final MomentSettingContract.MomentSettingView view) {
        super(view);
        this.model = new MomentSettingImpl();
    }
    
    @Override
    public void cancelSettingItem(final MomentSettingBean bean) {
        // A fresh one-element list lets cancelSettings serve both cases, so views always receive a
        // list even when only one item changed.
        final ArrayList<MomentSettingBean> settings = new ArrayList<>();
        settings.add(bean);
        this.cancelSettings(settings);
    }
    
    @Override
    public void cancelSettings(final List<MomentSettingBean> listBean) {
        this.model.saveSettings(listBean, new ApiObserver<Object>() {
            @Override
            public void onSuccess(final Object t) {
                // The server's response object is ignored; views are shown the settings that were
                // submitted.
                MomentSettingPresenter.this.forEachView(view -> view.showSettings(listBean));
            }
            
            @Override
            public void onFailure(final ApiException e) {
                // Save failures pass the submitted list along with the code, through a different
                // callback than fetch failures use at the end of this class.
                MomentSettingPresenter.this.forEachView(view -> view.showSettingItems(listBean, e.getCode()));
            }
        });
    }
    
    @Override
    public void cancelSettingsFetch() {
        this.model.fetchSettings(new ApiObserver<List<MomentSettingBean>>() {
            @Override
            public void onSuccess(final List<MomentSettingBean> t) {
                // The fetched list goes to the view exactly as the model delivered it.
                MomentSettingPresenter.this.forEachView(view -> view.showSavedSettings(t));
            }
            
            @Override
            public void onFailure(final ApiException e) {
                MomentSettingPresenter.this.forEachView(view -> view.showSettingError(e.getCode()));
            }
        });
    }
    
    public final MomentSettingContract.SettingSaveRequest getModel() {
        return this.model;
    }
    
    public final void setModel(final MomentSettingContract.SettingSaveRequest model) {
        this.model = model;
    }
}
