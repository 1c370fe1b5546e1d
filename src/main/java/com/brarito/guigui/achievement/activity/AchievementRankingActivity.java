package com.brarito.guigui.achievement.activity;

import app.friendlist.ApplyFriendPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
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

/**
 * Ranking screen: a banner flipper, the ranked list and a card for the viewer's own rank. Friend
 * requests can be sent from the list rows.
 */
public final class AchievementRankingActivity extends BaseActivity<ActivityAchievementRankingBinding> implements RankContract.RankContractView, GiftPanelContract.ApplyPresenterView {
    private static final String ACHIEVEMENT_DETAIL_URL = "2212achievementDetail";
    public static final Companion Companion = new Companion();
    public IntroInputDialog applyDialog;
    public int clickedPosition;
    public ApplyFriendPresenter friendApplyPresenter;
    public View footView;
    public AchievementRankAdapter mRankAdapter;
    public RankPresenter rankPresenter;

    /**
     * The position is the adapter position of the tapped row. The avatar opens the profile, and
     * the add-friend button opens the apply dialog.
     */
    public final void handleItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        AchievementRankInfoBean item = (AchievementRankInfoBean) this.mRankAdapter.getItem(i);
        int id = view.getId();
        if (id == R.id.iv_pic) {
            NewUserDetailActivity.startWithApplyType(this, item.getUserId(), 0, 0);
        } else if (id == R.id.tvAddFriend) {
            // Kept so onApplySent can refresh just this row once the request succeeds.
            this.clickedPosition = i;
            showApplyDialog(item);
        }
    }

    private final void initToolbar() {
        ((ActivityAchievementRankingBinding) this.binding).toolbar.setBackgroundToolbar(R.color.c_background_two_level);
        ((ActivityAchievementRankingBinding) this.binding).toolbar.setToolBarAlpha(0.0f);
        ((ActivityAchievementRankingBinding) this.binding).toolbar.setTitleAlpha(1.0f);
        ((ActivityAchievementRankingBinding) this.binding).toolbar.showBack();
        ((ActivityAchievementRankingBinding) this.binding).toolbar.setRightIcon(R.mipmap.icon_question_mark, new io.reactivex.functions.Consumer<View>() {
            @Override
            public final void accept(View view) {
                // The key is resolved at the moment of the tap, not once when the page starts.
                RouteHelper.openWebView(AchievementRankingActivity.this, UrlManager.resolveUrlOrRelogin(AchievementRankingActivity.ACHIEVEMENT_DETAIL_URL));
            }
        });
    }

    private final void onSelfAvatarClick(User user, View view) {
        NewUserDetailActivity.startWithApplyType(this, user.userId, 0, 0);
    }

    public final void onRankAvatarClick(AchievementRankInfoBean achievementRankInfoBean, View view) {
        NewUserDetailActivity.startWithApplyType(this, achievementRankInfoBean.getUserId(), 0, 0);
    }

    @Override
    public ActivityAchievementRankingBinding createBinding() {
        ActivityAchievementRankingBinding inflate = ActivityAchievementRankingBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public void onDestroy() {
        // Banner views are removed and flipping is stopped, so no flip continues after the page is
        // gone.
        super.onDestroy();
        ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.removeAllViews();
        ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.stopFlipping();
    }

    @Override
    public void initPage(Bundle bundle) {
        RankPresenter rankPresenter = new RankPresenter(this);
        this.rankPresenter = rankPresenter;
        this.friendApplyPresenter = new ApplyFriendPresenter(this);
        // This loading dialog is dismissed by showRank, onRequestFailed, showRankCount or
        // onApplySent.
        LoadingDialog.getInstance(this).show();
        initToolbar();
        rankPresenter.start();
        RankPresenter rankPresenter2 = this.rankPresenter;
        rankPresenter2.loadRankList();
        AchievementRankAdapter achievementRankAdapter = new AchievementRankAdapter();
        this.mRankAdapter = achievementRankAdapter;
        ((ActivityAchievementRankingBinding) this.binding).rvRank.setAdapter(achievementRankAdapter);
        ((ActivityAchievementRankingBinding) this.binding).rvRank.setLayoutManager(new LinearLayoutManager(this));
        // The view is inflated against rvRank to get its layout params, but not attached to it.
        // showRankList adds it only when enough rows arrive.
        this.footView = getLayoutInflater().inflate(R.layout.item_home_foot_view, ((ActivityAchievementRankingBinding) this.binding).rvRank, false);
        AchievementRankAdapter achievementRankAdapter2 = this.mRankAdapter;
        achievementRankAdapter2.setOnItemChildClickListener((adapter, view, i) -> handleItemChildClick(adapter, view, i));
    }

    /**
     * A non-null bean shows the viewer's ranked entry. Null falls back to the session user, with
     * "-" for the rank and gap and the lowest level.
     */
    public final void showMyRankInfo(AchievementRankInfoBean achievementRankInfoBean) {
        Integer i;
        if (achievementRankInfoBean != null) {
            ((ActivityAchievementRankingBinding) this.binding).clMyRank.setVisibility(0);
            ImageUtil.loadUrlInContext((Context) this, ((ActivityAchievementRankingBinding) this.binding).ivAvatar, UrlManager.buildImageUrl(achievementRankInfoBean.getPic(), 200), R.mipmap.ic_pic_default_oval);
            int certificateId = achievementRankInfoBean.getCertificateId();
            // The certificate shows only when the id is non-zero, the goods entry exists and its
            // resource is not empty. Otherwise it is hidden.
            if (certificateId == 0) {
                ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(8);
            } else {
                GoodsItemBean goodsType34Bean = GoodsManager.getInstance().getGoodsType34(certificateId);
                if (goodsType34Bean == null) {
                    ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(8);
                } else if (TextUtils.isEmpty(goodsType34Bean.goodsResourceWap)) {
                    ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(8);
                } else {
                    ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(0);
                    ImageUtil.loadGifFrameAgain(((ActivityAchievementRankingBinding) this.binding).ivCertificate, UrlManager.getImageUrl(goodsType34Bean.goodsResourceWap));
                }
            }
            GuiHelper.setVipNameColor(((ActivityAchievementRankingBinding) this.binding).tvName, achievementRankInfoBean.getUseRedName(), R.color.c_ffffff);
            ((ActivityAchievementRankingBinding) this.binding).tvName.setText(achievementRankInfoBean.getName());
            // Rank 1 shows no gap. Ranks 2 to 100 show the number and a gap line, and above 100 a
            // fixed string replaces the number. A rank of 0 or below matches no branch and leaves
            // tvRank and tvGap unchanged.
            if (achievementRankInfoBean.getRank() == 1) {
                ((ActivityAchievementRankingBinding) this.binding).tvRank.setText(String.valueOf(achievementRankInfoBean.getRank()));
                ((ActivityAchievementRankingBinding) this.binding).tvGap.setVisibility(8);
            } else {
                if (2 <= achievementRankInfoBean.getRank() && 100 >= achievementRankInfoBean.getRank()) {
                    ((ActivityAchievementRankingBinding) this.binding).tvRank.setText(String.valueOf(achievementRankInfoBean.getRank()));
                    ((ActivityAchievementRankingBinding) this.binding).tvGap.setVisibility(0);
                    String str = GuiHelper.getAppString(R.string.text_the_distance_from_the_last_place);
                    // The displayed value is the gap plus one, so a gap of 49 shows "50". Adding
                    // 1L makes the sum a long.
                    String valueOf = String.valueOf(achievementRankInfoBean.getGap() + 1L);
                    String str2 = GuiHelper.getAppString(R.string.text_achievement_value);
                    // Three colored runs: the prefix, the number, then the suffix. With a prefix
                    // of length 8 and "50", the spans are [0,8), [8,10) and [10, 10 + suffix
                    // length).
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str + valueOf + str2);
                    int length = str.length();
                    // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                    int i2 = 17;
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 0, length, i2);
                    int length2 = str.length();
                    int length3 = valueOf.length() + length2;
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), length2, length3, i2);
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), length3, length3 + str2.length(), 17);
                    ((ActivityAchievementRankingBinding) this.binding).tvGap.setText(spannableStringBuilder);
                } else if (achievementRankInfoBean.getRank() > 100) {
                    ((ActivityAchievementRankingBinding) this.binding).tvRank.setText(GuiHelper.getAppString(R.string.text_num_add));
                    ((ActivityAchievementRankingBinding) this.binding).tvGap.setVisibility(0);
                    String str3 = GuiHelper.getAppString(R.string.text_fall_short_of_ranking);
                    String valueOf2 = String.valueOf(achievementRankInfoBean.getGap() + 1L);
                    String str4 = GuiHelper.getAppString(R.string.text_achievement_value);
                    SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(str3 + valueOf2 + str4);
                    int length4 = str3.length();
                    int i3 = 17;
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 0, length4, i3);
                    int length5 = str3.length();
                    int length6 = valueOf2.length() + length5;
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), length5, length6, i3);
                    spannableStringBuilder2.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), length6, length6 + str4.length(), 17);
                    ((ActivityAchievementRankingBinding) this.binding).tvGap.setText(spannableStringBuilder2);
                }
            }
            // With no matching level, the level row is hidden.
            AchievementLevelInfoBeanList findLevelByAchiLevelId = AchievementManager.INSTANCE.findLevelByAchiLevelId(achievementRankInfoBean.getLevelId());
            if (findLevelByAchiLevelId != null) {
                i = findLevelByAchiLevelId.getLevel();
                ((ActivityAchievementRankingBinding) this.binding).llLevel.setVisibility(0);
                ImageUtil.loadUrlInContext((Context) this, ((ActivityAchievementRankingBinding) this.binding).ivLevel, UrlManager.getImageUrl(findLevelByAchiLevelId.getIcon()), R.mipmap.ic_pic_default_oval);
                TextView textView = ((ActivityAchievementRankingBinding) this.binding).tvLevel;
                String str5 = GuiHelper.getAppString(R.string.text_grade);
                String format = String.format(str5, Arrays.copyOf(new Object[]{i}, 1));
                textView.setText(format);
            } else {
                ((ActivityAchievementRankingBinding) this.binding).llLevel.setVisibility(8);
            }
            // Rebound on each call, so the click opens the bean currently shown.
            ViewClicks.clicks(((ActivityAchievementRankingBinding) this.binding).ivAvatar, view -> onRankAvatarClick(achievementRankInfoBean, view));
            return;
        }
        final User user = UserSession.getInstance().getUser();
        ImageUtil.loadUrlInContext((Context) this, ((ActivityAchievementRankingBinding) this.binding).ivAvatar, UrlManager.buildImageUrl(user.headPic, 200), R.mipmap.ic_pic_default_oval);
        int certificateId2 = user.getCertificateId();
        if (certificateId2 == 0) {
            ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(8);
        } else {
            GoodsItemBean goodsType34Bean2 = GoodsManager.getInstance().getGoodsType34(certificateId2);
            if (goodsType34Bean2 == null) {
                ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(8);
            } else if (TextUtils.isEmpty(goodsType34Bean2.goodsResourceWap)) {
                ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(8);
            } else {
                ((ActivityAchievementRankingBinding) this.binding).ivCertificate.setVisibility(0);
                ImageUtil.loadGifFrameAgain(((ActivityAchievementRankingBinding) this.binding).ivCertificate, UrlManager.getImageUrl(goodsType34Bean2.goodsResourceWap));
            }
        }
        GuiHelper.setVipNameColor(((ActivityAchievementRankingBinding) this.binding).tvName, user.isUseRedName(), R.color.c_ffffff);
        ((ActivityAchievementRankingBinding) this.binding).tvName.setText(user.nickName);
        ((ActivityAchievementRankingBinding) this.binding).tvRank.setText("-");
        String str6 = GuiHelper.getAppString(R.string.text_achievement_value);
        // "-\n-" + suffix: [0,2) covers "-\n", [2,3) the second "-" and [3, 3 + suffix length) the
        // suffix.
        SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder("-\n-" + str6);
        spannableStringBuilder3.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 0, 2, 17);
        spannableStringBuilder3.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_2bf963)), 2, 3, 17);
        spannableStringBuilder3.setSpan(new ForegroundColorSpan(GuiHelper.getAppColor(R.color.c_b3ffffff)), 3, str6.length() + 3, 17);
        ((ActivityAchievementRankingBinding) this.binding).tvGap.setText(spannableStringBuilder3);
        // Users without a rank entry see the lowest level. The level row is hidden if none is
        // known.
        AchievementLevelInfoBeanList findLowestLevel = AchievementManager.INSTANCE.findLowestLevel();
        if (findLowestLevel != null) {
            ((ActivityAchievementRankingBinding) this.binding).llLevel.setVisibility(0);
            ImageUtil.loadUrlInContext((Context) this, ((ActivityAchievementRankingBinding) this.binding).ivLevel, UrlManager.getImageUrl(findLowestLevel.getIcon()), R.mipmap.ic_pic_default_oval);
            TextView textView2 = ((ActivityAchievementRankingBinding) this.binding).tvLevel;
            String str7 = GuiHelper.getAppString(R.string.text_grade);
            String format2 = String.format(str7, Arrays.copyOf(new Object[]{Integer.valueOf(findLowestLevel.getLevel())}, 1));
            textView2.setText(format2);
        } else {
            ((ActivityAchievementRankingBinding) this.binding).llLevel.setVisibility(8);
        }
        ViewClicks.clicks(((ActivityAchievementRankingBinding) this.binding).ivAvatar, view -> onSelfAvatarClick(user, view));
    }

    public final void showRankList(List<AchievementRankInfoBean> list) {
        // A null or empty list shows the empty layout. A non-empty list never does, even if
        // filtering removes every entry.
        if (list != null && (!list.isEmpty())) {
            // Blocked users are removed before the rows are handed to the adapter.
            List<AchievementRankInfoBean> filteredList = BlackListManager3.getInstance().filterAchievementRanks(list);
            AchievementRankAdapter achievementRankAdapter = this.mRankAdapter;
            achievementRankAdapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList((Collection) filteredList));
            // The footer check uses the unfiltered size, so 10 entries still add the footer after
            // some are filtered out.
            if (list.size() >= 10) {
                AchievementRankAdapter achievementRankAdapter2 = this.mRankAdapter;
                View view = this.footView;
                achievementRankAdapter2.removeFooterView(view);
                AchievementRankAdapter achievementRankAdapter3 = this.mRankAdapter;
                View view2 = this.footView;
                achievementRankAdapter3.addFooterView(view2);
                return;
            }
            return;
        }
        AchievementRankAdapter achievementRankAdapter4 = this.mRankAdapter;
        achievementRankAdapter4.setEmptyView((int) R.layout.layout_achievement_rank_empty_view);
    }

    /**
     * A new dialog is built for every tap, replacing the previous reference. The confirm text
     * becomes the request message.
     */
    public final void showApplyDialog(AchievementRankInfoBean achievementRankInfoBean) {
        this.applyDialog = new IntroInputDialog(this);
        IntroInputDialog introInputDialog = this.applyDialog;
        if (introInputDialog != null) {
            introInputDialog.showApplyHint(achievementRankInfoBean.getName());
        }
        IntroInputDialog introInputDialog2 = this.applyDialog;
        if (introInputDialog2 != null) {
            introInputDialog2.setListener(new IntroInputDialog.OnIntroConfirmListener() {
                @Override
                public void onConfirm(String str) {
                    // Stays up until showSuccess or showError dismisses it.
                    LoadingDialog.getInstance(AchievementRankingActivity.this).show();
                    AchievementRankingActivity.this.friendApplyPresenter.applyFriend(achievementRankInfoBean.getUserId(), 1, str);
                }
            });
        }
        IntroInputDialog introInputDialog3 = this.applyDialog;
        if (introInputDialog3 != null) {
            introInputDialog3.show();
        }
    }

    @Override
    public void showTabPosition(int i) {
        ((ActivityAchievementRankingBinding) this.binding).bannerPlaceholder.setVisibility(0);
        ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.setVisibility(8);
    }

    @Override
    public void showRank(AchievementRankBean achievementRankBean) {
        // Loading ends before anything else, so it closes on the null path as well.
        LoadingDialog.getInstance(this).dismiss();
        // With no data, the own-rank card is hidden along with showing the empty list.
        if (achievementRankBean == null) {
            AchievementRankAdapter achievementRankAdapter = this.mRankAdapter;
            achievementRankAdapter.setEmptyView((int) R.layout.layout_achievement_rank_empty_view);
            ((ActivityAchievementRankingBinding) this.binding).clMyRank.setVisibility(8);
            return;
        }
        showMyRankInfo(achievementRankBean.getAchievementRankInfoBean());
        showRankList(achievementRankBean.getAchievementRankInfoBeanList());
    }

    @Override
    public void showError(int i) {
        LoadingDialog.getInstance(this).dismiss();
        // Code 30020 gets its own message. Every other code goes through showRequestFailedToast.
        if (i == 30020) {
            Toaster.show((CharSequence) GuiHelper.getAppString(R.string.text_Application_information_contains_sensitive_information));
        } else {
            GuiHelper.showRequestFailedToast(i);
        }
    }

    @Override
    public void showSuccess() {
        LoadingDialog.getInstance(this).dismiss();
        AchievementRankAdapter achievementRankAdapter = this.mRankAdapter;
        // Only the row recorded in handleItemChildClick is redrawn.
        achievementRankAdapter.notifyItemChanged(this.clickedPosition);
        IntroInputDialog introInputDialog = this.applyDialog;
        if (introInputDialog != null) {
            introInputDialog.dismiss();
        }
        // Cleared so a later success does not dismiss a dialog that is already gone.
        this.applyDialog = null;
    }

    @Override
    public void showRankCount(int i) {
        LoadingDialog.getInstance(this).dismiss();
        GuiHelper.showRequestFailedToast(i);
        AchievementRankAdapter achievementRankAdapter = this.mRankAdapter;
        achievementRankAdapter.setEmptyView((int) R.layout.layout_achievement_rank_empty_view);
        ((ActivityAchievementRankingBinding) this.binding).clMyRank.setVisibility(8);
    }

    public final void showBanners2(List<AchievementRankBannerBean> list) {
        ((ActivityAchievementRankingBinding) this.binding).bannerPlaceholder.setVisibility(8);
        ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.setVisibility(0);
        ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.removeAllViews();
        for (AchievementRankBannerBean achievementRankBannerBean : list) {
            AchievementRankBannerView achievementRankBannerView = new AchievementRankBannerView(this);
            achievementRankBannerView.setData(achievementRankBannerBean);
            ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.addView(achievementRankBannerView);
            ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.setAutoStart(true);
        }
        ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.setFlipInterval(2000);
        ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.startFlipping();
    }

    @Override
    public void showBanners(List<AchievementRankBannerBean> list) {
        // Only null brings back the placeholder. An empty list still goes through showBanners2.
        if (list != null) {
            showBanners2(list);
        } else {
            ((ActivityAchievementRankingBinding) this.binding).bannerPlaceholder.setVisibility(0);
            ((ActivityAchievementRankingBinding) this.binding).bannerFlipper.setVisibility(8);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Starts the ranking screen from any context.
         */
        public final void launch(Context context) {
            context.startActivity(new Intent(context, AchievementRankingActivity.class));
        }
    }
}
