/*
 * Keeps the app-wide achievement data in static lists and answers lookups over it.
 * loadAchievementData asks the resource download manager for the definitions, and
 * AchievementInitCallback refills the achievement and level lists. init installs an empty
 * finished-count map and requests the real counts, which FinishedMapCallback swaps in. Reward
 * receive entries come in through setUserRewardReceiveList and are updated by markRewardReceived.
 * The finders are linear scans that return the first match, or null when the list is empty or
 * nothing matches, so a lookup made before the data has been loaded just returns null.
 */
package app.achievement;

import kotlin.collections.CollectionsKt;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;

import api.service.AchievementApi;

import app.download.ResourceDownloadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nAchievementManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AchievementManager.kt\ncom/byet/guigui/achievement/manager/AchievementManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,323:1\n1863#2,2:324\n1863#2:326\n1863#2,2:327\n1864#2:329\n1863#2,2:330\n1863#2:332\n1863#2,2:333\n1864#2:335\n1863#2,2:336\n1863#2,2:338\n2341#2,14:340\n1872#2,3:354\n1863#2,2:357\n1863#2:359\n1863#2,2:360\n1864#2:362\n1#3:363\n*S KotlinDebug\n*F\n+ 1 AchievementManager.kt\ncom/byet/guigui/achievement/manager/AchievementManager\n*L\n85#1:324,2\n101#1:326\n105#1:327,2\n101#1:329\n121#1:330,2\n143#1:332\n149#1:333,2\n143#1:335\n168#1:336,2\n184#1:338,2\n209#1:340,14\n273#1:354,3\n285#1:357,2\n304#1:359\n306#1:360,2\n304#1:362\n*E\n"})
public final class AchievementManager {
   // Log tag, also used by FinishedMapCallback when a request fails.
   @NotNull
   public static final String TAG = "AchievementManager_";
   public static final int STATE_LOCKED = 1;
   public static final int STATE_RECEIVABLE = 2;
   public static final int STATE_RECEIVED = 3;
   // Must be set by init() before any read; while this is null the getter throws an
   // uninitialized-property exception.
   public static HashMap<String, Integer> subAchievementFinishedMap;
   @NotNull
   public static final AchievementManager INSTANCE = new AchievementManager();
   // AchievementInitCallback clears and refills this same instance through the static getter, so
   // references obtained earlier see the new contents.
   @NotNull
   public static ArrayList<AchievementInfoBeanList> achievementInfoList = new ArrayList<>();
   @NotNull
   public static ArrayList<AchievementLevelInfoBeanList> achievementLevelInfoList = new ArrayList<>();
   // setUserRewardReceiveList refills this list in place rather than reassigning it, so the list
   // returned by getUserRewardReceiveList stays current.
   @NotNull
   public static List<UserRewardReceiveInfoBean> userRewardReceiveList = new ArrayList<>();

    // Two-step lookup: skips parent achievements until one has achiId equal to bigAchiId, then
    // scans that parent's sub list for subAchiId. If that parent has no such sub, scanning resumes
    // with the remaining parents, so a later parent with the same id can still supply the match.
    @Nullable
    public final SubAchievementInfoList findSubAchievement(int bigAchiId, int subAchiId) {
        if (achievementInfoList.isEmpty()) {
            return null;
        } else {
            Iterator ownerIterator = achievementInfoList.iterator();

            while(true) {
                AchievementInfoBeanList owner;
                List<SubAchievementInfoList> list;
                do {
                    if (!ownerIterator.hasNext()) {
                        return null;
                    }

                    owner = (AchievementInfoBeanList)ownerIterator.next();
                } while(owner.getAchiId() != bigAchiId);

                list = owner.getSubAchievementInfoList();
                if (list.isEmpty()) {
                    return null;
                }

                Intrinsics.checkNotNull(list);
                Iterator subIterator = list.iterator();

                while(subIterator.hasNext()) {
                    SubAchievementInfoList sub = (SubAchievementInfoList)subIterator.next();
                    if (sub.getAchiId() == subAchiId) {
                        return sub;
                    }
                }
            }
        }
    }

    // Searches the sub lists of all parents for subAchiId, whichever parent it belongs to, and
    // stops at the first hit. Example: with parents A[s1, s2] and B[s3], searching for s2 fills in
    // the parent name on s1 and s2 only, and s3 is left untouched.
    @Nullable
    public final SubAchievementInfoList findSubAchievementByAchiId(int subAchiId) {
        if (achievementInfoList.isEmpty()) {
            return null;
        }
        for (AchievementInfoBeanList owner : achievementInfoList) {
            if (owner.getSubAchievementInfoList().isEmpty()) {
                return null;
            }
            List<SubAchievementInfoList> list = owner.getSubAchievementInfoList();
            Intrinsics.checkNotNullExpressionValue(list, "getSubAchievementInfoList(...)");
            for (SubAchievementInfoList sub : list) {
                // every visited sub achievement gets the name of its parent achievement
                sub.setBigAchName(owner.getName());
                if (sub.getAchiId() == subAchiId) {
                    return sub;
                }
            }
        }
        return null;
    }

