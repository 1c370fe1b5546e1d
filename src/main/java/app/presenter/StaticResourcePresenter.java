/*
 * Presenter that starts the fetch-then-save chain for a resource type. deleteResource asks the
 * StaticResourceUpdater model to fetch that type and hands the answer to a StaticResourceCallback,
 * which saves it through the same model and reports via a StaticResourceSaveCallback. The static
 * helpers give those callbacks the model and forEachView; the four notify methods behave
 * identically and only label which outcome is being reported.
 */
package app.presenter;

import app.bridge.StaticResourceUpdater;
import app.contract.ResourceContract;
import app.mvp3.BasePresenter;

public class StaticResourcePresenter extends BasePresenter<ResourceContract.ResourceView>
        implements ResourceContract.Deleter {

    /**
     * Public and not final, so it can be swapped after construction; the callbacks read it through
     * getModel when they run.
     */
    public ResourceContract.Fetcher model;

    public StaticResourcePresenter(ResourceContract.ResourceView view) {
        super(view);
        this.model = new StaticResourceUpdater();
    }

    @Override
    public void deleteResource(String type) {
        model.fetchResource(type, new StaticResourceCallback(this, type));
    }

    // Accessors used by the callback classes, which cannot reach the protected members directly.
    public static ResourceContract.Fetcher getModel(StaticResourcePresenter presenter) {
        return presenter.model;
    }

    public static void notifyError(StaticResourcePresenter presenter, BasePresenter.ViewAction<ResourceContract.ResourceView> viewAction) {
        presenter.forEachView(viewAction);
    }

    public static void notifySuccess(StaticResourcePresenter presenter, BasePresenter.ViewAction<ResourceContract.ResourceView> viewAction) {
        presenter.forEachView(viewAction);
    }

    public static void notifyFailure(StaticResourcePresenter presenter, BasePresenter.ViewAction<ResourceContract.ResourceView> viewAction) {
        presenter.forEachView(viewAction);
    }

    public static void notifyEmpty(StaticResourcePresenter presenter, BasePresenter.ViewAction<ResourceContract.ResourceView> viewAction) {
        presenter.forEachView(viewAction);
    }
}
