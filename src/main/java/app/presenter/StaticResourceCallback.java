/*
 * Handles the fetch result for one resource type for a StaticResourcePresenter. A null body turns
 * the type off on the view with setResourceEnabled(type, false); a body goes to the presenter's
 * model to save, with a StaticResourceSaveCallback reporting the outcome; a failed request makes
 * the view showResource(type).
 */
package app.presenter;

import app.api.ApiObserver;
import app.util.Logger;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.StaticResourceBean;

public class StaticResourceCallback extends ApiObserver<StaticResourceBean> {

    public final StaticResourcePresenter presenter;
    public final String type;

    public StaticResourceCallback(final StaticResourcePresenter presenter, final String type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onSuccess(StaticResourceBean staticResourceBean) {
        if (staticResourceBean == null) {
            Logger.error("StaticResourceManager__", ("静态资源dataInfo ==null，type：") + type);
            StaticResourcePresenter.notifyError(presenter, v -> v.setResourceEnabled(type, false));
            return;
        }
        StaticResourcePresenter.getModel(presenter).saveResource(type, staticResourceBean, new StaticResourceSaveCallback(this));
    }

    @Override
    public void onFailure(ApiException ae) {
        Logger.error("StaticResourceManager__", ("静态资源Http请求失败，type：") + type);
        StaticResourcePresenter.notifyEmpty(presenter, v -> v.showResource(type));
    }
}
