/*
 * Answers the GuiGuiModule questions for one app variant with fixed values, keeping no state of
 * its own. Most methods are feature switches or numeric settings that return constants. The
 * factory methods build a new fragment, dialog, slice or view holder on each call, and a few
 * helpers act only on the view passed in. Several methods ignore their parameters, so callers get
 * the same answer whatever they pass. bindUserSummary is the one method with branching logic: it
 * builds a profile line joined with "·" separators.
 */
package com.brarito.guigui.vestbag.vest;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.dialog.UserDetailDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.PersonalLabelItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.shop.activity.MallActivity;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import app.mvp2.BaseFragment;

import app.userdetail.UserDescEditFragment;
import app.userdetail.EditUserInfoFragment;

import app.dialog2.CreateRoomDialog;
import app.dialog2.NicknameDialog;

import app.gift2.PersonalLabelManager;

import app.welvodor.MeFragment;
import app.welvodor.HomeVoiceFragment;

import lantaren.panel.UserCardPresenter;

import app.binding.ActivityHomeBinding;
import app.binding.GlobalLoadingBinding;
import app.binding.VoiceRecommendRoomBinding;

import app.util.GuiHelper;
import app.util.Logger;
import app.util.PagUtils;
import app.util.TimeUtils;

import vest.GuiGuiModule;

import app.sdk.AliAuthManager;

import app.login.view.AccountListFragment;

import adapter.BaseRecyclerAdapter;

import room.RoomViewHolder;

import app.base.slice.BaseSlice;

import callback.UserInfoCallback;

import java.util.List;

/**
 * Switches and factories of the GuiGui variant.
 */
public class GuiGui implements GuiGuiModule {
    /**
     * The switches from here through enableDressShop take no input. Only the wish wall, family,
     * teen mode, live, games, recommended user card, user tab, noble, lottery, red packet and
     * dress shop return false; every other switch in this run returns true.
     */
    @Override
    public boolean enableLantaRen() {
        return true;
    }

    @Override
    public boolean enableRoomSearch() {
        return true;
    }

    @Override
    public boolean enableFriends() {
        return true;
    }

    @Override
    public boolean enableChat() {
        return true;
    }

    @Override
    public boolean enableContactList() {
        return true;
    }

    @Override
    public boolean enableDailySign() {
        return true;
    }

    @Override
    public boolean enableGiftPanel() {
        return true;
    }

    @Override
    public boolean enableRankList() {
        return true;
    }

    @Override
    public boolean showTabBar() {
        return true;
    }

    @Override
    public boolean enableMatch() {
        return true;
    }

    @Override
    public boolean enableSearch() {
        return true;
    }

    @Override
    public boolean showTopBar() {
        return true;
    }

    @Override
    public boolean showWishWall() {
        return false;
    }

    @Override
    public boolean enableFamily() {
        return false;
    }

    @Override
    public boolean showNearbyChain() {
        return true;
    }

    @Override
    public boolean enableVerticalSwipe() {
        return true;
    }

    @Override
    public boolean enableCp() {
        return true;
    }

    @Override
    public boolean enableFollow() {
        return true;
    }

    @Override
    public boolean enableVisitors() {
        return true;
    }

    @Override
    public boolean enableTeenMode() {
        return false;
    }

    @Override
    public boolean enableRecharge() {
        return true;
    }

    @Override
    public boolean enableTasks() {
        return true;
    }

    @Override
    public boolean enableSettings() {
        return true;
    }

    @Override
    public boolean enableLive() {
        return false;
    }

    @Override
    public boolean enableShare() {
        return true;
    }

    @Override
    public boolean showGiftWall() {
        return true;
    }

    @Override
    public boolean enableGames() {
        return false;
    }

    @Override
    public boolean showRecommendUserCard() {
        return false;
    }

    @Override
    public boolean enableUserLabels() {
        return true;
    }

    @Override
    public boolean showUserTab() {
        return false;
    }

    @Override
    public boolean enableNoble() {
        return false;
    }

    @Override
    public boolean enableLottery() {
        return false;
    }

    @Override
    public boolean enableInvite() {
        return true;
    }

