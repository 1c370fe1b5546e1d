/*
 * Shows the achievement leaderboard, made of a flipping banner strip, the viewer's own rank card,
 * and a list of other users with a button to send a friend request. initPage creates the two
 * presenters, shows the loading dialog and asks RankPresenter for data. Results come back through
 * the view callbacks showRank, showBanners, showRankCount and showError, which dismiss that dialog
 * and fill the views held in binding. A friend request runs from handleItemChildClick through
 * showApplyDialog to ApplyFriendPresenter. clickedPosition and applyDialog carry state from the
 * tap to showSuccess, which redraws that row and closes the dialog.
 */
package com.brarito.guigui.achievement.activity;

import app.friendlist.ApplyFriendPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.achievement.bean.AchievementRankInfoBean;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.hjq.toast.Toaster;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.gift2.GoodsManager;
import app.gift2.BlackListManager3;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import app.util.ImageUtil;
import app.util.RouteHelper;
import app.util.ViewClicks;
import app.util.GuiHelper;

import app.binding.ActivityAchievementRankingBinding;
import app.session.UserSession;
import app.achievement.AchievementManager;
import app.image2.UrlManager;
import app.achievement.ui.AchievementRankBannerView;
import app.dialog4.IntroInputDialog;
import achievement.adapter.AchievementRankAdapter;
import achievement.RankContract;
import dialog.LoadingDialog;
import contract.GiftPanelContract;
import presenter.RankPresenter;

public final class AchievementRankingActivity extends BaseActivity<ActivityAchievementRankingBinding> implements RankContract.RankContractView, GiftPanelContract.ApplyPresenterView {
    /**
     * Key passed to UrlManager.resolveUrlOrRelogin to build the page that the toolbar's help icon
     * opens.
     */
    private static final String ACHIEVEMENT_DETAIL_URL = "2212achievementDetail";
    /**
     * Holds launch, which opens this activity from any Context.
     */
    public static final Companion Companion = new Companion();
    /**
     * Friend-request dialog now on screen. Each showApplyDialog call replaces it, and showSuccess
     * sets it to null.
     */
    public IntroInputDialog applyDialog;
    /**
     * Adapter position of the row whose add-friend button was tapped last, so showSuccess can
     * redraw that row once the request goes through.
     */
    public int clickedPosition;
    public ApplyFriendPresenter friendApplyPresenter;
    /**
     * Footer inflated once in initPage. showRankList attaches it only when the server returned at
     * least ten entries.
     */
    public View footView;
    public AchievementRankAdapter mRankAdapter;
    public RankPresenter rankPresenter;

