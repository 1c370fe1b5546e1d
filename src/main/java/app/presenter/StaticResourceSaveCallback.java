/*
 * Reports the outcome of saving a fetched resource, reading the presenter and type from the
 * StaticResourceCallback that created it. A completed save passes its Boolean result to
 * setResourceEnabled for that type; a failed save makes the view showResource(type).
 */
package app.presenter;

import app.api.ApiObserver;

import com.brarito.guigui.base.request.exception.ApiException;

public class StaticResourceSaveCallback extends ApiObserver<Boolean> {

    public final StaticResourceCallback callback;

    public StaticResourceSaveCallback(final StaticResourceCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Boolean success) {
        StaticResourcePresenter presenter = callback.presenter;
        String type = callback.type;
        StaticResourcePresenter.notifySuccess(presenter, v -> v.setResourceEnabled(type, success));
    }

    @Override
    public void onFailure(ApiException ae) {
        StaticResourcePresenter presenter = callback.presenter;
        String type = callback.type;
        StaticResourcePresenter.notifyFailure(presenter, v -> v.showResource(type));
    }
}
