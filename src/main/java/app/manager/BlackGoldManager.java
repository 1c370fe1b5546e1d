/*
 * Caches black-gold data in static lists shared across the app: custom goods from the resource
 * download manager, and missions and privilege reward states from the task API. Each load method
 * passes an ApiObserver whose callbacks replace the matching list. A failed load stores an empty
 * list, so null means no load has finished yet. Readers such as findGoodsItem and the level-reward
 * builders read these lists as they stand at call time, and getMissions starts a reload when its
 * list is null or empty. The description getters fall back to app string resources when the global
 * config lacks text.
 */
package app.manager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;

import api.service.BlackGoldTaskApi;

import app.api.ApiObserver;
import app.download.ResourceDownloadManager;
import app.util.GuiHelper;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nBlackGoldManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BlackGoldManager.kt\ncom/byet/guigui/userCenter/manager/BlackGoldManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,226:1\n1#2:227\n1872#3,3:228\n1872#3,3:231\n*S KotlinDebug\n*F\n+ 1 BlackGoldManager.kt\ncom/byet/guigui/userCenter/manager/BlackGoldManager\n*L\n138#1:228,3\n155#1:231,3\n*E\n"})
public final class BlackGoldManager {

    @NotNull
    public static final String tag = "BlackGoldManager_";

    // Reward states matched by reward key. The level-reward builders copy state and id from here,
    // so calling them before loadPrivilegeRewards or refreshRewards has stored a list gives every
    // reward state 0 and a null task id.
    @Nullable
    public static List<PrivilegeRewardStateBean> privilegeRewards;

    @Nullable
    public static List<CustomGoodsItemBean> goodsItems;

    @Nullable
    public static List<BlackGoldMissionBean> missions;

    // Single shared instance; the lists are static, so every caller sees the same data no matter
    // which reference it uses.
    @NotNull
    public static final BlackGoldManager instance = new BlackGoldManager();

    public static final String getTag() {
        return tag;
    }

    public final void loadCustomRewards() {
        // The observer writes the static goods list when the call ends. On failure the list
        // becomes empty rather than null, so findGoodsItem then finds nothing instead of skipping
        // the list.
        ResourceDownloadManager.getInstance().loadCustomGoods(new ApiObserver<List<CustomGoodsItemBean>>() {
            @Override
            public void onFailure(ApiException e) {
                BlackGoldManager blackGoldManager = BlackGoldManager.instance;
                BlackGoldManager.setGoodsItems(new ArrayList<>());
            }

            @Override
            public void onSuccess(@Nullable List<CustomGoodsItemBean> customGoodsItemBeans) {
                BlackGoldManager manager = BlackGoldManager.instance;
                // A non-empty response is copied into a new mutable list by toMutableList; a null
                // or empty response becomes a fresh empty list.
                BlackGoldManager.setGoodsItems(customGoodsItemBeans == null || customGoodsItemBeans.isEmpty()
                        ? new ArrayList<>()
                        : CollectionsKt.toMutableList(customGoodsItemBeans));
            }
        });
    }

    public final void loadMissions() {
        BlackGoldTaskApi.INSTANCE.getBlackGoldMissions(new ApiObserver<ArrayList<BlackGoldMissionBean>>() {
            @Override
            public void onFailure(ApiException e) {
                // Logs the exception's toast text under the tag, or null when no exception object
                // is passed, before setting missions to an empty list.
                Logger.log(BlackGoldManager.getTag(), e != null ? e.toast() : null);
                BlackGoldManager manager = BlackGoldManager.instance;
                BlackGoldManager.setMissions(new ArrayList<>());
            }

            @Override
            public void onSuccess(@Nullable ArrayList<BlackGoldMissionBean> response) {
                BlackGoldManager manager = BlackGoldManager.instance;
                // The response list itself is stored, not a copy.
                BlackGoldManager.setMissions(response == null || response.isEmpty() ? new ArrayList<>() : response);
            }
        });
    }

