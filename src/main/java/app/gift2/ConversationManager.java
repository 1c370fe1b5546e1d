/*
 * Keeps a per-user set of conversation partner ids, stored as one comma-separated string in
 * PrefsStore, and keeps it in step with the server through a ChatPresenter for which this class is
 * the view. While the per-user synced flag is false, calls lead to chatPresenter.onRefresh. The
 * reply comes back through showMessage, which saves the ids, posts a ConversationSyncEvent and
 * sets the flag two seconds later. Once synced, syncMessages turns message lists into user ids,
 * and mergeIds rewrites storage and pushes the joined ids through chatPresenter.onEvent only when
 * forced or when the set changed. Both storage keys end with the current user's id, so each
 * account has its own list and flag.
 */
package app.gift2;

import android.os.Handler;
import android.text.TextUtils;

import com.brarito.guigui.chat.bean.MessageListBean;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.contract.PageContract;
import app.presenter.ChatPresenter;
import app.util.PrefsStore;

public class ConversationManager implements PageContract.View2 {
    /**
     * Minimum gap in milliseconds between non-forced merges in syncMessages.
     */
    public static final int MIN_INTERVAL_MS = 1000;
    public static String keyPrefix = "com.brarito.guigui.bussinessModel.manager.ConversationListManager";
    /**
     * Shared static time of the last sync activity, set by syncMessages, hideLoading and
     * showMessage.
     */
    public static long lastSyncTime;
    public static ConversationManager self;
    public static String storagePrefix = "persistence_native_asdjflajfalsjdflasdjf";
    public final ChatPresenter chatPresenter = new ChatPresenter(this);

    /**
     * Empty marker posted on the default EventBus after synced ids are saved.
     */
    public static class ConversationSyncEvent {
    }

    public static ConversationManager getInstance() {
        if (self == null) {
            self = new ConversationManager();
        }
        return self;
    }

    /**
     * PrefsStore key for the current user's synced flag.
     */
    public final String getUserKey() {
        return keyPrefix + UserInfo.buildSelf().getUserId();
    }

    /**
     * Clears both the stored ids and the synced flag for the current user, so the next
     * syncIfNeeded asks the presenter again.
     */
    public final void clearState() {
        clearIds();
        PrefsStore.getInstance().putBoolean(getUserKey(), false);
    }

    public void syncIfNeeded() {
        if (!isSynced()) {
            requestSyncIfNeeded();
        }
    }

    /**
     * Raw split of the stored string. The result can hold duplicates and empty strings (a stored
     * "" splits to [""]), and Arrays.asList makes it fixed-size; getIds cleans it.
     */
    public List<String> getIdList() {
        return Arrays.asList(loadIdString().split(","));
    }

    public final boolean isSynced() {
        return PrefsStore.getInstance().getBoolean(getUserKey(), false);
    }

    public final void saveIdString(String ids) {
        PrefsStore.getInstance().putString(getStorageKey(), ids);
    }

    @Override
    public void showLoading() {
    }

    /**
     * First removes duplicates from the caller's list in place, which loses its order. Storage is
     * then rewritten and pushed when forced, when the counts differ, or when a stored id is
     * missing from the new list. For example, stored {1,2} with new [2,3] has equal counts but 1
     * is missing, so it rewrites. Stored {1,2} with new [2,1,1] becomes {1,2}, so nothing is
     * written or pushed.
     */
    public final void mergeIds(List<String> list, boolean force) {
        HashSet hashSet = new HashSet(list);
        list.clear();
        list.addAll(hashSet);
        if (force) {
            clearIds();
            saveIdList(list);
            getInstance().pushIds(force);
        } else if (getIds().size() != list.size()) {
            clearIds();
            saveIdList(list);
            getInstance().pushIds(force);
        } else {
            for (String id : getIds()) {
                if (!list.contains(id)) {
                    clearIds();
                    saveIdList(list);
                    getInstance().pushIds(force);
                    return;
                }
            }
        }
    }

