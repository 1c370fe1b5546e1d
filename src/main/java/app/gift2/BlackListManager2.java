/*
 * Keeps an in-memory list of ex-friends loaded from FriendApi and shared through one lazily
 * created instance. fetchExBeanList replaces the whole list on success, the two delete calls
 * replace it after the server confirms, and contains scans it. Each update assigns a new list
 * rather than editing the old one in place, so a loop already walking the previous list is not
 * disturbed.
 */
package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.telvavan.yindui.bussinessModel.bean.ExBean;

import api.service.FriendApi;
import app.api.ApiObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache of ex-friends: the friend sub-list (friend_sub_list), the friendships that were ended
 * (friend_sub, friend_subs). The entries are cleared through the friend_delete_clean endpoints.
 */
public class BlackListManager2 {

    private static BlackListManager2 instance;

    public List<ExBean> exBeans = new ArrayList<>();

    public static BlackListManager2 getInstance() {
        // The first call creates the instance and later calls return it; no lock is taken.
        if (instance == null) {
            instance = new BlackListManager2();
        }
        return instance;
    }

    public void init() {
        // No observer is passed, so the result only lands in exBeans and a failure is dropped.
        fetchExBeanList(null);
    }

    /**
     * Reloads the cache; the observer (may be null) gets the new list or the failure.
     */
    public void fetchExBeanList(ApiObserver<List<ExBean>> observer) {
        FriendApi.getFriendSubList(new ApiObserver<UserFriendListInfoBean<UserFriendInfoBean>>() {
            @Override
            public void onSuccess(UserFriendListInfoBean<UserFriendInfoBean> bean) {
                List<ExBean> list = new ArrayList<>();
                List<UserFriendInfoBean> exFriends = bean == null ? null : bean.getFriendList();
                if (exFriends != null) {
                    for (UserFriendInfoBean exFriend : exFriends) {
                        // Entries without user info are skipped, which lets contains and
                        // fetchItemById call getUserInfo() on every cached entry.
                        if (exFriend.getUserInfo() != null) {
                            list.add(exFriend);
                        }
                    }
                }
                // Assigned only on success; after a failure the earlier list stays.
                exBeans = list;
                if (observer != null) {
                    observer.onSuccess(list);
                }
            }

            @Override
            public void onFailure(ApiException e) {
                if (observer != null) {
                    observer.onFailure(e);
                }
            }
        });
    }

    /** Deletes every entry. */
    public void fetchExInfo(ApiObserver observer) {
        FriendApi.deleteAllFriends(new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                exBeans = new ArrayList<>();
                // Unlike fetchExBeanList, the observer must not be null here, as it is called
                // without a check.
                observer.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                observer.onFailure(e);
            }
        });
    }

    /** Deletes the entry of the user. */
    public void fetchItemById(int userId, ApiObserver observer) {
        FriendApi.cleanDeletedFriends(userId, new ApiObserver<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Removal happens on a copy while the loop walks the original, so the walked list
                // never changes; every entry with a matching id goes, e.g. two cached entries for
                // user 7 both disappear.
                List<ExBean> list = new ArrayList<>(exBeans);
                for (ExBean exBean : exBeans) {
                    if (exBean.getUserInfo().getUserId() == userId) {
                        list.remove(exBean);
                    }
                }
                exBeans = list;
                observer.onSuccess(data);
            }

            @Override
            public void onFailure(ApiException e) {
                observer.onFailure(e);
            }
        });
    }

    /**
     * A linear scan of the cache, so it reflects the last successful load or delete rather than
     * the server.
     */
    public boolean contains(int userId) {
        for (ExBean exBean : exBeans) {
            if (exBean.getUserInfo().getUserId() == userId) {
                return true;
            }
        }
        return false;
    }
}