    public final void loadPrivilegeRewards() {
        BlackGoldTaskApi.INSTANCE.getPrivilegeRewardStates(new ApiObserver<ArrayList<PrivilegeRewardStateBean>>() {
            @Override
            public void onFailure(ApiException e) {
                Logger.log(BlackGoldManager.getTag(), e != null ? e.toast() : null);
                BlackGoldManager manager = BlackGoldManager.instance;
                BlackGoldManager.setPrivilegeRewards(new ArrayList<>());
            }

            @Override
            public void onSuccess(@Nullable ArrayList<PrivilegeRewardStateBean> response) {
                // Success goes through updatePrivilegeRewards so the null and empty handling lives
                // in one place.
                BlackGoldManager.instance.updatePrivilegeRewards(response);
            }
        });
    }

    @Nullable
    public final CustomGoodsItemBean findGoodsItem(int goodsId, int goodsType) {
        // Linear search for the first goods item matching both id and type; returns null when none
        // match or no goods have been stored yet.
        List<CustomGoodsItemBean> list = goodsItems;
        if (list != null) {
            for (CustomGoodsItemBean item : list) {
                if (item.getGoodsId() == goodsId && item.getGoodsType() == goodsType) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public final String getBlackCoinDesc() {
        String desc;
        GlobalItemBean targetResource = ResourceDownloadManager.getInstance().getGlobalConfig();
        // Uses the config's coin description unless the config is absent or its text is null or
        // empty, in which case the string resource is returned.
        return (targetResource == null || (desc = targetResource.black_gold_coin_desc) == null || desc.length() == 0) ? GuiHelper.getAppString(R.string.text_black_coin_description) : targetResource.black_gold_coin_desc;
    }

    @NotNull
    public final List<LevelRewardItemBean> getLevelRewardsGroup1(final int level) {
        List<LevelRewardItemBean> result = new ArrayList<>();
        List<LevelRewardItemBean> creditRewards = ResourceDownloadManager.getInstance().getLevelRewards();
        // Throws NullPointerException when getLevelRewards returns null.
        Intrinsics.checkNotNull(creditRewards);
        int index = 0;
        for (Object obj : creditRewards) {
            int nextIndex = index + 1;
            // The index only guards against overflow past Integer.MAX_VALUE items and is not
            // otherwise used.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LevelRewardItemBean levelRewardItemBean = (LevelRewardItemBean) obj;
            // Example: for level 3, an item with level 3 and group 1 whose reward key matches a
            // state entry with state 1 and id 42 gets state 1 and task id "42".
            if (level == levelRewardItemBean.getLevel() && levelRewardItemBean.getGroup() == 1) {
                List<PrivilegeRewardStateBean> list = privilegeRewards;
                int state = 0;
                if (list != null) {
                    PrivilegeRewardStateBean match = null;
                    for (PrivilegeRewardStateBean reward : list) {
                        // areEqual is null-safe, so an item and a state entry that both have a
                        // null key also match; the first matching entry wins.
                        if (Intrinsics.areEqual(reward.getRewardKey(), levelRewardItemBean.getRewardKey())) {
                            match = reward;
                            break;
                        }
                    }
                    if (match != null) {
                        state = match.getState();
                    }
                }
                // With no stored states or no matching key, the state is set to 0, overwriting any
                // value left on the bean by an earlier call.
                levelRewardItemBean.setState(state);
                List<PrivilegeRewardStateBean> rewardStates = privilegeRewards;
                String taskId = null;
                if (rewardStates != null) {
                    PrivilegeRewardStateBean privilegeRewardStateBean = null;
                    for (PrivilegeRewardStateBean reward : rewardStates) {
                        if (Intrinsics.areEqual(reward.getRewardKey(), levelRewardItemBean.getRewardKey())) {
                            privilegeRewardStateBean = reward;
                            break;
                        }
                    }
                    if (privilegeRewardStateBean != null) {
                        taskId = String.valueOf(privilegeRewardStateBean.getId());
                    }
                }
                // The task id is null when no state entry matches, again overwriting any earlier
                // value.
                levelRewardItemBean.setTaskId(taskId);
                Intrinsics.checkNotNull(levelRewardItemBean);
                result.add(levelRewardItemBean);
            }
            index = nextIndex;
        }
        return result;
    }

    @NotNull
    public final List<LevelRewardItemBean> getLevelRewardsGroup3(final int level) {
        List<LevelRewardItemBean> result = new ArrayList<>();
        List<LevelRewardItemBean> creditRewards = ResourceDownloadManager.getInstance().getLevelRewards();
        Intrinsics.checkNotNull(creditRewards);
        int index = 0;
        for (Object obj : creditRewards) {
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            LevelRewardItemBean levelRewardItemBean = (LevelRewardItemBean) obj;
            if (level == levelRewardItemBean.getLevel() && levelRewardItemBean.getGroup() == 3) {
                List<PrivilegeRewardStateBean> list = privilegeRewards;
                int state = 0;
                if (list != null) {
                    PrivilegeRewardStateBean match = null;
                    for (PrivilegeRewardStateBean reward : list) {
                        if (Intrinsics.areEqual(reward.getRewardKey(), levelRewardItemBean.getRewardKey())) {
                            match = reward;
                            break;
                        }
                    }
                    if (match != null) {
                        state = match.getState();
                    }
                }
                levelRewardItemBean.setState(state);
                List<PrivilegeRewardStateBean> rewardStates = privilegeRewards;
                String taskId = null;
                if (rewardStates != null) {
                    PrivilegeRewardStateBean privilegeRewardStateBean = null;
                    for (PrivilegeRewardStateBean reward : rewardStates) {
                        if (Intrinsics.areEqual(reward.getRewardKey(), levelRewardItemBean.getRewardKey())) {
                            privilegeRewardStateBean = reward;
                            break;
                        }
                    }
                    if (privilegeRewardStateBean != null) {
                        taskId = String.valueOf(privilegeRewardStateBean.getId());
                    }
                }
                levelRewardItemBean.setTaskId(taskId);
                Intrinsics.checkNotNull(levelRewardItemBean);
                result.add(levelRewardItemBean);
            }
            index = nextIndex;
        }
        return result;
    }

    @Nullable
    public final List<BlackGoldMissionBean> getMissions() {
        List<BlackGoldMissionBean> list = missions;
        if (list == null || list.isEmpty()) {
            loadMissions();
        }
        return missions;
    }

    @Nullable
    public final String getRankDesc() {
        String desc;
        GlobalItemBean targetResource = ResourceDownloadManager.getInstance().getGlobalConfig();
        // Falls back to the list description resource when the config or its rank text is missing
        // or empty.
        return (targetResource == null || (desc = targetResource.black_gold_rank_desc) == null || desc.length() == 0) ? GuiHelper.getAppString(R.string.text_list_description) : targetResource.black_gold_rank_desc;
    }

    @Nullable
    public final String getTaskDesc() {
        String desc;
        GlobalItemBean targetResource = ResourceDownloadManager.getInstance().getGlobalConfig();
        // Falls back to the string resource when the config or its task text is missing or empty.
        return (targetResource == null || (desc = targetResource.black_gold_task_desc) == null || desc.length() == 0) ? GuiHelper.getAppString(R.string.text_collect_tomorrow) : targetResource.black_gold_task_desc;
    }

    // Re-fetches reward states. The level-reward builders reflect them only after the callback has
    // stored them.
    public final void refreshRewards() {
        loadPrivilegeRewards();
    }

    public static final void setGoodsItems(List<CustomGoodsItemBean> list) {
        goodsItems = list;
    }

    public static final void setMissions(List<BlackGoldMissionBean> list) {
        missions = list;
    }

    public static final void setPrivilegeRewards(List<PrivilegeRewardStateBean> list) {
        privilegeRewards = list;
    }

    public final void updatePrivilegeRewards(@Nullable ArrayList<PrivilegeRewardStateBean> cards) {
        // Null or empty input is replaced with a new empty list, so any completed load leaves a
        // non-null list; otherwise the given list is stored as is.
        privilegeRewards = cards == null || cards.isEmpty() ? new ArrayList<>() : cards;
    }
}