    /**
     * Routes taps on a row's child views. The picture opens that user's profile, and the
     * add-friend button stores the row position and opens the request dialog. Other child ids do
     * nothing. The item is read from the adapter at the tapped position, so the adapter's list
     * must match what is on screen.
     */
    public final void handleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        AchievementRankInfoBean item = this.mRankAdapter.getItem(position);
        int id = view.getId();
        if (id == R.id.iv_pic) {
            NewUserDetailActivity.startWithApplyType(this, item.getUserId(), 0, 0);
        } else if (id == R.id.tvAddFriend) {
            this.clickedPosition = position;
            showApplyDialog(item);
        }
    }

    /**
     * The toolbar starts with a fully transparent background (alpha 0) but an opaque title. It
     * shows the back button and puts a help icon on the right that opens a web page built from
     * ACHIEVEMENT_DETAIL_URL.
     */
    private final void initToolbar() {
        this.binding.toolbar.setBackgroundToolbar(R.color.c_background_two_level);
        this.binding.toolbar.setToolBarAlpha(0.0f);
        this.binding.toolbar.setTitleAlpha(1.0f);
        this.binding.toolbar.showBack();
        this.binding.toolbar.setRightIcon(R.mipmap.icon_question_mark, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                RouteHelper.openWebView(AchievementRankingActivity.this, UrlManager.resolveUrlOrRelogin(AchievementRankingActivity.ACHIEVEMENT_DETAIL_URL));
            }
        });
    }

    /**
     * Opens the signed-in user's profile. It is bound only when the server sent no rank entry for
     * the viewer.
     */
    private final void onSelfAvatarClick(User user, View view) {
        NewUserDetailActivity.startWithApplyType(this, user.userId, 0, 0);
    }

    /**
     * Opens the profile of the user in the given rank entry. It is bound to the own-rank avatar
     * when the server did send such an entry.
     */
    public final void onRankAvatarClick(AchievementRankInfoBean achievementRankInfoBean, View view) {
        NewUserDetailActivity.startWithApplyType(this, achievementRankInfoBean.getUserId(), 0, 0);
    }

    @Override
    public ActivityAchievementRankingBinding createBinding() {
        return ActivityAchievementRankingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        // The flipper's children are dropped and its timer stopped after the base teardown, so no
        // banner keeps flipping once the activity is gone.
        super.onDestroy();
        this.binding.bannerFlipper.removeAllViews();
        this.binding.bannerFlipper.stopFlipping();
    }

    @Override
    public void initPage(Bundle bundle) {
        // The presenters exist before the loading dialog and the request, because every result
        // callback that dismisses that dialog runs through this activity.
        RankPresenter rankPresenter = new RankPresenter(this);
        this.rankPresenter = rankPresenter;
        this.friendApplyPresenter = new ApplyFriendPresenter(this);
        LoadingDialog.getInstance(this).show();
        initToolbar();
        // showRank and showRankList use mRankAdapter, which is assigned a few lines below, so the
        // list results are expected to arrive after initPage has returned.
        rankPresenter.start();
        this.rankPresenter.loadRankList();
        AchievementRankAdapter achievementRankAdapter = new AchievementRankAdapter();
        this.mRankAdapter = achievementRankAdapter;
        this.binding.rvRank.setAdapter(achievementRankAdapter);
        this.binding.rvRank.setLayoutManager(new LinearLayoutManager(this));
        // Inflated against rvRank without attaching, so the view gets the list's layout params but
        // is only added when showRankList decides to add it.
        this.footView = getLayoutInflater().inflate(R.layout.item_home_foot_view, this.binding.rvRank, false);
        // Child-view taps go to handleItemChildClick, which tells them apart by view id.
        this.mRankAdapter.setOnItemChildClickListener((adapter, view, position) -> handleItemChildClick(adapter, view, position));
    }

    /**
     * Fills the own-rank card. When the server sends an entry, the card shows that entry's avatar,
     * certificate, name, rank, gap and level. When the entry is null, the card falls back to the
     * signed-in user from UserSession, shows dashes for rank and gap, and shows the lowest level.
     * clMyRank is made visible only in the first case, so in the fallback it keeps whatever
     * visibility it had before.
     */
    public final void showMyRankInfo(AchievementRankInfoBean achievementRankInfoBean) {
        Integer level;
        if (achievementRankInfoBean != null) {
            this.binding.clMyRank.setVisibility(View.VISIBLE);
            // The avatar is requested at size 200 through UrlManager.buildImageUrl, with the oval
            // default picture as placeholder.
            ImageUtil.loadUrlInContext(this, this.binding.ivAvatar, UrlManager.buildImageUrl(achievementRankInfoBean.getPic(), 200), R.mipmap.ic_pic_default_oval);
            // Certificate id 0 hides the badge. Any other id must resolve through getGoodsType34
            // to an item with a non-empty goodsResourceWap, or the badge stays hidden.
            int certificateId = achievementRankInfoBean.getCertificateId();
            if (certificateId == 0) {
                this.binding.ivCertificate.setVisibility(View.GONE);
            } else {
                GoodsItemBean goodsType34Bean = GoodsManager.getInstance().getGoodsType34(certificateId);
                if (goodsType34Bean == null) {
                    this.binding.ivCertificate.setVisibility(View.GONE);
                } else if (TextUtils.isEmpty(goodsType34Bean.goodsResourceWap)) {
                    this.binding.ivCertificate.setVisibility(View.GONE);
                } else {
                    this.binding.ivCertificate.setVisibility(View.VISIBLE);
                    ImageUtil.loadGifFrameAgain(this.binding.ivCertificate, UrlManager.getImageUrl(goodsType34Bean.goodsResourceWap));
                }
            }
            GuiHelper.setVipNameColor(this.binding.tvName, achievementRankInfoBean.getUseRedName(), R.color.c_ffffff);
            this.binding.tvName.setText(achievementRankInfoBean.getName());
            // Rank 1 shows no gap line. Ranks 2 to 100 show the number and a gap line with the
            // text_the_distance_from_the_last_place prefix. Ranks over 100 replace the number with
            // the text_num_add string and use the text_fall_short_of_ranking prefix. A rank of 0
            // or below matches no branch, so tvRank and tvGap keep their previous content.
            if (achievementRankInfoBean.getRank() == 1) {
                this.binding.tvRank.setText(String.valueOf(achievementRankInfoBean.getRank()));
                this.binding.tvGap.setVisibility(View.GONE);
            } else {
                if (2 <= achievementRankInfoBean.getRank() && 100 >= achievementRankInfoBean.getRank()) {
                    this.binding.tvRank.setText(String.valueOf(achievementRankInfoBean.getRank()));
                    this.binding.tvGap.setVisibility(View.VISIBLE);
                    String prefix = GuiHelper.getAppString(R.string.text_the_distance_from_the_last_place);
                    // The shown number is the gap plus one, added as a long, so a gap of 49 is
                    // shown as 50.
                    String gapText = String.valueOf(achievementRankInfoBean.getGap() + 1L);
                    String suffix = GuiHelper.getAppString(R.string.text_achievement_value);
                    // The text is prefix, then number, then suffix, coloured c_b3ffffff, c_2bf963
                    // and c_b3ffffff. With a 5-character prefix and gapText "50", the spans cover
                    // [0,5), [5,7) and [7, 7 + suffix length).
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix + gapText + suffix);
                    int prefixLength = prefix.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 0, prefixLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    int numberStart = prefix.length();
                    int numberEnd = gapText.length() + numberStart;
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), numberStart, numberEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), numberEnd, numberEnd + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    this.binding.tvGap.setText(spannableStringBuilder);
                } else if (achievementRankInfoBean.getRank() > 100) {
                    this.binding.tvRank.setText(GuiHelper.getAppString(R.string.text_num_add));
                    this.binding.tvGap.setVisibility(View.VISIBLE);
                    String prefix = GuiHelper.getAppString(R.string.text_fall_short_of_ranking);
                    // Same layout and colours as the 2 to 100 branch. Only the prefix string
                    // differs.
                    String gapText = String.valueOf(achievementRankInfoBean.getGap() + 1L);
                    String suffix = GuiHelper.getAppString(R.string.text_achievement_value);
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix + gapText + suffix);
                    int prefixLength = prefix.length();
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 0, prefixLength, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    int numberStart = prefix.length();
                    int numberEnd = gapText.length() + numberStart;
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), numberStart, numberEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), numberEnd, numberEnd + suffix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    this.binding.tvGap.setText(spannableStringBuilder);
                }
            }
            // With no matching level, the level row is hidden.
            AchievementLevelInfoBeanList findLevelByAchiLevelId = AchievementManager.INSTANCE.findLevelByAchiLevelId(achievementRankInfoBean.getLevelId());
            if (findLevelByAchiLevelId != null) {
                level = findLevelByAchiLevelId.getLevel();
                this.binding.llLevel.setVisibility(View.VISIBLE);
                ImageUtil.loadUrlInContext(this, this.binding.ivLevel, UrlManager.getImageUrl(findLevelByAchiLevelId.getIcon()), R.mipmap.ic_pic_default_oval);
                TextView textView = this.binding.tvLevel;
                String template = GuiHelper.getAppString(R.string.text_grade);
                // Arrays.copyOf of a one-element array yields an equal array, so this is
                // String.format(template, level).
                String format = String.format(template, Arrays.copyOf(new Object[]{level}, 1));
                textView.setText(format);
            } else {
                this.binding.llLevel.setVisibility(View.GONE);
            }
            // Binds the avatar tap to this entry's profile. The return that follows keeps the
            // session fallback below from running.
            ViewClicks.clicks(this.binding.ivAvatar, view -> onRankAvatarClick(achievementRankInfoBean, view));
            return;
        }
        // From here the card is filled from the session user. That user is dereferenced directly,
        // so a signed-in session is required.
        final User user = UserSession.getInstance().getUser();
        ImageUtil.loadUrlInContext(this, this.binding.ivAvatar, UrlManager.buildImageUrl(user.headPic, 200), R.mipmap.ic_pic_default_oval);
        int certificateId = user.getCertificateId();
        if (certificateId == 0) {
            this.binding.ivCertificate.setVisibility(View.GONE);
        } else {
            GoodsItemBean goodsType34Bean = GoodsManager.getInstance().getGoodsType34(certificateId);
            if (goodsType34Bean == null) {
                this.binding.ivCertificate.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(goodsType34Bean.goodsResourceWap)) {
                this.binding.ivCertificate.setVisibility(View.GONE);
            } else {
                this.binding.ivCertificate.setVisibility(View.VISIBLE);
                ImageUtil.loadGifFrameAgain(this.binding.ivCertificate, UrlManager.getImageUrl(goodsType34Bean.goodsResourceWap));
            }
        }
        GuiHelper.setVipNameColor(this.binding.tvName, user.isUseRedName(), R.color.c_ffffff);
        this.binding.tvName.setText(user.nickName);
        // With no ranking, the rank shows a dash and the gap line reads a dash, a line break, then
        // a dash followed by the suffix.
        this.binding.tvRank.setText("-");
        String suffix = GuiHelper.getAppString(R.string.text_achievement_value);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("-\n-" + suffix);
        // The span indices are fixed because the dashes and the line break are single characters.
        // [0,2) covers the first dash and the line break, [2,3) the second dash in the highlight
        // colour, and [3, 3 + suffix length) the suffix.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), 2, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 3, suffix.length() + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        this.binding.tvGap.setText(spannableStringBuilder);
        // With no rank entry, the lowest level known to AchievementManager is shown. The level row
        // is hidden if there is no such level.
        AchievementLevelInfoBeanList findLowestLevel = AchievementManager.INSTANCE.findLowestLevel();
        if (findLowestLevel != null) {
            this.binding.llLevel.setVisibility(View.VISIBLE);
            ImageUtil.loadUrlInContext(this, this.binding.ivLevel, UrlManager.getImageUrl(findLowestLevel.getIcon()), R.mipmap.ic_pic_default_oval);
            TextView textView = this.binding.tvLevel;
            String template = GuiHelper.getAppString(R.string.text_grade);
            String format = String.format(template, Arrays.copyOf(new Object[]{Integer.valueOf(findLowestLevel.getLevel())}, 1));
            textView.setText(format);
        } else {
            this.binding.llLevel.setVisibility(View.GONE);
        }
        ViewClicks.clicks(this.binding.ivAvatar, view -> onSelfAvatarClick(user, view));
    }

    /**
     * Puts the list into the adapter after BlackListManager3.filterAchievementRanks, as a new
     * mutable copy of the result. A null or empty list sets the empty view instead and leaves the
     * adapter's items as they were. The ten-entry footer check uses the size before filtering, so
     * a list of 12 that filters down to 8 still gets the footer.
     */
    public final void showRankList(List<AchievementRankInfoBean> list) {
        if (list != null && (!list.isEmpty())) {
            List<AchievementRankInfoBean> filteredList = BlackListManager3.getInstance().filterAchievementRanks(list);
            this.mRankAdapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList((Collection) filteredList));
            if (list.size() >= 10) {
                // Removing the footer before adding it keeps a repeat call from attaching the same
                // footer view twice.
                this.mRankAdapter.removeFooterView(this.footView);
                this.mRankAdapter.addFooterView(this.footView);
                return;
            }
            return;
        }
        this.mRankAdapter.setEmptyView(R.layout.layout_achievement_rank_empty_view);
    }

    /**
     * Creates a new IntroInputDialog for every tap and shows a hint with the target's name. On
     * confirm it sends a friend request for that user with the typed message and the fixed value
     * 1. Success and failure come back through showSuccess and showError.
     */
    public final void showApplyDialog(AchievementRankInfoBean achievementRankInfoBean) {
        this.applyDialog = new IntroInputDialog(this);
        IntroInputDialog introInputDialog = this.applyDialog;
        if (introInputDialog != null) {
            introInputDialog.showApplyHint(achievementRankInfoBean.getName());
        }
        if (this.applyDialog != null) {
            this.applyDialog.setListener(new IntroInputDialog.OnIntroConfirmListener() {
                @Override
                public void onConfirm(String message) {
                    // Stays up until showSuccess or showError dismisses it.
                    LoadingDialog.getInstance(AchievementRankingActivity.this).show();
                    AchievementRankingActivity.this.friendApplyPresenter.applyFriend(achievementRankInfoBean.getUserId(), 1, message);
                }
            });
        }
        if (this.applyDialog != null) {
            this.applyDialog.show();
        }
    }

    @Override
    public void showTabPosition(int position) {
        this.binding.bannerPlaceholder.setVisibility(View.VISIBLE);
        this.binding.bannerFlipper.setVisibility(View.GONE);
    }

    @Override
    public void showRank(AchievementRankBean achievementRankBean) {
        // Dismisses the loading dialog shown in initPage first, whatever the result. A null result
        // shows the empty list view and hides the own-rank card. Otherwise the card and the list
        // are filled from the bean.
        LoadingDialog.getInstance(this).dismiss();
        if (achievementRankBean == null) {
            this.mRankAdapter.setEmptyView(R.layout.layout_achievement_rank_empty_view);
            this.binding.clMyRank.setVisibility(View.GONE);
            return;
        }
        showMyRankInfo(achievementRankBean.getAchievementRankInfoBean());
        showRankList(achievementRankBean.getAchievementRankInfoBeanList());
    }

    @Override
    public void showError(int code) {
        // Dismisses the loading dialog. Code 30020 gets its own toast text, and any other code
        // gets the generic request-failed toast. applyDialog is not touched here, so it stays
        // open.
        LoadingDialog.getInstance(this).dismiss();
        if (code == 30020) {
            Toaster.show(GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
        } else {
            GuiHelper.showRequestFailedToast(code);
        }
    }

    @Override
    public void showSuccess() {
        // Dismisses the loading dialog, redraws the row stored in clickedPosition, then closes and
        // drops the apply dialog.
        LoadingDialog.getInstance(this).dismiss();
        this.mRankAdapter.notifyItemChanged(this.clickedPosition);
        IntroInputDialog introInputDialog = this.applyDialog;
        if (introInputDialog != null) {
            introInputDialog.dismiss();
        }
        this.applyDialog = null;
    }

    @Override
    public void showRankCount(int code) {
        // Takes an error code. It dismisses the loading dialog, shows the request-failed toast,
        // sets the empty list view and hides the own-rank card.
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(code);
        this.mRankAdapter.setEmptyView(R.layout.layout_achievement_rank_empty_view);
        this.binding.clMyRank.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the flipper from scratch. It hides the placeholder, removes the old children, adds
     * one AchievementRankBannerView per bean, then flips every 2000 ms. setAutoStart runs only
     * inside the loop, so with an empty list the flipper is shown with no children and auto start
     * is not set here.
     */
    public final void showBannerViews(List<AchievementRankBannerBean> list) {
        this.binding.bannerPlaceholder.setVisibility(View.GONE);
        this.binding.bannerFlipper.setVisibility(View.VISIBLE);
        this.binding.bannerFlipper.removeAllViews();
        for (AchievementRankBannerBean achievementRankBannerBean : list) {
            AchievementRankBannerView achievementRankBannerView = new AchievementRankBannerView(this);
            achievementRankBannerView.setData(achievementRankBannerBean);
            this.binding.bannerFlipper.addView(achievementRankBannerView);
            this.binding.bannerFlipper.setAutoStart(true);
        }
        this.binding.bannerFlipper.setFlipInterval(2000);
        this.binding.bannerFlipper.startFlipping();
    }

    @Override
    public void showBanners(List<AchievementRankBannerBean> list) {
        // Only null brings back the placeholder. An empty list still goes through showBannerViews.
        if (list != null) {
            showBannerViews(list);
        } else {
            this.binding.bannerPlaceholder.setVisibility(View.VISIBLE);
            this.binding.bannerFlipper.setVisibility(View.GONE);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts the activity with no extras, because initPage loads everything the screen shows.
         */
        public final void launch(Context context) {
            context.startActivity(new Intent(context, AchievementRankingActivity.class));
        }
    }
}