    @Override
    public boolean enableRedPacket() {
        return false;
    }

    @Override
    public boolean enableGiftEffects() {
        return true;
    }

    @Override
    public boolean enableDressShop() {
        return false;
    }

    @Override
    public int getTabColorRes(int position) {
        // The position is ignored, so every tab gets the same colour.
        return R.color.c_52c4f9;
    }

    @Override
    public int getPageLimit() {
        return 30;
    }

    @Override
    public int getPageSize() {
        return 10;
    }

    @Override
    public String getTitleText(int tab) {
        // The tab is ignored; every tab gets the same title string.
        return GuiHelper.getAppString(R.string.chu_cp);
    }

    @Override
    public String getYourCpTitle(int cpType) {
        // The CP type is ignored, so every type gets the same title.
        return GuiHelper.getAppString(R.string.your_cp);
    }

    @Override
    public BaseRecyclerAdapter.BaseViewHolder2 createRoomHolder(Context context, ViewGroup parent) {
        // Inflated without attaching to the parent; the caller's list attaches the view.
        VoiceRecommendRoomBinding roomBinding = VoiceRecommendRoomBinding.inflate(LayoutInflater.from(context), parent, false);
        // Replaces the root's layout params with wrap-content ones, so the item's declared size no
        // longer applies.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        roomBinding.getRoot().setLayoutParams(params);
        RoomViewHolder viewHolder = new RoomViewHolder(roomBinding);
        viewHolder.setStyle(1);
        return viewHolder;
    }

    @Override
    public BaseSlice createSlice() {
        // Each call returns a new presenter instance.
        return new UserCardPresenter();
    }

    @Override
    public BaseFragment createHomeFragment() {
        return HomeVoiceFragment.newInstance();
    }

    @Override
    public BaseFragment createEditUserInfoFragment() {
        return new EditUserInfoFragment();
    }

    @Override
    public BaseFragment createMeFragment() {
        return MeFragment.newInstance();
    }

    @Override
    public void setIconVisible(ImageView view) {
        // The view is made visible no matter what it shows.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCreateRoom() {
        CreateRoomDialog.showDialog();
    }

    @Override
    public void bindUserSummary(TextView v, UserInfo userInfo, boolean isSelf) {
        // Cleared first because every later step appends, and a reused TextView would otherwise
        // keep the previous user's text.
        v.setText("");
        int age = TimeUtils.getAge(userInfo.getBirthday());
        // Age 0 or less adds nothing. Ages 1 to 17 are shown as 18. Otherwise the real age is
        // shown. Age 16 gives "18·" and age 25 gives "25·".
        if (age <= 0) {
            v.append("");
        } else if (age < 18) {
            v.append(String.valueOf(18));
            v.append("·");
        } else {
            v.append(String.valueOf(age));
            v.append("·");
        }

        // Units are added only on one's own profile: height "170" reads "170cm·" for oneself and
        // "170·" for others. Weight below follows the same rule with kg.
        String height = userInfo.getHeight();
        if (!TextUtils.isEmpty(height)) {
            v.append(height);
            if (isSelf) {
                v.append("cm");
            }
            v.append("·");
        }

        String weight = userInfo.getWeight();
        if (!TextUtils.isEmpty(weight)) {
            v.append(weight);
            if (isSelf) {
                v.append("kg");
            }
            v.append("·");
        }

        // A found label is appended after the last separator. With no label, one trailing "·" is
        // trimmed: age 25 and height 170 for another user go from "25·170·" to "25·170". With no
        // data and no label the text stays "".
        PersonalLabelItemBean itemByOnlyIndex = PersonalLabelManager.getInstance().getFirstType1Label(userInfo.getLabels());
        if (itemByOnlyIndex != null) {
            v.append(itemByOnlyIndex.getLabelName());
        } else if (v.getText().toString().endsWith("·")) {
            v.setText(v.getText().subSequence(0, v.length() - 1));
        }
    }

    @Override
    public BaseFragment createDefaultFragment() {
        // Returns null, so this variant supplies no default fragment; the next two factories
        // likewise return null.
        return null;
    }

