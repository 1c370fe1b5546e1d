/*
 * Declares the three sides of a game partner screen: View2 receives results, GamePresenter takes
 * the user's actions, and Bridge sends the server requests, whose answers come back through an
 * ApiObserver.
 */
package game;

import com.brarito.guigui.main.bean.GameDataBean;

import app.api.ApiObserver;
import app.data.MessageList;
import app.mvp3.BaseView;

/**
 * Game cards and game partners: the user's certified games and the partner positions bound to
 * each of them.
 */
public interface GameContract {
    /**
     * Loading, saving and unlocking each report through a success callback and a failure callback
     * that carries an error code; deleting reports only success.
     */
    interface View2 extends BaseView {
        void onGameDataLoaded(GameDataBean data);
        void onGameDataFailed(int errorCode);
        void onSaveSuccess();
        void onSaveFailed(int errorCode);
        void onUnlockSuccess();
        void onUnlockFailed(int errorCode);
        void onDeleteSuccess();
        void onShowCodeToast(int code);
    }

    interface GamePresenter {
        void loadGameData(int gameId);
        void unlockPosition(int gameId, int positionId);
        void selectUser(int gameId, String partnerUserId, int positionId);
        void selectOther(int gameId, int positionId);
    }

    /**
     * None of these calls returns a value; each answer arrives through the observer passed in.
     */
    interface Bridge {
        void fetchGameData(int gameId, ApiObserver<GameDataBean> observer);
        void sortGamePartner(int gameId, MessageList sortInfoBeanList, ApiObserver<Object> observer);
        void unlockRelationPosition(int memberRelationId, int positionId, ApiObserver<Object> observer);
        void deleteGamePartner(int gameId, int memberId, ApiObserver<Object> observer);
        void showGamePartner(int gameId, String partnerUserId, int state, ApiObserver<Object> observer);
    }
}
