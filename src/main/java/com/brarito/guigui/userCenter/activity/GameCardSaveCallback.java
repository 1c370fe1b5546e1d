/*
 * Confirmation handler for saving card edits: pressing the dialog's button runs the activity's
 * submitCard, which builds the card data and sends it.
 */
package com.brarito.guigui.userCenter.activity;

import com.brarito.guigui.main.dialog.BuyLugLocationDialog;

public final class GameCardSaveCallback implements BuyLugLocationDialog.ClickCallBack {
    public final GameCardEditActivity activity;

    public GameCardSaveCallback(GameCardEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        activity.submitCard();
    }
}
