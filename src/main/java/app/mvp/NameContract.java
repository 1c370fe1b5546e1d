/*
 * Submits a name through the api with an Object result; the view shows an int status and a saved
 * signal.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface NameContract {
    interface View2 extends BaseView {
        void showNameStatus(int count);

        void showNameSaved();
    }

    interface Presenter {
        void onNameInput(String name);
    }

    interface Api {
        void submitName(String name, ApiObserver<Object> observer);
    }
}
