/*
 * Builds a user's profile page in a fixed order. initPage reads the extras and closes the page
 * when no one is signed in or the id is not positive. It then decides whether the profile is one's
 * own, creates the view model and presenters, builds the tabs and buttons, and starts the loads.
 * showUserDetail is the hub: it fills the header, publishes the detail to the tabs through the
 * view model, hands it straight to the relation tab, and passes the received goods to the
 * gift-wall presenter. That presenter's result comes back through showGiftWallInfo or
 * showGiftCount into the same view model. RefreshUserEvent reloads one's own detail.
 */
package com.brarito.guigui.userCenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.moment.activity.PostListActivity;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserDetailContractBean;
import com.brarito.guigui.userCenter.bean.UserDetailItem;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import achievement.fragment.UserDetailAchievementFragment;
import api.service.UserApi2;
import app.api.ApiObserver;
import app.binding.UserDetailBinding;
import app.binding.UserDetailTopContainerBinding;
import app.deviceinfo.VisitTraceManager;
import app.event.RefreshUserEvent;
import app.gift2.FriendManager;
import app.image2.UrlManager;
import app.level.LevelUtils;
import app.moment.api.MomentTagContract;
import app.mvp.GiftWallContract;
import app.mvp.UserDetailContract;
import app.presenter2.GiftWallPresenter;
import app.presenter2.UserDetailPresenter;
import app.session.UserSession;
import app.userdetail.UserDetailRelationFragment;
import app.userdetail.UserHonorFragment;
import app.userdetail.UserPicWallFragment;
import app.userdetail.UserProfileFragment;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.ScreenUtils;
import app.util.ViewClicks;
import app.viewmodel.UserDetailViewModel;
import moment.presenter.MomentLikeUserPresenter;
import plugin.loader.PluginLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A user's profile page: the header (avatar, name, id, signature, levels, visitors, charm and
 * intimacy), and the profile tabs in a pager: profile data, photo wall, honours (gift wall,
 * dress-up, medals, collection cards), relations and achievements. The detail is loaded once by
 * user id (cache_user_detail) and handed to the tabs through {@link UserDetailViewModel}; the gift
 * wall is built from the detail's received gifts. One's own page offers editing; another user's
 * page offers chat and a friend application, and records the visit. The header shows the
 * pictures of the user's posts (post_entrance); a tap there opens the user's posts.
 */
