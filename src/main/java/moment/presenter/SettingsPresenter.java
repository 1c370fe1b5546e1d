/*
 * Presenter for the ActionView whose request object starts as EmptyMomentImpl and can be swapped
 * through setRepository; the shown code issues no requests itself.
 */
package moment.presenter;

import app.moment.api.MomentActionContract;
import app.mvp3.BasePresenter;
import moment.impl.EmptyMomentImpl;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsPresenter extends BasePresenter<MomentActionContract.ActionView>
        implements MomentActionContract.ActionCancel {

    @NotNull public MomentActionContract.ActionRequest model = new EmptyMomentImpl();

    public SettingsPresenter(@Nullable MomentActionContract.ActionView view) {
        super(view);
    }

    /**
     * Overridden with an empty body, so stop does nothing here and the base class version is not
     * called.
     */
    @Override
    public void stop() {}

    @NotNull
    public MomentActionContract.ActionRequest getRepository() {
        return model;
    }

    public void setRepository(@NotNull MomentActionContract.ActionRequest model) {
        this.model = model;
    }
}
