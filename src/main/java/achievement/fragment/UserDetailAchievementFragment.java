/*
 * Shows one user's achievements: a header with level, total value, progress toward the next level
 * and an optional reward entry, above a four-column grid of lit and unlit achievements grouped
 * under title rows. lazyLoad reads the user id from the arguments, decides whether it is the
 * signed-in user, shows a loading dialog, starts the presenter request and builds the adapter. The
 * presenter answers through showDetail, which fills the header and grid, or showDetailProgress,
 * which hides the header; both dismiss the dialog. achieveList is shared by showAchievements and
 * the grid span lookup, so each position's span is read from the list the adapter shows. Header
 * clicks arrive through accept, and an AchievementRefreshEvent re-checks the reward entry while
 * the fragment is registered.
 */
package achievement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brarito.guigui.R;
import achievement.AchievementDetailContract.DetailContractView;
import com.brarito.guigui.achievement.activity.AchievementRankingActivity;
import achievement.adapter.AchievementAdapter;
import com.brarito.guigui.achievement.bean.UserAchieveElement;
import com.brarito.guigui.achievement.bean.UserAchieveLevel;
import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.achievement.bean.UserMainAchieve;
import com.brarito.guigui.achievement.event.AchievementRefreshEvent;
import com.brarito.guigui.achievement.presenter.UserAchievementPresenter;
import app.achievement.AchievementDialogHelper;
import app.achievement.AchievementManager;
import app.binding.AchievementDetailBinding;
import app.image2.UrlManager;
import app.mvp2.BaseLazyFragment;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.Logger;
import app.util.RouteHelper;
import app.util.ViewClicks;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import dialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.functions.Consumer;

/**
 * 成就展示
 */