    /**
     * Does nothing until the singleton exists. An empty id list is pushed only when forced, and
     * then it sends an empty string.
     */
    public final void pushIds(boolean force) {
        if (self != null) {
            List<String> ids = getIds();
            if (ids.size() != 0 || force) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < ids.size(); i++) {
                    sb.append(ids.get(i));
                    // Places a comma between ids but not after the last one, so [4, 9] becomes
                    // "4,9".
                    if (ids.size() - 1 > i && ids.size() > 1) {
                        sb.append(",");
                    }
                }
                this.chatPresenter.onEvent(sb.toString());
            }
        }
    }

    /**
     * Passing the String picks remove(Object), not the index overload. getIds has already removed
     * duplicates, so one removal drops the id fully. Storage is rewritten even when the id was
     * absent.
     */
    public void removeId(int userId) {
        String idText = String.valueOf(userId);
        List<String> ids = getIds();
        if (ids.contains(idText)) {
            ids.remove(idText);
        }
        saveIdList(ids);
    }

    public final void saveIdList(List<String> list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            if (list.size() - 1 > i && list.size() > 1) {
                sb.append(",");
            }
        }
        saveIdString(sb.toString());
    }

    public final void markSynced() {
        PrefsStore.getInstance().putBoolean(getUserKey(), true);
    }

    @Override
    public void hideLoading() {
        // Records when loading ends as the last sync time, which restarts the throttle window used
        // by syncMessages.
        lastSyncTime = System.currentTimeMillis();
    }

    public final void clearIds() {
        PrefsStore.getInstance().putString(getStorageKey(), "");
    }

    public final String loadIdString() {
        return PrefsStore.getInstance().getString(getStorageKey());
    }

    /**
     * Gives the stored ids with duplicates and empty entries removed. Passing through a HashSet
     * means the order is not kept.
     */
    public List<String> getIds() {
        HashSet hashSet = new HashSet(getIdList());
        ArrayList result = new ArrayList();
        result.addAll(hashSet);
        Iterator it = result.iterator();
        while (it.hasNext()) {
            if (TextUtils.isEmpty((String) it.next())) {
                it.remove();
            }
        }
        return result;
    }

    public final String getStorageKey() {
        return storagePrefix + UserInfo.buildSelf().getUserId();
    }

    /**
     * A null list is ignored. While unsynced, the method only requests a full sync and returns, so
     * this list's ids are not merged.
     */
    public void syncMessages(List<MessageListBean> list, boolean force) {
        if (list != null) {
            new ArrayList().addAll(list);
            if (!isSynced()) {
                requestSyncIfNeeded();
                lastSyncTime = System.currentTimeMillis();
                return;
            }
            Iterator<MessageListBean> it = list.iterator();
            ArrayList ids = new ArrayList();
            while (it.hasNext()) {
                int userId = it.next().userData.getUserId();
                // Negative user ids are skipped.
                if (userId >= 0) {
                    ids.add(userId + "");
                }
            }
            if (force) {
                mergeIds(ids, force);
            } else {
                // Non-forced syncs are throttled to one per interval
                if (System.currentTimeMillis() - lastSyncTime > MIN_INTERVAL_MS) {
                    mergeIds(ids, force);
                }
                // Updated even when the merge is skipped, so calls that keep arriving less than a
                // second apart keep putting it off. After a merge at 0 ms, a call at 800 is
                // skipped and moves the mark to 800, and a call at 1600 is skipped again.
                lastSyncTime = System.currentTimeMillis();
            }
        }
    }

    private void requestSyncIfNeeded() {
        if (!isSynced()) {
            this.chatPresenter.onRefresh();
        }
    }

    @Override
    public synchronized void showMessage(String ids) {
        if (!isSynced()) {
            lastSyncTime = System.currentTimeMillis();
            saveSyncedIds(Arrays.asList(ids.split(",")));
        }
    }

    /**
     * Drops empty ids before saving, then announces the saved list.
     */
    public final void saveSyncedIds(List<String> list) {
        ArrayList nonEmptyIds = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            if (!TextUtils.isEmpty(id)) {
                nonEmptyIds.add(id);
            }
        }
        saveIdList(nonEmptyIds);
        org.greenrobot.eventbus.EventBus.getDefault().post(new ConversationSyncEvent());
        // new Handler() binds to the calling thread's Looper. The flag flips 2000 ms later, so
        // calls inside that window still see the unsynced state and can request again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ConversationManager.this.markSynced();
            }
        }, 2000);
    }

    @Override
    public void showEmpty() {
    }
}
