/*
 * Declares a setting update. The presenter takes a String flag and a boolean, the model checks a
 * String through a raw ApiObserver, and the view shows an error String or an int result.
 */
package app.mvp;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface SettingContract {
    interface SettingPresenter {
        void updateSetting(String flag, boolean value);
    }

    interface SettingModel {
        void checkSetting(String settingValue, ApiObserver observer);
    }

    interface SettingView extends BaseView {
        void showSettingError(String value);

        void showSettingSaved(int result);
    }
}