public class NewUserDetailActivity extends BaseActivity<UserDetailBinding>
        implements UserDetailContract.UserDetailView, GiftWallContract.GiftWallView, MomentTagContract.View {

    public static final String USER_ID_KEY = "DATA_USER_ID";
    public static final String TYPE_POSITION_KEY = "DATA_TYPE_POSITION";
    public static final String APPLY_TYPE_KEY = "DATA_APPLY_TYPE";
    public static final String FROM_ROOM_CARD_KEY = "DATA_FROM_ROOM_CARD";

    /** Page type of one's own profile, as the tab fragments read it. */
    public static final int SELF_PAGE_TYPE = 11535;
    /** Page type of another user's profile. */
    public static final int OTHER_PAGE_TYPE = 11536;

    /** Tab positions, the typePosition callers pass. */
    public static final int TAB_PROFILE = 0;
    /**
     * Each constant equals the index at which setupTabs adds its fragment; showUserDetail casts
     * fragments.get(TAB_RELATION) on the strength of that order.
     */
    public static final int TAB_PICTURES = 1;
    public static final int TAB_HONOR = 2;
    public static final int TAB_RELATION = 3;
    public static final int TAB_ACHIEVEMENT = 4;

    /** Visit type of a profile's home page (VisitorTotalBean.homePageVisitNum). */
    public static final int VISIT_TYPE_HOME_PAGE = 1;

    /**
     * Set from the extras; it is always positive once initPage gets past its check.
     */
    public int userId;
    public int pageType;
    public int applyType;
    public int typePosition;
    /**
     * Decides pageType, the edit button, the visible buttons, and whether visits are counted or
     * recorded.
     */
    public boolean isSelf;
    public UserDetailBean userDetail;
    public UserDetailViewModel viewModel;
    public UserDetailContract.UserDetailPresenter presenter;
    public GiftWallContract.GiftWallPresenter giftWallPresenter;
    public MomentLikeUserPresenter postEntrancePresenter;
    /**
     * Read by PostPictureAdapter. showTags replaces its contents in place, so the adapter keeps
     * the same list.
     */
    public final List<String> postPictures = new ArrayList<>();
    /**
     * Parallel to titles: index i holds the fragment and title of tab i.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public static void start(Context context, int userId, int typePosition) {
        // applyType 1 is also the value initPage falls back to when the extra is missing.
        startWithApplyType(context, userId, typePosition, 1);
    }

    /**
     * applyType is the source sent with a friend application made from this page.
     */
    public static void startWithApplyType(Context context, int userId, int typePosition, int applyType) {
        startFromRoomCard(context, userId, typePosition, applyType, false);
    }

    public static void startFromRoomCard(Context context, int userId, int typePosition, int applyType, boolean fromRoomCard) {
        // A null context starts nothing.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, NewUserDetailActivity.class);
        intent.putExtra(USER_ID_KEY, userId);
        intent.putExtra(TYPE_POSITION_KEY, typePosition);
        intent.putExtra(APPLY_TYPE_KEY, applyType);
        intent.putExtra(FROM_ROOM_CARD_KEY, fromRoomCard);
        // A context that is not an activity cannot start one into its own task, so the intent gets
        // NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public UserDetailBinding createBinding() {
        return UserDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        Bundle extras = navigator.getExtras();
        // A missing id reads as 0 and closes the page below.
        userId = extras != null ? extras.getInt(USER_ID_KEY) : 0;
        typePosition = extras != null ? extras.getInt(TYPE_POSITION_KEY) : TAB_PROFILE;
        applyType = extras != null ? extras.getInt(APPLY_TYPE_KEY, 1) : 1;
        // Without a signed-in user there is nothing to compare with, and the page closes.
        if (UserSession.getInstance().getUser() == null || userId <= 0) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        isSelf = UserSession.getInstance().isSelfUserId(userId);
        // The tab fragments receive this page type to tell one's own profile from another's.
        pageType = isSelf ? SELF_PAGE_TYPE : OTHER_PAGE_TYPE;

        // Scoped to this activity. Every tab given this viewModel sees the same detail and
        // gift-wall LiveData.
        viewModel = new ViewModelProvider(this).get(UserDetailViewModel.class);
        presenter = new UserDetailPresenter(this);
        giftWallPresenter = new GiftWallPresenter(this);

        // Tabs must exist before the detail arrives, because showUserDetail reaches into
        // fragments.
        setupTabs();
        setupButtons();
        // The presenter takes the id as a String; its answer comes in showUserDetail, and its
        // failure code in showTagCount.
        presenter.loadUserDetail(String.valueOf(userId));
        // This presenter receives the page as its view; post pictures reach the header through
        // showTags, and errors through showTagError.
        postEntrancePresenter = new MomentLikeUserPresenter(this);
        postEntrancePresenter.cancelFetchTags(userId);
        // Own page: fetch the visitor count. Another user's page: record this visit as a home-page
        // visit.
        if (isSelf) {
            loadVisitorTotal();
        } else {
            VisitTraceManager.INSTANCE.recordVisit(userId, VISIT_TYPE_HOME_PAGE);
        }
    }

    @Override
    public void initToolbar(BaseToolBar toolBar) {
        super.initToolbar(toolBar);
        // Only one's own page gets the edit action in the toolbar.
        if (isSelf) {
            toolBar.setRightText(GuiHelper.getAppString(R.string.profile_edit), view -> openEditUserInfo());
        }
    }

    public void openEditUserInfo() {
        startActivity(new Intent(this, EditUserInfoActivity.class));
    }

    private void setupTabs() {
        // The relation and achievement tabs take the id as text.
        String userIdText = String.valueOf(userId);
        fragments.add(UserProfileFragment.newInstance(viewModel));
        titles.add(GuiHelper.getAppString(R.string.profile_tab_data));
        fragments.add(UserPicWallFragment.newInstance(pageType, viewModel));
        titles.add(GuiHelper.getAppString(R.string.profile_tab_pictures));
        fragments.add(UserHonorFragment.Companion.newInstance(userId, pageType, viewModel));
        titles.add(GuiHelper.getAppString(R.string.profile_tab_honor));
        fragments.add(UserDetailRelationFragment.newInstance(pageType, userIdText));
        titles.add(GuiHelper.getAppString(R.string.profile_tab_relation));
        fragments.add(UserDetailAchievementFragment.Companion.newInstance(userIdText));
        titles.add(GuiHelper.getAppString(R.string.profile_tab_achievement));

        // The limit equals the tab count, so all five fragments stay alive and are not rebuilt
        // when swiping between them.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new ProfilePagerAdapter(getSupportFragmentManager()));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // A position outside the tabs opens the first one.
        if (typePosition > 0 && typePosition < fragments.size()) {
            // No scroll animation. For example, typePosition 4 opens achievements, while 5 or a
            // negative value leaves the first tab.
            binding.viewPager.setCurrentItem(typePosition, false);
        }
    }

    private void setupButtons() {
        UserDetailTopContainerBinding header = binding.includeUserInfo;
        // Own page: no chat or friend buttons. Another user's page: no visitor entry.
        binding.flBtn.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.tvChat.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.tvAddFriend.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        // The visitor entry also needs the plugin's enableVisitors flag.
        header.llVisitor.setVisibility(isSelf && PluginLoader.getInstance().getPlugin().enableVisitors() ? View.VISIBLE : View.GONE);
        header.llIntimacy.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        ViewClicks.clicks(header.llVisitor, view -> startActivity(new Intent(this, VisitorActivity.class)));
        ViewClicks.clicks(header.llIntimacy, view -> startActivity(new Intent(this, UserPraiseListActivity.class)));
        ViewClicks.clicks(header.llCharm, view -> {
            Intent intent = new Intent(this, ContributionRankingActivity.class);
            // The charm ranking receives the id as a String under the same key that
            // startFromRoomCard fills with an int.
            intent.putExtra(USER_ID_KEY, String.valueOf(userId));
            startActivity(intent);
        });
        header.postImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        header.postImages.setAdapter(new PostPictureAdapter());
        ViewClicks.clicks(header.viewPost, view -> PostListActivity.Companion.start(navigator, userId));
        ViewClicks.clicks(binding.tvChat, view -> ChatActivity.start(this, String.valueOf(userId)));
        ViewClicks.clicks(binding.tvAddFriend, view -> applyFriend());
    }

    public void applyFriend() {
        // Sent with an empty message, and with applyType as its source.
        FriendManager.getInstance().sendApply(userId, applyType, "", new ApiObserver() {
            @Override
            public void onSuccess(Object data) {
                // After a successful apply the button is disabled and relabelled, so a second
                // request cannot be sent from this page.
                binding.tvAddFriend.setEnabled(false);
                binding.tvAddFriend.setText(R.string.already_apply);
            }

            @Override
            public void onFailure(ApiException e) {
                // On failure the button stays enabled, so the user can try again.
                GuiHelper.showRequestFailedToast(e.getCode());
            }
        });
    }

    /** Own page: how often the home page, moments, photos and relations were visited. */
    public void loadVisitorTotal() {
        UserApi2.getVisitedTotal(new ApiObserver<VisitorTotalBean>() {
            @Override
            public void onSuccess(VisitorTotalBean total) {
                if (total != null) {
                    // Only the home-page visit count is shown.
                    binding.includeUserInfo.tvVisitorNum.setText(String.valueOf(total.getHomePageVisitNum()));
                }
            }

            @Override
            public void onFailure(ApiException e) {
                // A failed load shows 0 rather than leaving the old text.
                binding.includeUserInfo.tvVisitorNum.setText("0");
            }
        });
    }

    /** The profile was edited elsewhere: load it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshUserEvent event) {
        // Only one's own page reloads. The presenter stays null when initPage closed the page
        // early.
        if (isSelf && presenter != null) {
            presenter.loadUserDetail(String.valueOf(userId));
        }
    }

    @Override
    public void showUserDetail(UserDetailBean data) {
        // A null detail leaves the previous header and tabs as they were.
        if (data == null) {
            Toaster.show(R.string.data_error);
            return;
        }
        userDetail = data;
        bindHeader(data);
        // setValue is a main-thread call; the tabs observing viewModel redraw from it.
        viewModel.getUserDetailLiveData().setValue(data);
        ((UserDetailRelationFragment) fragments.get(TAB_RELATION)).setUserDetail(data);
        // The wall comes back in showGiftWallInfo, or showGiftCount when it cannot be built.
        giftWallPresenter.handleWallBeans(data.userRevenueGoodsList);
    }

    public void bindHeader(UserDetailBean data) {
        UserDetailTopContainerBinding header = binding.includeUserInfo;
        header.tvNickName.setText(data.getNickName());
        header.ivPic.setUserInfoSimple(data.getHeadPic(), data.userState, data.headgearId, data.newUser);
        header.ivPic.setAuthenticateIcon(data.certificateId);
        header.tvUserSurfing.setText(String.format(GuiHelper.getAppString(R.string.id_d), data.getSurfing()));
        header.tvUserDesc.setText(TextUtils.isEmpty(data.userDesc) ? "" : data.userDesc);
        header.tvUserInfoExtra.setUserInfoExtra(data);
        if (!TextUtils.isEmpty(data.background)) {
            ImageUtil.loadDefault(header.ivUserPicBg, UrlManager.getImageUrl(data.background));
        }
        // Level types 1 and 2 here match the types passed to findLevel below for the wealth and
        // charm scores.
        int wealthLevel = LevelUtils.getLevelByType(data.levelList, (byte) 1);
        int charmLevel = LevelUtils.getLevelByType(data.levelList, (byte) 2);
        header.wealthAndCharm.applyBadgeImages(wealthLevel, charmLevel, ScreenUtils.dp2pxSystem(22.0F), ScreenUtils.dp2pxSystem(2.0F));
        UserLevelBean vipLevel = findLevel(data.levelList, 6);
        // With no type-6 entry in levelList, the VIP badge is hidden.
        if (vipLevel == null) {
            header.vipLevel.setVisibility(View.GONE);
        } else {
            header.vipLevel.setVisibility(View.VISIBLE);
            header.vipLevel.setVipLevel(vipLevel.level, data.vipType, data.vipState);
        }
        UserLevelBean charm = findLevel(data.levelList, 2);
        // A missing level shows a score of 0.
        header.tvCharmNum.setText(String.valueOf(charm != null ? charm.levelScore : 0));
        UserLevelBean wealth = findLevel(data.levelList, 1);
        header.tvWealthNum.setText(String.valueOf(wealth != null ? wealth.levelScore : 0));
        header.tvIntimacyNum.setText(String.valueOf(data.clickNum));
    }

    /**
     * Returns the first entry of the given type; a null list or no match gives null.
     */
    private static UserLevelBean findLevel(List<UserLevelBean> levels, int levelType) {
        if (levels == null) {
            return null;
        }
        for (UserLevelBean level : levels) {
            if (level.levelType == levelType) {
                return level;
            }
        }
        return null;
    }

    /** The pictures of the user's latest posts (post_entrance), shown in the header. */
    @Override
    public void showTags(List<String> tags) {
        // Replaces the contents in place, then redraws all items.
        postPictures.clear();
        postPictures.addAll(tags);
        binding.includeUserInfo.postImages.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showTagError(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showGiftWallInfo(SparseArray<List<GiftWallInfo>> wallInfoList) {
        viewModel.getGiftWallLiveData().setValue(wallInfoList);
    }

    /** The gift wall could not be built: the tabs get an empty wall. */
    @Override
    public void showGiftCount(int count) {
        // An empty SparseArray lets the tabs show an empty wall rather than wait for one.
        viewModel.getGiftWallLiveData().setValue(new SparseArray<>());
    }

    @Override
    public void showUnlockCount(int unlockCount) {
        GuiHelper.showRequestFailedToast(unlockCount);
    }

    /** loadUserDetail reports its failure code here. */
    @Override
    public void showTagCount(int count) {
        GuiHelper.showRequestFailedToast(count);
    }

    /**
     * Contract methods that this page leaves empty.
     */
    @Override
    public void showDetailItems(List<UserDetailItem> data) {
    }

    @Override
    public void showGoodsDetail(GoodsItemBean goodsItemBean, int wallType, boolean isVip, GoodsNumInfoBean goodsNumInfoBean) {
    }

    @Override
    public void showSeatState(int wallType, int blockType) {
    }

    @Override
    public void showRelationState(int relationState) {
    }

    @Override
    public void showContracts(List<UserDetailContractBean> contractList) {
    }

    @Override
    public void showVisitorCount(int count) {
    }

    @Override
    public void showGiftPanel(BaseGiftPanelBean panelBean, int index, boolean isSoloLion, GoodsNumInfoBean statusBean, int giftCategory) {
    }

    @Override
    public void showContractDetail(UserDetailContractBean detailBean) {
    }

    @Override
    public void showCharmLevel(int level) {
    }

    @Override
    public void showWealthLevel(int level) {
    }

    @Override
    public void showMedalCount(int count) {
    }

    /** The header's post pictures; the whole entrance (viewPost) opens the posts. */
    public final class PostPictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Each item is a 56dp square built in code, centre-cropped.
            ImageView picture = new ImageView(parent.getContext());
            int size = ScreenUtils.dp2pxSystem(56.0F);
            picture.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            picture.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(picture) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Each stored picture path goes through UrlManager.getImageUrl before loading.
            ImageUtil.loadDefault((ImageView) holder.itemView, UrlManager.getImageUrl(postPictures.get(position)));
        }

        @Override
        public int getItemCount() {
            return postPictures.size();
        }
    }

    public final class ProfilePagerAdapter extends FragmentPagerAdapter {

        public ProfilePagerAdapter(@NonNull FragmentManager fm) {
            // Only the visible tab is resumed; the others, kept alive by the offscreen limit, stay
            // started.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragments from setupTabs instead of creating new ones.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
