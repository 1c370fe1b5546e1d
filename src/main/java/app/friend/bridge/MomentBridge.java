/*
 * Implements ExBeanContract.ExBeanModel with no state. The ExBean list, info and by-id lookups go
 * to the BlackListManager2 singleton, and the item query goes to the FriendManager singleton, with
 * every result delivered through the given observer.
 */
package app.friend.bridge;

import com.telvavan.yindui.bussinessModel.bean.ExBean;

import app.api.ApiObserver;
import app.gift2.BlackListManager2;
import app.gift2.FriendManager;
import contract.ExBeanContract;

import java.util.List;

/**
 * 把 ExBeanContract.ExBeanModel 的调用委托给 BlackListManager2 与 FriendManager。
 */
public class MomentBridge implements ExBeanContract.ExBeanModel {

    @Override
    public void fetchExBeanList(ApiObserver<List<ExBean>> observer) {
        BlackListManager2.getInstance().fetchExBeanList(observer);
    }

    @Override
    public void fetchExInfo(ApiObserver observer) {
        BlackListManager2.getInstance().fetchExInfo(observer);
    }

    @Override
    public void fetchItemsByType(int page, String taskId, ApiObserver observer) {
        // Unlike ItemBridge, page goes into sendApply's first argument and the constant 6 into its
        // second, with taskId in the keyword position.
        FriendManager.getInstance().sendApply(page, 6, taskId, observer);
    }

    @Override
    public void fetchItemById(int id, ApiObserver observer) {
        BlackListManager2.getInstance().fetchItemById(id, observer);
    }
}