    @Override
    public BaseFragment createTabFragment(int position, String title, int curPosition, int currentTab) {
        return null;
    }

    @Override
    public BaseFragment createExtraFragment() {
        return null;
    }

    @Override
    public String getHostUrlFile() {
        return "hostUrl_guigui.json";
    }

    @Override
    public void openMall() {
        GuiHelper.openActivityByClass(MallActivity.class);
    }

    @Override
    public void setFriendAddIcon(ImageView view) {
        // Every caller gets the same fixed icon.
        view.setImageResource(R.mipmap.ic_friend_add);
    }

    @Override
    public String getHelpUrl() {
        return "https://files.example/config.txt";
    }

    @Override
    public boolean isNotRelated(UserDetailBean userDetailBean) {
        // True when the bean's relation flag is false.
        return !userDetailBean.relation;
    }

    @Override
    public void showImage(ImageView v) {
        v.setVisibility(View.VISIBLE);
    }

    @Override
    public void configLoginPage() {
        try {
            // Any exception from configuring the login page is caught and logged here instead of
            // reaching the caller.
            AliAuthManager.getInstance().configLoginPage();
        } catch (Exception e) {
            Logger.log(e.toString());
        }
    }

    @Override
    public BaseFragment createAccountList(boolean isSelf, String subTitle, List<Object> datas) {
        return AccountListFragment.create(isSelf, subTitle, datas);
    }

    @Override
    public int getAccentColor(int defaultColor) {
        // The default colour passed in is ignored; the fixed accent colour is returned every time.
        return GuiHelper.getAppColor(R.color.c_32c5ff);
    }

    @Override
    public void showLoading(GlobalLoadingBinding loadingBinding) {
        // The view is made visible and given its repeat count before the animation asset is loaded
        // into it.
        loadingBinding.loadingView.setVisibility(View.VISIBLE);
        PagUtils.setRepeatCount(loadingBinding.loadingView, 0);
        PagUtils.loadAssetPag(loadingBinding.loadingView, "global_loading_guigui.pag");
    }

    @Override
    public float getDimFactor() {
        return 0.4f;
    }

    @Override
    public int getProfileCompletion(UserInfo... userInfos) {
        // Delegates directly; this variant adds no rule of its own.
        return GuiHelper.getProfileCompletion(userInfos);
    }

    @Override
    public UserInfoCallback createUserInfoCallback(Context context) {
        // The dialog is returned as the UserInfoCallback.
        return new UserDetailDialog(context);
    }

    @Override
    public BaseFragment createUserDescEditFragment() {
        return new UserDescEditFragment();
    }

    @Override
    public Dialog createNicknameDialog(Context context, User userBean, NicknameDialog.NicknameCallback callback) {
        // A fresh dialog on each call, with the callback set before it is returned, so it is in
        // place before the caller shows it.
        NicknameDialog dialog = new NicknameDialog(context);
        dialog.setCallback(callback);
        return dialog;
    }

    @Override
    public boolean shouldShowHome(ActivityHomeBinding homeBinding) {
        return false;
    }

    /**
     * VIP badges and gifts are shown.
     */
    @Override
    public boolean isVipEnabled() {
        return true;
    }

    /**
     * The room menu offers GIF messages.
     */
    @Override
    public boolean isGifEnabled() {
        return true;
    }

    /**
     * Burn-after-reading photos can be sent.
     */
    @Override
    public boolean isFlashEnabled() {
        return true;
    }

    /**
     * Burn-after-reading photos are shown in room chat.
     */
    @Override
    public boolean isFlashPhotoEnabled() {
        return true;
    }

    /**
     * Burn-after-reading photos are not limited further.
     */
    @Override
    public boolean isFlashPhotoRestricted() {
        return false;
    }

    /**
     * The home screen's "me" tab shows the avatar with a border.
     */
    @Override
    public boolean isAvatarBorderEnabled() {
        return true;
    }

    /**
     * Users' sex is shown.
     */
    @Override
    public boolean isSexEnabled() {
        return true;
    }

    /**
     * Sex is shown on user details.
     */
    @Override
    public boolean isSexVisible() {
        return true;
    }

