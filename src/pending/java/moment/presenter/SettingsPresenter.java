package moment.presenter;

import app.moment.api.MomentActionContract;
import app.mvp3.BasePresenter;
import moment.impl.EmptyMomentImpl;
import x10.d_2;
import x10.e_2;

public final class SettingsPresenter extends BasePresenter<MomentActionContract.ActionView>
        implements MomentActionContract.ActionCancel {

    /**
     * Starts as EmptyMomentImpl. setRepository replaces it, and nothing in this class makes
     * requests through it.
     */
    @d_2 public MomentActionContract.ActionRequest model = new EmptyMomentImpl();

    public SettingsPresenter(@e_2 MomentActionContract.ActionView view) {
        super(view);
    }

    /**
     * Overridden with an empty body, so stopping this presenter does nothing.
     */
    @Override
    public void stop() {}

    @d_2
    public MomentActionContract.ActionRequest getRepository() {
        return model;
    }

    public void setRepository(@d_2 MomentActionContract.ActionRequest model) {
        this.model = model;
    }
}
