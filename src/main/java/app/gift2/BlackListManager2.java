package app.gift2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.telvavan.yindui.bussinessModel.bean.ExBean;

import api.service.FriendApi;
import app.api.ApiObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Cache of ex-friends: entries of the friend list whose friendship has ended, that is every state
 * other than 4, the state FriendManager2 counts as a normal friend. The deleted-friend entries are
 * cleared through the friend_delete_clean endpoints.
 */
public class BlackListManager2 {

    private static BlackListManager2 instance;

    public List<ExBean> exBeans = new ArrayList<>();

    public static BlackListManager2 getInstance() {
        if (instance == null) {
            instance = new BlackListManager2();
        }
        return instance;
    }

    public void init() {
        fetchExBeanList(null);
    }

    /**
     * Reloads the cache; the observer (may be null) gets the new list or the failure.
     */
    public void fetchExBeanList(ApiObserver<List<ExBean>> observer) {
        FriendApi.getFriendList(0, new ApiObserver<FriendListInfoBean>() {
            @Override
            public void onSuccess(FriendListInfoBean bean) {
                List<ExBean> list = new ArrayList<>();
                List<FriendInfoBean> friends = bean == null ? null : bean.getFriendList();
                if (friends != null) {
                    for (FriendInfoBean friend : friends) {
                        if (friend.getFriendState() != 4 && friend.getUser() != null) {
                            ExBean exBean = new ExBean();
                            exBean.setUserInfo(friend.getUser());
                            exBean.setFriendTime(friend.getFriendTime());
                            list.add(exBean);
                        }
                    }
                }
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

    public boolean contains(int userId) {
        for (ExBean exBean : exBeans) {
            if (exBean.getUserInfo().getUserId() == userId) {
                return true;
            }
        }
        return false;
    }
}
