/*
 * Hosts a profile honor area: four child fragments in a ViewPager2 with four tab views, plus a
 * header that shows collection level images, counts, a score and a claim button. initData reads
 * userId and pageType from the arguments, decides whether the page is the viewer's own, builds the
 * children and wires the click targets. lazyLoad then asks the presenter for level data, checks
 * the unclaimed-card badge and requests cards. Presenter results come back through the View2
 * callbacks, and two EventBus events send the same requests again. The red dot is only checked on
 * the viewer's own page.
 */
package app.userdetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.mvp.CollectionCardContract;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.brarito.guigui.userCenter.dialog.CollectionGradeDialog;

import app.api.ApiObserver;
import app.binding.FragmentUserHonorBinding;
import app.mvp2.BaseLazyFragment;
import app.presenter2.CollectionCardPresenter;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.RouteHelper;
import app.util.ViewClicks;
import app.image2.UrlManager;
import app.chat.payload.NobleRewardMessage;
import app.event.RefreshLightGiftEvent;
import app.viewmodel.UserDetailViewModel;
import api.service.CollectionCardApi;
import ui.adapter.FragmentTabAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UserHonorFragment extends BaseLazyFragment<FragmentUserHonorBinding> implements io.reactivex.functions.Consumer<View>, CollectionCardContract.View2 {
    @NotNull
    public static final String ARG_PAGE_TYPE = "pageType";
    @NotNull
    public static final String ARG_USER_ID = "userId";
    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * List order fixes the page indexes: 0 detail, 1 dress, 2 medal, 3 collection card. Both
     * accept and the page-change callback rely on these indexes.
     */
    public List<BaseLazyFragment<?>> fragments;
    @Nullable
    public FragmentTabAdapter pagerAdapter;
    /**
     * Passed on to the detail page. Only newInstance sets it, and it is not stored in the
     * arguments, so it stays null in an instance created any other way.
     */
    @Nullable
    public UserDetailViewModel userDetailViewPropertyBean;
    public int userId;
    /**
     * True only when pageType is the own-page value; it gates the badge check, the card request
     * and the extra click targets.
     */
    public boolean IsMine;
    public int pageType;
    public CollectionCardPresenter collectionCardPresenter;
    /**
     * The latest rewards from showLevelRewards; the grade dialog opens only while this is
     * non-null.
     */
    @Nullable
    public ArrayList<LevelListRewardBean> rewardList;

    public static final class Companion {
        public Companion() {
        }

        @NotNull
        public final UserHonorFragment newInstance(int userId, int pageType, @NotNull UserDetailViewModel userDetailViewModel) {
            Bundle bundle = new Bundle();
            bundle.putInt(UserHonorFragment.ARG_USER_ID, userId);
            bundle.putInt(UserHonorFragment.ARG_PAGE_TYPE, pageType);
            UserHonorFragment userHonorFragment = new UserHonorFragment();
            userHonorFragment.userDetailViewPropertyBean = userDetailViewModel;
            userHonorFragment.setArguments(bundle);
            return userHonorFragment;
        }
    }

    /**
     * Asks the API whether unclaimed collection cards exist and shows the red dot only when the
     * result is true; a failure, or another user's page, hides it. The answer arrives
     * asynchronously, so the dot can change after this method returns.
     */
    public final void refreshBadgeVisibility() {
        if (this.IsMine) {
            CollectionCardApi.INSTANCE.getUnreceivedCollectCard(new ApiObserver<Boolean>() {
                @Override
                public void onFailure(ApiException e) {
                    UserHonorFragment.this.binding.redDot.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess(Boolean result) {
                    if (Boolean.TRUE.equals(result)) {
                        UserHonorFragment.this.binding.redDot.setVisibility(View.VISIBLE);
                    } else {
                        UserHonorFragment.this.binding.redDot.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            this.binding.redDot.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after initFragments, because the adapter is built from the fragments list as it
     * stands.
     */
    private void setupViewPager() {
        List<BaseLazyFragment<?>> list = this.fragments;
        this.pagerAdapter = new FragmentTabAdapter(this, list);
        this.binding.viewPager.setNestedScrollingEnabled(false);
        this.binding.viewPager.setAdapter(this.pagerAdapter);
        this.binding.viewPager.setCurrentItem(0);
        this.binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Each page index from 0 to 3 selects exactly one tab view; any other index leaves
                // the selection unchanged.
                if (position == 0) {
                    UserHonorFragment.this.binding.tabGiftWall.setSelected(true);
                    UserHonorFragment.this.binding.tabDressUp.setSelected(false);
                    UserHonorFragment.this.binding.tabMedal.setSelected(false);
                    UserHonorFragment.this.binding.tabCollectionCard.setSelected(false);
                } else if (position == 1) {
                    UserHonorFragment.this.binding.tabGiftWall.setSelected(false);
                    UserHonorFragment.this.binding.tabDressUp.setSelected(true);
                    UserHonorFragment.this.binding.tabMedal.setSelected(false);
                    UserHonorFragment.this.binding.tabCollectionCard.setSelected(false);
                } else if (position == 2) {
                    UserHonorFragment.this.binding.tabGiftWall.setSelected(false);
                    UserHonorFragment.this.binding.tabDressUp.setSelected(false);
                    UserHonorFragment.this.binding.tabMedal.setSelected(true);
                    UserHonorFragment.this.binding.tabCollectionCard.setSelected(false);
                } else if (position == 3) {
                    UserHonorFragment.this.binding.tabGiftWall.setSelected(false);
                    UserHonorFragment.this.binding.tabDressUp.setSelected(false);
                    UserHonorFragment.this.binding.tabMedal.setSelected(false);
                    UserHonorFragment.this.binding.tabCollectionCard.setSelected(true);
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Bundle arguments = getArguments();
        boolean mine = false;
        // Without arguments, userId falls back to 0 and pageType to 11536, which is not the
        // own-page value, so IsMine stays false.
        this.userId = arguments != null ? arguments.getInt(ARG_USER_ID) : 0;
        Bundle pageTypeArgs = getArguments();
        this.pageType = pageTypeArgs != null ? pageTypeArgs.getInt(ARG_PAGE_TYPE) : 11536;
        // page type 11535 marks the viewer's own page
        if (this.pageType == 11535) {
            mine = true;
        }
        this.IsMine = mine;
        // The presenter, userId and IsMine must all be set before initFragments, which passes
        // userId and IsMine to each child page.
        this.collectionCardPresenter = new CollectionCardPresenter(this);
        initFragments();
        setupViewPager();
        ViewClicks.clicks(this.binding.tabGiftWall, this);
        ViewClicks.clicks(this.binding.tabDressUp, this);
        ViewClicks.clicks(this.binding.tabMedal, this);
        ViewClicks.clicks(this.binding.tabCollectionCard, this);
        ViewClicks.clicks(this.binding.ivInstructions, this);
        // The claim button and the diamond image get click handling only on the viewer's own page.
        if (this.IsMine) {
            ViewClicks.clicks(this.binding.tvDrawDown, this);
            ViewClicks.clicks(this.binding.ivDiamond, this);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Registered here and unregistered in onDestroy, so the two onEvent handlers receive
        // events for the rest of the fragment's life.
        EventBusUtil.registerSafely(this);
    }

    /**
     * Click handler for every view registered through ViewClicks; a null view gives a null id,
     * which matches no branch. Tab ids map to pages 0 to 3, the instructions icon opens a web
     * page, and the claim button or level icon opens the grade dialog only once rewards are
     * loaded.
     */
    @Override
    public void accept(@Nullable View view) {
        Integer id;
        if (view != null) {
            id = Integer.valueOf(view.getId());
        } else {
            id = null;
        }
        if (id != null && id.intValue() == R.id.tvTabGiftWall) {
            this.binding.viewPager.setCurrentItem(0);
        } else if (id != null && id.intValue() == R.id.tvTabDressUp) {
            this.binding.viewPager.setCurrentItem(1);
        } else if (id != null && id.intValue() == R.id.tvTabMedal) {
            this.binding.viewPager.setCurrentItem(2);
        } else if (id != null && id.intValue() == R.id.tvTabCollectionCard) {
            this.binding.viewPager.setCurrentItem(3);
        } else if (id != null && id.intValue() == R.id.ivInstructions) {
            RouteHelper.openWebView(getContext(), UrlManager.resolveUrlOrRelogin("2409collect"));
        } else if ((id != null && id.intValue() == R.id.tvDrawDown) || (id != null && id.intValue() == R.id.ivLevelIcon)) {
            ArrayList<LevelListRewardBean> rewards = this.rewardList;
            if (rewards != null) {
                showGradeDialog(rewards);
            }
        }
    }

    @Override
    @NotNull
    public FragmentUserHonorBinding createBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentUserHonorBinding.inflate(inflater, container, false);
    }

    public final void initFragments() {
        this.fragments = new ArrayList<>();
        UserDetailFragment detailFragment = UserDetailFragment.Companion.newInstance(this.userId, this.IsMine, this.pageType, this.userDetailViewPropertyBean);
        this.fragments.add(detailFragment);
        UserDressFragment dressFragment = UserDressFragment.FACTORY.newInstance(this.userId, this.IsMine);
        this.fragments.add(dressFragment);
        UserMedalFragment medalFragment = UserMedalFragment.Companion.newInstance(this.userId, this.IsMine);
        this.fragments.add(medalFragment);
        CollectionCardListFragment collectionFragment = CollectionCardListFragment.Companion.newInstance(this.userId, this.IsMine);
        this.fragments.add(collectionFragment);
    }

    /**
     * On the viewer's own page this calls the presenter's onCardSelected with 9; on any other page
     * it hides the claim button.
     */
    public final void requestCollectionCards() {
        if (this.IsMine) {
            this.collectionCardPresenter.onCardSelected(9);
            return;
        }
        this.binding.tvDrawDown.setVisibility(View.GONE);
    }

    /**
     * Dismiss callback for the grade dialog: it requests cards again and returns Unit to satisfy
     * the Kotlin Function0 type.
     */
    public static final Unit onGradeDialogDismiss(UserHonorFragment userHonorFragment) {
        userHonorFragment.requestCollectionCards();
        return Unit.INSTANCE;
    }

    public final void showGradeDialog(ArrayList<LevelListRewardBean> list) {
        FragmentActivity activity = requireActivity();
        UserHonorFragment userHonorFragment = this;
        Function0<Unit> onDismiss = () -> onGradeDialogDismiss(userHonorFragment);
        CollectionGradeDialog dialog = new CollectionGradeDialog(activity, onDismiss);
        dialog.setData(list);
        Context context = requireContext();
        // The dialog is destroyed on dismiss, closes on an outside touch or the back key, and
        // takes no focus, keyboard or drag, so each open builds a fresh dialog.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(context).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).autoFocusEditText(false).autoOpenSoftInput(Boolean.FALSE).enableDrag(false).isViewMode(true).asCustom(dialog).show();
    }

    @Override
    public void showLevelIndex(int code) {
        GuiHelper.showRequestFailedToast(code);
    }

    @Override
    public void showLevelRewards(@Nullable ArrayList<LevelListRewardBean> rewards) {
        this.rewardList = rewards;
        Boolean hasClaimable = null;
        if (rewards != null) {
            // true when at least one reward has status 1
            boolean found = false;
            Iterator<LevelListRewardBean> it = rewards.iterator();
            while (it.hasNext()) {
                if (it.next().getStatus() == 1) {
                    found = true;
                    break;
                }
            }
            hasClaimable = found;
        }
        if (Boolean.TRUE.equals(hasClaimable)) {
            this.binding.tvDrawDown.setVisibility(View.VISIBLE);
            return;
        }
        this.binding.tvDrawDown.setVisibility(View.GONE);
    }

    @Override
    public void showCollectionList(@NotNull List<CollectionMixedListItem> dataList) {
    }

    @Override
    public void showRewardState(int state) {
    }

    @Override
    public void showCardCount(int count) {
        this.binding.tvDrawDown.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
    }

    /**
     * Runs on the main thread because it changes views; it refreshes the badge and reloads level
     * data for the shown user.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull RefreshLightGiftEvent refreshLightGiftEvent) {
        refreshBadgeVisibility();
        this.collectionCardPresenter.onLevelSelected(this.userId);
    }

    @Override
    public void showUserLevel(@NotNull CollectionUserLevelBean collectionUserLevelBean) {
        // Image names are built from the level, so level 3 gives icon_collect_level_3. A resource
        // id of 0 is treated as not found and falls back to the level-1 image, and the diamond and
        // background images follow the same rule.
        int levelIconId = GuiHelper.getResourceId(getContext(), "icon_collect_level_" + collectionUserLevelBean.getLevel(), "mipmap");
        ImageView levelIconView = this.binding.ivLevelIcon;
        if (levelIconId == 0) {
            levelIconId = R.mipmap.icon_collect_level_1;
        }
        levelIconView.setImageResource(levelIconId);
        int diamondIconId = GuiHelper.getResourceId(getContext(), "icon_collection_diamond_" + collectionUserLevelBean.getLevel(), "mipmap");
        ImageView diamondView = this.binding.ivDiamond;
        if (diamondIconId == 0) {
            diamondIconId = R.mipmap.icon_collection_diamond_1;
        }
        diamondView.setImageResource(diamondIconId);
        int levelBgId = GuiHelper.getResourceId(getContext(), "icon_collection_bg_" + collectionUserLevelBean.getLevel(), "mipmap");
        ImageView levelBgView = this.binding.ivLevelBg;
        if (levelBgId == 0) {
            levelBgId = R.mipmap.icon_collection_bg_1;
        }
        levelBgView.setImageResource(levelBgId);
        // Counts and score are shown as plain numbers through String.valueOf.
        this.binding.tvGoodsWallCount.setText(String.valueOf(collectionUserLevelBean.getGoodsWallCount()));
        this.binding.tvCollectCardCount.setText(String.valueOf(collectionUserLevelBean.getCollectCardCount()));
        this.binding.tvDecorateCount.setText(String.valueOf(collectionUserLevelBean.getDecorateCount()));
        this.binding.tvMedalCount.setText(String.valueOf(collectionUserLevelBean.getMedalCount()));
        this.binding.tvRingTokenCount.setText(String.valueOf(collectionUserLevelBean.getRingTokenCount()));
        this.binding.tvLevelScore.setText(String.valueOf(collectionUserLevelBean.getLevelScore()));
    }

    @Override
    public void lazyLoad() {
        super.lazyLoad();
        this.collectionCardPresenter.onLevelSelected(this.userId);
        refreshBadgeVisibility();
        requestCollectionCards();
    }

    /**
     * Also handled on the main thread: it requests cards again and reloads the level header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull NobleRewardMessage nobleRewardMessage) {
        requestCollectionCards();
        this.collectionCardPresenter.onLevelSelected(this.userId);
    }
}
