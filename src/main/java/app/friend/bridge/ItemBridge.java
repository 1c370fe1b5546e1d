/*
 * Implements GiftPanelContract.ItemFetch by handing type, page, keyword and observer unchanged to
 * the FriendManager singleton's sendApply, keeping no state.
 */
package app.friend.bridge;

import app.api.ApiObserver;
import app.gift2.FriendManager;
import contract.GiftPanelContract;

/**
 * 把 GiftPanelContract.ItemFetch 的调用委托给 FriendManager.sendApply。
 */
public class ItemBridge implements GiftPanelContract.ItemFetch {

    @Override
    public void fetchItems(int type, int page, String keyword, ApiObserver observer) {
        FriendManager.getInstance().sendApply(type, page, keyword, observer);
    }
}