public final class UserDetailAchievementFragment extends BaseLazyFragment<AchievementDetailBinding>
        implements DetailContractView, Consumer<View> {

    /**
     * Bundle key that newInstance writes and lazyLoad reads back to get the user id.
     */
    public static final String ARG_USER_ID = "userId";
    /**
     * Log tag used when logging the highest level id found in setAchieveLevel.
     */
    public static final String TAG = "UserDetailAchievementFragment_";
    public static final Companion Companion = new Companion();

    /**
     * 用户Id
     */
    public String userId = "";
    /**
     * 是否为自己
     */
    public boolean self;
    /**
     * Rows handed to the adapter. showAchievements and showDetailProgress clear and refill it, and
     * the span-size lookup indexes it by adapter position, so it must stay the same list the
     * adapter displays.
     */
    public List<UserAchieveElement> achieveList = new ArrayList<>();
    /**
     * Footer inflated in lazyLoad and attached only for another user's list with more than 15
     * rows.
     */
    public View footView;
    public UserAchievementPresenter presenter;
    public AchievementAdapter adapter;
    /**
     * Level data from the last showDetail, possibly null; accept reads it to build the web page
     * parameters.
     */
    public UserAchieveLevel achieveLevel; //拥有的成就


    /**
     * Factory holder: newInstance puts the id into the fragment arguments, and lazyLoad reads it
     * from there.
     */
    public static final class Companion {
        @NonNull
        public UserDetailAchievementFragment newInstance(@NonNull String userId) {
            Bundle args = new Bundle();
            args.putString(ARG_USER_ID, userId);
            UserDetailAchievementFragment fragment = new UserDetailAchievementFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    @NonNull
    @Override
    public AchievementDetailBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return AchievementDetailBinding.inflate(inflater, container, false);
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @Override
    public void showDetail(@Nullable UserAchievementVoBean data) {

        // The dismiss pairs with the show in lazyLoad. Null data passes null to each step, which
        // leaves the header texts unchanged and shows one blank title row.
        LoadingDialog.getInstance(getContext()).dismiss();
        setAchieveLevel(data != null ? data.getUserAchieveLevel() : null);
        showAchievements(data != null ? data.getUserAchievements() : null);

        //设置排名
        adapter.setRank(data != null ? data.getUserRankIndex() : null);
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * 设置成就等级背景
     *
     * @param level 等级
     */
    public void setLevelBackground(int level) {
        // Levels 1–50 change background every ten levels and 51–100 every five, e.g. level 57
        // falls in 56..60 and gets lv7; any level outside 1..100, including 0, gets lv15.
        if (level >= 1 && level < 11) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv1);
        } else if (level >= 11 && level < 21) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv2);
        } else if (level >= 21 && level < 31) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv3);
        } else if (level >= 31 && level < 41) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv4);
        } else if (level >= 41 && level < 51) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv5);
        } else if (level >= 51 && level < 56) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv6);
        } else if (level >= 56 && level < 61) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv7);
        } else if (level >= 61 && level < 66) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv8);
        } else if (level >= 66 && level < 71) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv9);
        } else if (level >= 71 && level < 76) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv10);
        } else if (level >= 76 && level < 81) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv11);
        } else if (level >= 81 && level < 86) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv12);
        } else if (level >= 86 && level < 91) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv13);
        } else if (level >= 91 && level < 96) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv14);
        } else if (level >= 96 && level < 101) {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        } else {
            binding.clTop.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        }
    }

    public void refreshRewardEntry() {
        // The reward row appears only for the user's own page and only when the manager reports a
        // non-empty highest received level, which is formatted into the reward text; in every
        // other case it is hidden.
        boolean self = isSelf();
        if (self) {
            CharSequence level = AchievementManager.INSTANCE.getMaxReceivedLevel();
            if (level == null || level.length() == 0) {
                binding.groupReward.setVisibility(View.GONE);
            } else {
                binding.groupReward.setVisibility(View.VISIBLE);
                binding.tvReward.setText(String.format(GuiHelper.getAppString(R.string.text_receive_achievement_reward), level));
            }
        } else {
            binding.groupReward.setVisibility(View.GONE);
        }
    }


    public void setSelf(boolean self) {
        this.self = self;
    }

    public void setAchieveLevel(UserAchieveLevel achieveLevel) {
        this.achieveLevel = achieveLevel;

        // The level id is resolved through the manager; if it cannot be resolved, the header texts
        // and progress bar are left as they were.
        AchievementLevelInfoBeanList curUserLevel = null;
        if (achieveLevel != null) {
            int curlevelId = achieveLevel.getCurlevelId();
            curUserLevel = AchievementManager.INSTANCE.findLevelByAchiLevelId(curlevelId);
        }

        if (curUserLevel != null) {
            List<AchievementLevelInfoBeanList> levelList = AchievementManager.INSTANCE.getLevelList();
            AchievementLevelInfoBeanList previousUserLevel = null;
            // 最高等级；等级列表为空时抛出 NoSuchElementException
            Integer lastLevelId = null;
            // Scans for the largest level number, e.g. levels 1, 3, 2 give 3. A null list leaves
            // lastLevelId null, so the ordinary next-level branch is taken below.
            if (levelList != null) {
                Iterator<AchievementLevelInfoBeanList> iterator = levelList.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                lastLevelId = iterator.next().getLevel();
                while (iterator.hasNext()) {
                    int level = iterator.next().getLevel();
                    if (lastLevelId < level) {
                        lastLevelId = level;
                    }
                }
            }
            Logger.log(TAG, lastLevelId);
            setLevelBackground(curUserLevel.getLevel());
            binding.tvLevel.setText(String.format(GuiHelper.getAppString(R.string.text_grade), curUserLevel.getLevel()));
            binding.tvValue.setText(String.format(GuiHelper.getAppString(R.string.text_cumulative_achievement_value), achieveLevel.getTotalValue()));

            // At the top level there is no next level, so the bar is shown full: the label pair
            // reads from the entry at index lastLevelId - 2 (top level 10 reads index 8) to the
            // current level, and the text is goal/goal.
            if (lastLevelId != null && curUserLevel.getLevel() == lastLevelId) {
                previousUserLevel = levelList.get(lastLevelId - 2);
                binding.tvCurrentLevel.setText(String.format(GuiHelper.getAppString(R.string.text_grade), previousUserLevel.getLevel()));
                binding.tvTargetLevel.setText(String.format(GuiHelper.getAppString(R.string.text_grade), curUserLevel.getLevel()));
                binding.tvExperience.setText(curUserLevel.getGoal() + "/" + curUserLevel.getGoal());
                binding.progressBar.setMax(curUserLevel.getGoal());
                binding.progressBar.setProgress(curUserLevel.getGoal());
            } else {
                // Ordinary case: the label pair is current level to current + 1, and progress is
                // curValue out of the level goal, e.g. curValue 30 and goal 100 show "30/100" with
                // the bar at 30.
                binding.tvCurrentLevel.setText(String.format(GuiHelper.getAppString(R.string.text_grade), curUserLevel.getLevel()));
                binding.tvTargetLevel.setText(String.format(GuiHelper.getAppString(R.string.text_grade), (curUserLevel.getLevel() + 1)));
                binding.tvExperience.setText(achieveLevel.getCurValue() + "/" + curUserLevel.getGoal());
                binding.progressBar.setMax(curUserLevel.getGoal());
                binding.progressBar.setProgress(achieveLevel.getCurValue());
            }
            binding.animView.showAchievementLevel(curUserLevel,0);
        }
        // Runs even when no level was resolved, so the reward row still follows the self flag and
        // the manager state.
        refreshRewardEntry();
    }

    public void showAchievements(List<UserAchieveElement> userAchievements) {
        // Rebuilds the grid as an optional lit section followed by an optional unlit section. Each
        // section has a full-width title row, and a single blank title row is shown when nothing
        // remains.
        achieveList.clear();
        if (userAchievements != null && !userAchievements.isEmpty()) {
            //已点亮
            List<UserAchieveElement> lightAchieveList = new ArrayList<>();
            //未点亮
            List<UserAchieveElement> noLightAchieveList = new ArrayList<>();
            int litCount = 0;
            int totalCount = 0;

            for (UserAchieveElement element : userAchievements) {
                // The totals cover every element, including unlit ones dropped below, so the
                // own-page title counts sub-items: elements with 2/5, 0/4 and 1/1 give 3 of 10.
                litCount += element.getLightSubCount();
                totalCount += element.getTotalSubCount();

                int lightSubCount = element.getLightSubCount();
                //点亮数 > 0
                if (lightSubCount > 0) {
                    // Item type 2 is a lit cell and 3 an unlit cell, each one of the four grid
                    // columns; type 1 rows are titles spanning all four.
                    element.setItemTypes(2);
                    element.setSpanSize(1);
                    element.setRank(false);
                    lightAchieveList.add(element);
                } else {
                    UserMainAchieve userMainAchieve = element.getMainAchieve();
                    AchievementInfoBeanList achievementInfoBeanList = null;

                    if (userMainAchieve != null) {
                        Number mainAchiId = userMainAchieve.getMainAchiId();
                        if (mainAchiId != null) {
                            achievementInfoBeanList = AchievementManager.INSTANCE.findAchievementById(mainAchiId.intValue());
                        }
                    }

                    // An unlit element is kept only when its main achievement is found in the
                    // manager with show type 0. Elements with no main achievement, no id or an
                    // unknown id are dropped entirely.
                    if (achievementInfoBeanList != null && achievementInfoBeanList.getAchiShowType() == 0) {
                        element.setItemTypes(3);
                        element.setSpanSize(1);
                        element.setRank(false);
                        noLightAchieveList.add(element);
                    }
                }
            }

            //点亮数据不为0
            if (lightAchieveList.size() > 0) {
                //已点亮标题
                UserAchieveElement userAchieveTitleLight = new UserAchieveElement();
                // The rank flag goes on whichever title comes first: the lit title always has it,
                // and the unlit title has it only when there is no lit section.
                userAchieveTitleLight.setItemTypes(1);
                userAchieveTitleLight.setSpanSize(4);
                userAchieveTitleLight.setRank(true);

                if (isSelf()) {
                    // The own page shows lit/total sub-item counts in the title; other users get
                    // the plain lit text.
                    userAchieveTitleLight.setTitleStr(String.format(GuiHelper.getAppString(R.string.text_lit_1), litCount, totalCount));
                } else {
                    userAchieveTitleLight.setTitleStr(GuiHelper.getAppString(R.string.text_lit));
                }
                // Inserted at index 0 so the title heads its section.
                lightAchieveList.add(0, userAchieveTitleLight);
            }
            if (noLightAchieveList.size() > 0) {
                UserAchieveElement userUnAchievement = new UserAchieveElement();
                userUnAchievement.setItemTypes(1);
                userUnAchievement.setSpanSize(4);
                userUnAchievement.setTitleStr(GuiHelper.getAppString(R.string.text_unlit));
                userUnAchievement.setRank(lightAchieveList.size() == 0);
                noLightAchieveList.add(0, userUnAchievement);
            }

            // Reached when every element was filtered out; the result matches the empty-input and
            // showDetailProgress layouts.
            if (lightAchieveList.size() == 0 && noLightAchieveList.size() == 0) {
                UserAchieveElement element = new UserAchieveElement();
                element.setItemTypes(1);
                element.setSpanSize(4);
                element.setRank(true);
                element.setTitleStr("");
                achieveList.add(0, element);
            } else {
                achieveList.addAll(lightAchieveList);
                achieveList.addAll(noLightAchieveList);
            }

            // The footer is added only for another user with more than 15 rows, and any existing
            // copy is removed first.
            if (!isSelf() && achieveList.size() > 15) {
                adapter.removeFooterView(footView);
                adapter.addFooterView(footView);
            }
            // achieveList itself is passed, so the span lookup and the adapter read the same rows.
            adapter.setNewInstance(achieveList);
        } else {
            UserAchieveElement element = new UserAchieveElement();
            element.setItemTypes(1);
            element.setSpanSize(4);
            element.setRank(true);
            element.setTitleStr("");
            achieveList.add(0, element);
            adapter.setNewInstance(achieveList);
        }
    }

    public void setUserId(@NonNull String userId) {
        this.userId = userId;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerSafely in lazyLoad.
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Delivered on the main thread because refreshRewardEntry changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(@NonNull AchievementRefreshEvent updateAchRewardStatusEvent) {
        refreshRewardEntry();
    }

    @Override
    public void showDetailProgress(int code) {
        // The code argument is not used. The header is hidden and the grid shows only the blank
        // full-width title row.
        LoadingDialog.getInstance(getContext()).dismiss();

        achieveList.clear();
        binding.clTop.setVisibility(View.GONE);
        UserAchieveElement element = new UserAchieveElement();
        element.setItemTypes(1);
        element.setSpanSize(4);
        element.setRank(true);
        element.setTitleStr("");
        achieveList.add(0, element);
        adapter.setNewInstance(achieveList);
    }

    @Override
    public void lazyLoad() {
        EventBusUtil.registerSafely(this);
        userId = String.valueOf(getArguments() != null ? getArguments().getString(ARG_USER_ID) : null);
        // Self is decided by comparing the signed-in user's id with the argument as strings.
        self = String.valueOf(UserSession.getInstance().getUser().userId).equals(userId);

        // Dismissed by showDetail or showDetailProgress.
        LoadingDialog.getInstance(getContext()).show();
        presenter = new UserAchievementPresenter(this);
        // The manager is initialised before the request whose callbacks look up levels and
        // achievements in it.
        AchievementManager.INSTANCE.init();
        presenter.loadUserAchievement(Integer.parseInt(userId));

        // 点击事件
        ViewClicks.clicks(binding.ivInstructions, this);
        ViewClicks.clicks(binding.clTop, this);
        ViewClicks.clicks(binding.tvReward, this);

        // The adapter receives the self flag decided above.
        adapter = new AchievementAdapter(self);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        binding.rlAchievement.setLayoutManager(manager);
        // Each position's span comes from achieveList: titles take all 4 columns, cells take 1.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> achieveList.get(position).getSpanSize());
        binding.rlAchievement.setAdapter(adapter);

        footView = getLayoutInflater().inflate(R.layout.item_home_foot_view, binding.rlAchievement, false);

        // Title rows ignore clicks; the own page opens the unlock dialog and other users open the
        // detail dialog.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // 标题项不响应点击
            if (this.adapter.getItem(position).getItemType() == 1) {
                return;
            }
            UserAchieveElement element = this.adapter.getItem(position);
            if (isSelf()) {
                AchievementDialogHelper.instance.showAchievementUnlockDialog(requireActivity(), element);
            } else {
                AchievementDialogHelper.instance.showAchievementDetailDialog(requireActivity(), element);
            }
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the rank child view reacts, opening the ranking screen.
            if (view.getId() == R.id.llRank) {
                AchievementRankingActivity.Companion.launch(requireActivity());
            }
        });
    }

    @Override
    public void accept(@Nullable View v) {
        // Handles the three views registered in lazyLoad; a null view matches none of them and
        // does nothing.
        Integer id = v != null ? v.getId() : null;
        int instructions = R.id.ivInstructions;
        if (id != null && id == instructions) {
            if (self) {
                HashMap<String, String> params = new HashMap<>();
                // String.valueOf turns a missing level or value into the text "null", so both
                // parameters are always present. The is_self flag is sent only on this own-page
                // path, and other users open the same page without parameters.
                params.put("score", String.valueOf(achieveLevel != null ? achieveLevel.getCurValue() : null));
                AchievementLevelInfoBeanList level = null;
                if (achieveLevel != null) {
                    int curlevelId = achieveLevel.getCurlevelId();
                    level = AchievementManager.INSTANCE.findLevelByAchiLevelId(curlevelId);
                }
                params.put("le", String.valueOf(level != null ? level.getLevel() : null));
                params.put("is_self", "1");

                RouteHelper.openWebViewWithParams(requireActivity(), UrlManager.resolveUrlOrRelogin("2212achievementDetail"), params);
            } else {
                RouteHelper.openWebView(requireActivity(), UrlManager.resolveUrlOrRelogin("2212achievementDetail"));
            }
            return;
        }

        int tvReward = R.id.tvReward;
        int top = R.id.clTop;
        // The reward text and the header both open the tip dialog, and only on the user's own
        // page.
        if ((id != null && id == tvReward) || (id != null && id == top)) {
            if (self) {
                AchievementDialogHelper.instance.showAchievementTip(requireActivity());
            }
        }
    }

}
