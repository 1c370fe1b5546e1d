/*
 * Keeps an in-memory list of blocked user ids and uses it to strip blocked users from ranking and
 * friend lists. loadBlackList replaces the list with the server's copy when its request succeeds.
 * blockUser and unblockUsers change the list locally. Blocking also removes that friend through
 * FriendManager2, and unblocking asks FriendManager2 to refresh its friend list. Until the load
 * succeeds the list is empty, so both filters return their input unchanged.
 */
package app.gift2;

import com.brarito.guigui.achievement.bean.AchievementRankInfoBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.userCenter.bean.BlackListBean;

import java.util.ArrayList;
import java.util.List;

import api.service.UserApi2;
import app.api.ApiObserver;

public class BlackListManager3 {
    public static final BlackListManager3 instance = new BlackListManager3();
    public List<Integer> blockedUserIds = new ArrayList<>();

    public static BlackListManager3 getInstance() {
        return instance;
    }

    public boolean isBlocked(int userId) {
        // The int is autoboxed, so contains matches by Integer.equals, that is by numeric value.
        return blockedUserIds.contains(userId);
    }

    public List<AchievementRankInfoBean> filterAchievementRanks(List<AchievementRankInfoBean> rankingList) {
        // A null or empty ranking yields null here, while filterFriends hands an empty list back
        // as it is.
        if (rankingList == null || rankingList.size() == 0) {
            return null;
        }
        if (blockedUserIds.size() == 0) {
            // With nothing blocked the caller gets the very same list object; otherwise it gets a
            // new list.
            return rankingList;
        }
        // Removals go to a copy while the original is iterated, so the loop never modifies the
        // list it walks. Example: ranks for users 5, 7, 9 with 7 blocked returns a list of 5 and
        // 9.
        List<AchievementRankInfoBean> newList = new ArrayList<>(rankingList);
        for (AchievementRankInfoBean record : rankingList) {
            for (Integer userId : blockedUserIds) {
                if (record.getUserId() == userId) {
                    newList.remove(record);
                    break;
                }
            }
        }
        return newList;
    }

    public List<FriendInfoBean> filterFriends(List<FriendInfoBean> friends) {
        if (friends == null) {
            return null;
        }
        if (blockedUserIds.size() == 0) {
            return friends;
        }
        List<FriendInfoBean> newList = new ArrayList<>(friends);
        for (FriendInfoBean friend : friends) {
            for (Integer userId : blockedUserIds) {
                if (friend.getUserId() == userId) {
                    newList.remove(friend);
                    break;
                }
            }
        }
        return newList;
    }

    public void blockUser(int userId) {
        // A duplicate block is ignored, so the id is stored once and FriendManager2 is not called
        // again.
        if (blockedUserIds.contains(userId)) {
            return;
        }
        blockedUserIds.add(userId);
        FriendManager2.getInstance().removeFriend(userId);
    }

    public void clear() {
        blockedUserIds.clear();
    }

    public void loadBlackList() {
        UserApi2.getBlackList(0, 500, new ApiObserver<BlackListBean>() {
            @Override
            public void onSuccess(BlackListBean data) {
                // The list is cleared before the null and empty checks, so an empty server answer
                // unblocks everyone locally.
                blockedUserIds.clear();
                if (data == null || data.list == null || data.list.size() == 0) {
                    return;
                }
                for (BlackListBean.BlackItemBean itemBean : data.list) {
                    blockedUserIds.add(itemBean.userId);
                }
            }

            // On failure the current list is kept as it is.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    public void unblockUsers(List<String> userIds) {
        if (userIds == null || userIds.size() == 0) {
            return;
        }
        for (String id : userIds) {
            // Integer.valueOf makes this remove(Object), not remove(int index). A non-numeric
            // string throws NumberFormatException, and an id that is not in the list is simply
            // ignored.
            blockedUserIds.remove(Integer.valueOf(id));
        }
        // Runs once, after all ids have been removed.
        FriendManager2.getInstance().refreshFriendList();
    }
}
