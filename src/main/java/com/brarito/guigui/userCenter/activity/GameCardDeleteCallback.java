/*
 * Confirmation handler for deleting a game card. When the dialog's button is pressed, it dismisses
 * the activity's loading dialog. If the activity already has a presenter, it passes the card's
 * game id to onMiscSelected, using -1 when the card or its game id is null. The presenter is read
 * at click time, not at construction.
 */
package com.brarito.guigui.userCenter.activity;

import com.brarito.guigui.main.dialog.BuyLugLocationDialog;
import com.brarito.guigui.userCenter.bean.GameCardBean;

import dialog.LoadingDialog;

import app.presenter2.MessagePresenter;

public final class GameCardDeleteCallback implements BuyLugLocationDialog.ClickCallBack {
    public final GameCardEditActivity activity;
    public final GameCardBean gameCard;

    public GameCardDeleteCallback(GameCardEditActivity activity, GameCardBean gameCard) {
        this.activity = activity;
        this.gameCard = gameCard;
    }

    @Override
    public void onClick() {
        LoadingDialog.getInstance(activity).dismiss();
        MessagePresenter messagePresenter = activity.getPresenter();
        if (messagePresenter != null) {
            GameCardBean bean = gameCard;
            Integer gameId;
            int gameIdValue;
            if (bean != null && (gameId = bean.getGameId()) != null) {
                gameIdValue = gameId;
            } else {
                gameIdValue = -1;
            }
            messagePresenter.onMiscSelected(gameIdValue);
        }
    }
}
