/*
 * The presenter and the api both key a level reward by map type and level; the view has a success
 * callback for receiving it and an int status display.
 */
package app.mvp;

import org.jetbrains.annotations.NotNull;

import app.api.ApiObserver;
import app.mvp3.BaseView;

public interface LevelRewardContract {
    interface View2 extends BaseView {
        void getReceiveLevelRewardSuccess();
        void showLevelReward(int status);
    }

    interface Presenter {
        void reportLevelReward(int mapType, int level);
    }

    interface Api {
        void receiveLevelReward(int mapType, int level, @NotNull ApiObserver<Object> observer);
    }
}
