/*
 * Implements ActionRequest with a start method that does nothing.
 */
package moment.impl;

import app.moment.api.MomentActionContract;

public final class EmptyMomentImpl implements MomentActionContract.ActionRequest {
    @Override
    public void start() {
    }

}
