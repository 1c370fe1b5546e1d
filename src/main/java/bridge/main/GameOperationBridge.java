/*
 * Routes game-partner operations to two services: game data comes from the GameCertificationApi
 * singleton, while sorting, unlocking, deleting and showing partners go through UserApi2 static
 * calls. Every method is a one-line pass-through, so request building and error handling rest in
 * those APIs.
 */
package bridge.main;

import com.brarito.guigui.main.bean.GameDataBean;

import api.service.GameCertificationApi;
import api.service.UserApi2;
import app.api.ApiObserver;
import game.GameContract;
import app.data.MessageList;
import org.jetbrains.annotations.NotNull;

public final class GameOperationBridge implements GameContract.Bridge {

    @Override
    public void fetchGameData(int gameId, @NotNull ApiObserver<GameDataBean> observer) {
        GameCertificationApi.INSTANCE.getGameCertification(gameId, observer);
    }

    @Override
    public void sortGamePartner(int memberId, @NotNull MessageList sortInfoBeanList, @NotNull ApiObserver<Object> allback) {
        UserApi2.sortUserGamePartner(memberId, sortInfoBeanList, allback);
    }

    /**
     * Calls the Alt variant, UserApi2.unlockRelationPositionAlt, with the relation id and position
     * id in that order.
     */
    @Override
    public void unlockRelationPosition(int memberRelationId, int positionId, @NotNull ApiObserver<Object> observer) {
        UserApi2.unlockRelationPositionAlt(memberRelationId, positionId, observer);
    }

    @Override
    public void deleteGamePartner(int gameId, int memberId, @NotNull ApiObserver<Object> allback) {
        UserApi2.deleteGamePartner(gameId, memberId, allback);
    }

    @Override
    public void showGamePartner(int gameId, @NotNull String partnerUserId, int state, @NotNull ApiObserver<Object> observer) {
        UserApi2.showUserGamePartner(gameId, partnerUserId, state, observer);
    }
}
