/*
 * Fetches version switches, which are key and state pairs, from UserApi and looks up a state by
 * key. loadSwitchItems fills the local list, and every state lookup reads only that list. Keys
 * that are missing, and lookups made before any load, give state 1. requestSwitchItems fetches
 * separately and returns the list to the caller without caching it.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.VersionSwitchItemBean;

import api.service.UserApi;
import app.api.ApiObserver;
import io.reactivex.Emitter;
import app.util.Logger;
import app.util.RxHelper;

import java.util.ArrayList;
import java.util.List;

public class VersionSwitchManager {

    private static final VersionSwitchManager instance = new VersionSwitchManager();

    public static VersionSwitchManager getInstance() {
        return instance;
    }

    /**
     * A null result keeps the previous list, while an empty list clears it.
     */
    public void loadSwitchItems() {
        UserApi.getVersionSwitchList(new ApiObserver<List<VersionSwitchItemBean>>() {

            @Override
            public void onSuccess(List<VersionSwitchItemBean> result) {
                if (result != null) {
                    switchItems.clear();
                    switchItems.addAll(result);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                Logger.w(tag, e.getCode());
            }
        });
    }

    public void requestSwitchItems(ApiObserver<List<VersionSwitchItemBean>> observer) {
        // Leaves the cache unchanged. A null or empty result is reported to the caller as a
        // failure.
        UserApi.getVersionSwitchList(new ApiObserver<List<VersionSwitchItemBean>>() {

            @Override
            public void onSuccess(List<VersionSwitchItemBean> result) {
                if (result != null && !result.isEmpty()) {
                    observer.onSuccess(result);
                } else {
                    // The caller receives a null exception here and on a network failure, so it
                    // must not read fields from it.
                    observer.onFailure(null);
                }
            }
            
            @Override
            public void onFailure(ApiException e) {
                // The real error is only logged, and the observer gets null.
                observer.onFailure(null);
                Logger.w(tag, e.getCode());
            }
        });
    }

    /**
     * Reads the cache only and returns 1 when friend_page is absent.
     */
    public int getFriendPageState() {
        return getStateForKey(KEY_FRIEND_PAGE);
    }

    // 请求friend page 开关状态 -> 状态1|2
    public void requestFriendPageState(ApiObserver<Integer> observer) {
        // Emits the cached state through RxHelper without calling the network, so call
        // loadSwitchItems first to get the server's value.
        RxHelper.<Integer>subscribeAsync(observer, (emitter) -> replyFriendPageState(emitter));
    }

    // private ======================================================================================================

    // 版本开关键名: friend_page
    private static final String KEY_FRIEND_PAGE = "friend_page";

    private String tag = "VersionSwitchManager_";

    /**
     * Shared by the loaders and the lookups. It starts empty, so every lookup returns the default
     * until a load succeeds.
     */
    private List<VersionSwitchItemBean> switchItems = new ArrayList<>();

    // 返回指定键名的状态（未指定的默认为1）
    private int getStateForKey(String key) {
        return getStateOrDefault(key, 1);
    }

    /**
     * The first item whose key matches wins. For example, if the list holds friend_page with state
     * 2, the result is 2; otherwise it is defaultState.
     */
    private int getStateOrDefault(String key, int defaultState) {
        if (switchItems == null || switchItems.size() == 0) {
            return defaultState;
        }
        for(VersionSwitchItemBean item : switchItems) {
            if (key.equals(item.key)) {
                return item.state;
            }
        }
        return defaultState;
    }
    
    // 请求friend page 开关状态 -> 状态1|2
    private void replyFriendPageState(Emitter<Integer> emitter) throws Exception {
        // Emits one value through onNext and never calls onComplete.
        int state = getStateForKey(KEY_FRIEND_PAGE);
        emitter.onNext(state);
    }
}
