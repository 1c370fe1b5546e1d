/*
 * Declares an identity lookup. The model answers with a String, and the view shows an int with a
 * message, or an error with no arguments.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface IdentityContract {
    interface IdentityPresenter {
        void loadIdentity();
    }

    interface IdentityModel {
        void requestIdentity(ApiObserver<String> observer);
    }

    interface IdentityView extends BaseView {
        void showIdentityStatus(int num, String msg);

        void showIdentityError();
    }
}
