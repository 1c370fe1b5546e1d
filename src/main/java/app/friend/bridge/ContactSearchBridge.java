/*
 * Implements ConversationContract.Model with no state by forwarding to static FriendApi calls. The
 * single-type search goes to setFriendSub and the name-list search to setFriendSubs, with text and
 * the raw observer passed unchanged.
 */
package app.friend.bridge;

import java.util.List;

import api.service.FriendApi;
import app.api.ApiObserver;
import app.friend.contract.ConversationContract;

/**
 * 搜索联系人 Request bridge。
 */
public class ContactSearchBridge implements ConversationContract.Model {

    @Override
    public void searchContacts(int type, String text, ApiObserver observer) {
        FriendApi.setFriendSub(type, text, observer);
    }

    @Override
    public void searchContactsByNames(List<String> names, String text, ApiObserver observer) {
        FriendApi.setFriendSubs(names, text, observer);
    }
}
