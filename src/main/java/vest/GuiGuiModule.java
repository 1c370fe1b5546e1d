/*
 * Declares what a variant must supply, with no behaviour of its own: boolean switches and int or
 * String figures that callers query, factories that hand back fragments, a slice, a view holder, a
 * dialog and a user-info callback, and methods that work on views or bindings the caller passes
 * in. Nearly all switches and figures take no arguments, so the caller decides what to show, hide
 * or compute from the returned value alone. The few parameters carry context from the caller, such
 * as a tab position, a fallback colour or the user data to display.
 */
package vest;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.userCenter.bean.UserDetailBean;

import java.util.List;

import adapter.BaseRecyclerAdapter;
import app.base.slice.BaseSlice;
import app.binding.ActivityHomeBinding;
import app.dialog2.NicknameDialog;
import app.mvp2.BaseFragment;
import callback.UserInfoCallback;
import app.binding.GlobalLoadingBinding;

/**
 * The variant module that PluginLoader loads by reflection: feature switches, factories of the variant's
 * screens and views, and its figures.
 */
public interface GuiGuiModule {
    /**
     * Switches come in two blocks, the enable and show ones here and the is ones further down;
     * none takes an argument.
     */
    boolean enableLantaRen();

    boolean enableRoomSearch();

    boolean enableFriends();

    boolean enableChat();

    boolean enableContactList();

    boolean enableDailySign();

    boolean enableGiftPanel();

    boolean enableRankList();

    boolean showTabBar();

    boolean enableMatch();

    boolean enableSearch();

    boolean showTopBar();

    boolean showWishWall();

    boolean enableFamily();

    boolean showNearbyChain();

    boolean enableVerticalSwipe();

    boolean enableCp();

    boolean enableFollow();

    boolean enableVisitors();

    boolean enableTeenMode();

    boolean enableRecharge();

    boolean enableTasks();

    boolean enableSettings();

    boolean enableLive();

    boolean enableShare();

    boolean showGiftWall();

    boolean enableGames();

    boolean showRecommendUserCard();

    boolean enableUserLabels();

    boolean showUserTab();

    boolean enableNoble();

    boolean enableLottery();

    boolean enableInvite();

    boolean enableRedPacket();

    boolean enableGiftEffects();

    boolean enableDressShop();

    /**
     * Returns an int per tab position, so each tab can be given its own value.
     */
    int getTabColorRes(int position);

    int getPageLimit();

    int getPageSize();

    String getTitleText(int tab);

    String getYourCpTitle(int cpType);

    BaseRecyclerAdapter.BaseViewHolder2 createRoomHolder(Context context, ViewGroup parent);

    BaseSlice createSlice();

    BaseFragment createHomeFragment();

    BaseFragment createEditUserInfoFragment();

    BaseFragment createMeFragment();

    /**
     * Works on the ImageView passed in and returns nothing, so the caller's view is changed in
     * place; setFriendAddIcon and showImage work the same way.
     */
    void setIconVisible(ImageView view);

    void showCreateRoom();

    /**
     * isSelf lets one implementation tell the user's own summary apart from another user's when it
     * fills the given TextView.
     */
    void bindUserSummary(TextView v, UserInfo userInfo, boolean isSelf);

    BaseFragment createDefaultFragment();

    /**
     * Receives the tab's position and title together with curPosition and currentTab, all supplied
     * by the caller.
     */
    BaseFragment createTabFragment(int position, String title, int curPosition, int currentTab);

    BaseFragment createExtraFragment();

    String getHostUrlFile();

    void openMall();

    void setFriendAddIcon(ImageView view);

    String getHelpUrl();

    boolean isNotRelated(UserDetailBean userDetailBean);

    void showImage(ImageView v);

    void configLoginPage();

    BaseFragment createAccountList(boolean isSelf, String subTitle, List<Object> datas);

    /**
     * The caller passes defaultColor, so an implementation without a colour of its own can hand
     * that value back.
     */
    int getAccentColor(int defaultColor);

    /**
     * Works directly on the loading binding the caller owns instead of returning a view.
     */
    void showLoading(GlobalLoadingBinding loadingBinding);

    float getDimFactor();

    /**
     * Varargs: callers may pass any number of UserInfo objects, including none, so an
     * implementation has to cope with an empty array.
     */
    int getProfileCompletion(UserInfo... userInfos);

    UserInfoCallback createUserInfoCallback(Context context);

    BaseFragment createUserDescEditFragment();

    /**
     * The NicknameCallback passes into the implementation, which decides when and with what the
     * chosen nickname is reported back.
     */
    Dialog createNicknameDialog(Context context, User userBean, NicknameDialog.NicknameCallback callback);

    /**
     * Receives the home screen binding and returns a boolean the caller acts on.
     */
    boolean shouldShowHome(ActivityHomeBinding homeBinding);

    boolean isVipEnabled();

    boolean isGifEnabled();

    boolean isFlashEnabled();

    boolean isFlashPhotoEnabled();

    boolean isFlashPhotoRestricted();

    boolean isAvatarBorderEnabled();

    boolean isSexEnabled();

    boolean isSexVisible();

    boolean isSexBorderEnabled();

    boolean isLevelEnabled();

    boolean isLevelPagOpen();

    boolean isLevelUpNoticeEnabled();

    boolean isLevelThreeNoticeEnabled();

    boolean isUpgradeEnabled();

    boolean isUpgradeTipEnabled();

    boolean isVerified();

    boolean isCountdownEnabled();

    boolean isRoomRenameEnabled();

    boolean isRoomWarningEnabled();

    boolean isRoomAuditEnabled();

    boolean isRoomMessageEnabled();

    boolean isAgreeCheckRequired();

    boolean isAutoApproved();

    boolean isExchangeEnabled();

    boolean isHighNotifyGiftEnabled();

    boolean isNoviceGuideEnabled();

    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();

    boolean isSafeTipHidden();

    boolean isActive();

    int getMaxPicCount();

    int getRate();

    int getDiamondRatio();

    int getGreenDiamondRate();

    int getRechargeProportion();

    boolean isToastMuted();
}