    // Matches on the parent's achiId and returns the first such entry, so duplicates later in the
    // list are never reached.
    @Nullable
    public final AchievementInfoBeanList findAchievementById(int id) {
        if (achievementInfoList.isEmpty()) {
            return null;
        } else {
            Iterator iterator = achievementInfoList.iterator();

            AchievementInfoBeanList origin;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                origin = (AchievementInfoBeanList)iterator.next();
            } while(origin.getAchiId() != id);

            return origin;
        }
    }

    // Matches on the level number itself, whereas findLevelByAchiLevelId below matches on the
    // level's id; both return the first match.
    @Nullable
    public final AchievementLevelInfoBeanList findLevelByLevel(int level) {
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        } else {
            Iterator iterator = achievementLevelInfoList.iterator();

            AchievementLevelInfoBeanList bean;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                bean = (AchievementLevelInfoBeanList)iterator.next();
            } while(bean.getLevel() != level);

            return bean;
        }
    }

    @Nullable
    public final AchievementLevelInfoBeanList findLevelByAchiLevelId(int achiLevelId) {
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        } else {
            Iterator iterator = achievementLevelInfoList.iterator();

            AchievementLevelInfoBeanList bean;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                bean = (AchievementLevelInfoBeanList)iterator.next();
            } while(bean.getAchiLevelId() != achiLevelId);

            return bean;
        }
    }

    // Returns the shared list itself rather than a copy, so any change the caller makes affects
    // every later lookup; null means no levels have been loaded.
    @Nullable
    public final List<AchievementLevelInfoBeanList> getLevelList() {
        return achievementLevelInfoList.isEmpty() ? null : achievementLevelInfoList;
    }

    // Kotlin lateinit accessor: reading before init() or setSubAchievementFinishedMap has supplied
    // a map throws instead of returning null.
    @NotNull
    public final HashMap<String, Integer> getSubAchievementFinishedMap() {
        HashMap<String, Integer> map = subAchievementFinishedMap;
        if (map == null) {
            Intrinsics.throwUninitializedPropertyAccessException("subAchievementFinishedMap");
        }

        return map;
    }

    public final void setSubAchievementFinishedMap(@NotNull HashMap<String, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "<set-?>");
        subAchievementFinishedMap = map;
    }

    // The empty map is set before the request is made, so getFinishedCount returns 0 instead of
    // throwing until FinishedMapCallback installs the parsed counts.
    public final void init() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        this.setSubAchievementFinishedMap(hashMap);
        AchievementApi.INSTANCE.getGlobalFinishedSubAchievements(new FinishedMapCallback());
    }

    @NotNull
    public final List<UserRewardReceiveInfoBean> getUserRewardReceiveList() {
        return userRewardReceiveList;
    }

    // Clears the existing list and copies the given entries into it, so anyone holding the list
    // from getUserRewardReceiveList keeps a valid instance.
    public final void setUserRewardReceiveList(@NotNull List<UserRewardReceiveInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        userRewardReceiveList.clear();
        userRewardReceiveList.addAll(list);
    }

    // Returns the first receive entry whose achiId equals bigAchiId. The position counter only
    // feeds the index-overflow guard and plays no part in the match.
    @Nullable
    public final UserRewardReceiveInfoBean findRewardReceiveByAchiId(int bigAchiId) {
        if (userRewardReceiveList.isEmpty()) {
            return null;
        } else {
            int position = 0;

            UserRewardReceiveInfoBean receive;
            for(Iterator iterator = userRewardReceiveList.iterator(); iterator.hasNext(); ++position) {
                Object item = iterator.next();
                int index = position;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                receive = (UserRewardReceiveInfoBean)item;
                if (bigAchiId == receive.getAchiId()) {
                    return receive;
                }
            }

            return null;
        }
    }

    // Picks the entry with the smallest level value, and the strict comparison keeps the earliest
    // one on ties. Example: levels [3, 1, 1] give the entry at index 1. A one-element list returns
    // that element without comparing.
    @Nullable
    public final AchievementLevelInfoBeanList findLowestLevel() {
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        } else {
            Iterator iterator = achievementLevelInfoList.iterator();
            if (!iterator.hasNext()) {
                return null;
            } else {
                Object lowest = iterator.next();
                if (!iterator.hasNext()) {
                    return (AchievementLevelInfoBeanList)lowest;
                } else {
                    AchievementLevelInfoBeanList first = (AchievementLevelInfoBeanList)lowest;
                    int lowestLevel = first.getLevel();

                    do {
                        Object candidate = iterator.next();
                        AchievementLevelInfoBeanList levelInfo = (AchievementLevelInfoBeanList)candidate;
                        int level = levelInfo.getLevel();
                        if (lowestLevel > level) {
                            lowest = candidate;
                            lowestLevel = level;
                        }
                    } while(iterator.hasNext());

                    return (AchievementLevelInfoBeanList)lowest;
                }
            }
        }
    }

    // Requests the achievement definitions; AchievementInitCallback then writes the result into
    // the achievement and level lists, and the finders return null until that has happened.
    public final void loadAchievementData() {
        ResourceDownloadManager.getInstance().loadAchievements(new AchievementInitCallback());
    }

    // Returns the first reward whose goods type is not 21, keeping list order. Example: rewards
    // with goods types [21, 5, 7] return the one with type 5, while a null, empty or all-21 list
    // returns null.
    @Nullable
    public final AchievementRewardInfoBeanList findFirstNonDefaultReward(@NotNull SubAchievementInfoList subAchInfo) {
        Intrinsics.checkNotNullParameter(subAchInfo, "subAchInfo");
        List tempList = new ArrayList();
        if (subAchInfo.getAchievementRewardInfoBeanList() != null && subAchInfo.getAchievementRewardInfoBeanList().size() > 0) {
            List<AchievementRewardInfoBeanList> rewardList = subAchInfo.getAchievementRewardInfoBeanList();
            Intrinsics.checkNotNullExpressionValue(rewardList, "getAchievementRewardInfoBeanList(...)");

            for (AchievementRewardInfoBeanList reward : rewardList) {
                if (reward.getGoodsType() != 21) {
                    Intrinsics.checkNotNull(reward);
                    tempList.add(reward);
                }
            }
        }

        return tempList.isEmpty() ? null : (AchievementRewardInfoBeanList)tempList.get(0);
    }

    // Sets receive state 2 on every entry whose achiId equals bigAchiId, not only the first, and
    // does nothing when none matches. The shared entry objects are changed in place.
    public final void markRewardReceived(int bigAchiId) {
        Iterator iterator = userRewardReceiveList.iterator();

        while(iterator.hasNext()) {
            UserRewardReceiveInfoBean receive = (UserRewardReceiveInfoBean)iterator.next();
            if (bigAchiId == receive.getAchiId()) {
                receive.setReceiveState(2);
            }
        }

    }

    public static final ArrayList getAchievementInfoList() {
        return achievementInfoList;
    }

    public static final ArrayList getAchievementLevelInfoList() {
        return achievementLevelInfoList;
    }

    // Highest level among levels with rewards whose receive entry has state 1.
    @Nullable
    public final String getMaxReceivedLevel() {
        // A level is added once for each matching receive entry, so it can appear more than once,
        // which does not change the maximum. Example: levels (level 2, achiLevelId 10) and (level
        // 5, achiLevelId 11), both with rewards, and receive entries (10, state 1) and (11, state
        // 2) give "2".
        List maxList = new ArrayList();
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        } else if (userRewardReceiveList.isEmpty()) {
            return null;
        } else {
            Iterator levelIterator = achievementLevelInfoList.iterator();

            while(levelIterator.hasNext()) {
                AchievementLevelInfoBeanList achievementLevelInfoBeanList = (AchievementLevelInfoBeanList)levelIterator.next();
                if (achievementLevelInfoBeanList.getAchievementRewardInfoBeanList() != null && achievementLevelInfoBeanList.getAchievementRewardInfoBeanList().size() > 0) {
                    Iterator receiveIterator = userRewardReceiveList.iterator();

                    while(receiveIterator.hasNext()) {
                        UserRewardReceiveInfoBean userRewardReceiveInfoBean = (UserRewardReceiveInfoBean)receiveIterator.next();
                        // Level entries are paired with receive entries by comparing the level's
                        // achiLevelId with the receive entry's achiId.
                        int achiLevelId = achievementLevelInfoBeanList.getAchiLevelId();
                        int achiId = userRewardReceiveInfoBean.getAchiId();
                        if (achiLevelId == achiId && userRewardReceiveInfoBean.getReceiveState() == 1) {
                            maxList.add(achievementLevelInfoBeanList);
                        }
                    }
                }
            }

            if (!maxList.isEmpty()) {
                Iterator maxIterator = maxList.iterator();
                if (!maxIterator.hasNext()) {
                    throw new NoSuchElementException();
                }

                int maxLevel = ((AchievementLevelInfoBeanList)maxIterator.next()).getLevel();

                while(maxIterator.hasNext()) {
                    int level = ((AchievementLevelInfoBeanList)maxIterator.next()).getLevel();
                    if (maxLevel < level) {
                        maxLevel = level;
                    }
                }

                // The result is the level number as decimal text; null is returned when no level
                // qualifies or when either list is empty.
                return String.valueOf(maxLevel);
            } else {
                return null;
            }
        }
    }

    // Looks up the count stored under the decimal string of bigAchiId, because the parsed map has
    // String keys; a missing key or an empty map gives 0. Like the getter, it throws if init() has
    // not run.
    public final int getFinishedCount(int bigAchiId) {
        return this.getSubAchievementFinishedMap().size() == 0 ? 0 : (this.getSubAchievementFinishedMap().get(String.valueOf(bigAchiId))) != null ? this.getSubAchievementFinishedMap().get(String.valueOf(bigAchiId)) : 0;
    }
}