    /**
     * Avatars get a border in the colour of the user's sex.
     */
    @Override
    public boolean isSexBorderEnabled() {
        return true;
    }

    /**
     * Wealth and charm levels are used.
     */
    @Override
    public boolean isLevelEnabled() {
        return true;
    }

    /**
     * Level animations play on user cards.
     */
    @Override
    public boolean isLevelPagOpen() {
        return true;
    }

    /**
     * Room chat announces level-ups.
     */
    @Override
    public boolean isLevelUpNoticeEnabled() {
        return true;
    }

    /**
     * Room chat announces level-three messages.
     */
    @Override
    public boolean isLevelThreeNoticeEnabled() {
        return true;
    }

    /**
     * The home screen checks for app upgrades.
     */
    @Override
    public boolean isUpgradeEnabled() {
        return true;
    }

    /**
     * The "me" page shows the upgrade red dot.
     */
    @Override
    public boolean isUpgradeTipEnabled() {
        return true;
    }

    /**
     * Profile edits go through the server's review.
     */
    @Override
    public boolean isVerified() {
        return true;
    }

    /**
     * Room countdown messages are handled.
     */
    @Override
    public boolean isCountdownEnabled() {
        return true;
    }

    /**
     * Room admins can rename the room.
     */
    @Override
    public boolean isRoomRenameEnabled() {
        return true;
    }

    /**
     * Room admins can warn the room.
     */
    @Override
    public boolean isRoomWarningEnabled() {
        return true;
    }

    /**
     * Room audit system messages are handled.
     */
    @Override
    public boolean isRoomAuditEnabled() {
        return true;
    }

    /**
     * Room push messages are handled.
     */
    @Override
    public boolean isRoomMessageEnabled() {
        return true;
    }

    /**
     * Login asks the user to tick the agreement box.
     */
    @Override
    public boolean isAgreeCheckRequired() {
        return true;
    }

    /**
     * Room descriptions wait for review instead of being approved at once.
     */
    @Override
    public boolean isAutoApproved() {
        return false;
    }

    /**
     * Shop goods can be exchanged.
     */
    @Override
    public boolean isExchangeEnabled() {
        return true;
    }

    /**
     * High-value gift notices are shown.
     */
    @Override
    public boolean isHighNotifyGiftEnabled() {
        return true;
    }

    /**
     * New users get the novice guide.
     */
    @Override
    public boolean isNoviceGuideEnabled() {
        return true;
    }

    /**
     * Level type 1 and 2 chat notices are posted.
     */
    @Override
    public boolean isPrimaryEnabled() {
        return true;
    }

    /**
     * Level type 3 chat notices are posted.
     */
    @Override
    public boolean isSecondaryEnabled() {
        return true;
    }

    /**
     * The safety tip in room chat is shown.
     */
    @Override
    public boolean isSafeTipHidden() {
        return false;
    }

    /**
     * The room warning tip stays alive.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    /**
     * Pictures a picture wall holds.
     */
    @Override
    public int getMaxPicCount() {
        return 6;
    }

    /**
     * Diamonds per yuan of a custom recharge.
     */
    @Override
    public int getRate() {
        // At 10 per yuan, a 6-yuan custom recharge gives 6 × 10 = 60 diamonds.
        return 10;
    }

    /**
     * Diamonds per yuan shown in the wallet.
     */
    @Override
    public int getDiamondRatio() {
        // The same factor as getRate, so the wallet and custom recharge agree: 60 diamonds display
        // as 6 yuan.
        return 10;
    }

    /**
     * Green diamonds per unit of a diamond recharge.
     */
    @Override
    public int getGreenDiamondRate() {
        // At 10 per unit, a diamond recharge of 6 units gives 60 green diamonds.
        return 10;
    }

    /**
     * Green diamonds per yuan of a custom recharge.
     */
    @Override
    public int getRechargeProportion() {
        // Equal to the other rates, so 6 yuan gives 60 green diamonds here too.
        return 10;
    }

    /**
     * Room settings show their result toasts.
     */
    @Override
    public boolean isToastMuted() {
        return false;
    }
}
