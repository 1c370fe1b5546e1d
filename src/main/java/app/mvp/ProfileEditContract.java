/*
 * Declares saving one profile field. The presenter and the model take a String value and an int
 * type in that order; the model reports through a raw ApiObserver, and the view shows text or an
 * index.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface ProfileEditContract {
    interface ProfileEditPresenter {
        void submitProfileField(String value, int type);
    }

    interface ProfileEditModel {
        void saveProfileField(String value, int type, ApiObserver observer);
    }

    interface ProfileEditView extends BaseView {
        void showProfileText(String text);

        void showProfileIndex(int index);
    }
}
