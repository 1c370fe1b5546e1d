/*
 * Shows the user's backpack in a three-page pager and lets the user put items on or take them off
 * through a GiftBagPresenter. On every resume the presenter is asked for goods of types 113, 3, 16
 * and 22, and onPackagesLoaded splits the reply by type into one list per page fragment. A
 * selection on a page is stored in an item field and drawn by a matching show*Detail method, which
 * also sets currentMode. The dress-up and uninstall clicks in accept read currentMode to pick the
 * item to send back to the presenter. The presenter answers through the GiftBagView callbacks,
 * most of which close the loading dialog; a wear result also updates the cached User and posts a
 * GoodsChangedEvent.
 */
package com.brarito.guigui.shop.activity;


import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import account.UserManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import app.gift2.MyOutfitManager;
import app.gift2.GoodsTimerManager;
import db.EventTracker;
import app.gift2.GoodsManager;
import manager.PackageRedDot;

import event.GoodsChangedEvent;

import androidx.annotation.Nullable;

import app.binding.MyPackageNewBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentPagerAdapter;

import app.image2.UrlManager;

import org.greenrobot.eventbus.EventBus;

import app.contract.GiftBagContract;

import app.gift.dialog.TextTipDialog;

import app.util.GuiHelper;
import app.util.Logger;
import utils.AppUtils;
import app.util.ViewClicks;
import app.util.RouteHelper;
import app.image.ImageLoader;
import app.util.PrefsStore;
import app.util.TimeUtils;

import app.backpack.PackageFragment;
import app.backpack.DoorFragment;
import app.backpack.PackageFragment3;
import app.backpack.BackpackFragment3;
import app.backpack.PackageListFragment;
import app.backpack.PackageFragment2;

import dialog.LoadingDialog;

import app.mall.GiftBagPresenter;

import app.download.BalanceManager;

import io.reactivex.functions.Consumer;

/**
 * Serves as the click consumer for the two action buttons and as the view the presenter calls
 * back. Both paths work on the same item fields and currentMode.
 */
public class MyPackageNewActivity extends BaseActivity<MyPackageNewBinding> implements Consumer<View>, GiftBagContract.GiftBagView {

    public static final int PAGE_HEADGEAR = 1;
    public static final int PAGE_NAME_CARD = 2;

    private PackagePagerAdapter pagerAdapter;

    /**
     * Backs the pager: PackagePagerAdapter returns these entries by position, so initTabs must
     * fill all three slots before the adapter is set.
     */
    private final Fragment[] tabFragments = new Fragment[3];
    /**
     * Created in initPage. requestGoodsList and the button handlers call it, so they rely on
     * initPage having run first.
     */
    private GiftBagPresenter packageController;
    /**
     * Item picked on the pager's second page (frameTab). It is read by showHeadgearDetail, by the
     * mode-1 buttons and by onWearResult for goods type 3.
     */
    private PackageInfoBean headgearItem;
    private PackageInfoBean frameItem;
    private PackageInfoBean avatarBoxItem;
    private PackageInfoBean cardItem;
    /**
     * Item picked on the first page. It drives showBadgeDetail and the mode-2 dress-up route in
     * accept.
     */
    private PackageInfoBean badgeItem;
    /**
     * Item picked on the third page. It drives showNameCardDetail, the mode-3 buttons and
     * onWearResult for goods type 16.
     */
    private PackageInfoBean nameCardItem;
    private PackageListFragment headgearTab;
    private BackpackFragment3 frameTab;
    private PackageFragment2 nameCardTab;
    private DoorFragment bubbleTab;
    private PackageFragment boxTab;
    private PackageFragment3 cardTab;
    /**
     * Records which detail view was drawn last: showHeadgearDetail sets 1, showBadgeDetail 2 and
     * showNameCardDetail 3. accept switches on this value rather than on the pager position, so a
     * click acts on the last selection made.
     */
    private int currentMode = 0;
    private int tabIndexHeadgear = 1;
    private int tabIndexNameCard = 2;
    private int tabIndexBadge = 3;
    /**
     * Original text of the dress-up button, saved in initTabs because showBadgeDetail replaces it
     * with R.string.use. The headgear and name-card views put it back.
     */
    private CharSequence dressupLabel;

    @Override
    public MyPackageNewBinding createBinding() {
        return MyPackageNewBinding.inflate(getLayoutInflater());
    }

    /**
     * Error path of a count request: closes the loading dialog and shows a toast for the status
     * code.
     */
    @Override
    public void onCountChanged(int statusCode) {
        LoadingDialog.get(this).dismiss();
        AppUtils.showErrorToast(statusCode);
    }

    /**
     * Creates or recovers the three page fragments and wires each selection listener to its item
     * field and detail view. It then attaches the adapter. The listeners are set on recovered
     * fragments as well, so selections keep reaching this activity after a recreation.
     */
    public void initTabs() {
        dressupLabel = binding.idHeadTvDressup.getText();
        ViewClicks.clicks(binding.idHeadTvDressup, this);
        ViewClicks.clicks(binding.idHeadTvUninstall, this);
        // Pages the fragment manager restored after a recreation are taken back, so the pager and
        // this screen share the same instances.
        Fragment restoredTab = restoredPage(0);
        headgearTab = restoredTab instanceof PackageListFragment ? (PackageListFragment) restoredTab : PackageListFragment.newInstance();
        // A selection on the first page fills badgeItem. The resetStatus flag is ignored on this
        // path.
        headgearTab.setSelectionListener(new PackageListFragment.SelectionListener() {
            @Override
            public void onSelected(PackageInfoBean headgearInfo, boolean resetStatus) {
                badgeItem = headgearInfo;
                showBadgeDetail();
            }
        });
        tabFragments[0] = headgearTab;

        restoredTab = restoredPage(1);
        frameTab = restoredTab instanceof BackpackFragment3 ? (BackpackFragment3) restoredTab : BackpackFragment3.newInstance();
        // This is the only listener whose resetStatus reaches a detail view. showHeadgearDetail
        // uses it to decide whether to clear the avatar's headgear preview when the selection is
        // null.
        frameTab.setOnGoodsSelectedListener(new BackpackFragment3.OnGoodsSelectedListener() {
            @Override
            public void onGoodsSelected(PackageInfoBean frameInfo, boolean resetStatus) {
                headgearItem = frameInfo;
                showHeadgearDetail(resetStatus);
            }
        });
        tabFragments[1] = frameTab;

        restoredTab = restoredPage(2);
        nameCardTab = restoredTab instanceof PackageFragment2 ? (PackageFragment2) restoredTab : PackageFragment2.newInstance();
        // A selection on the third page fills nameCardItem and redraws the card layout.
        nameCardTab.setListener(new PackageFragment2.OnPackageSelectListener() {
            @Override
            public void onPackageSelected(PackageInfoBean nameCardInfo, boolean resetStatus) {
                nameCardItem = nameCardInfo;
                showNameCardDetail();
            }
        });
        tabFragments[2] = nameCardTab;

        pagerAdapter = new PackagePagerAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current page alive. Starting on page 1 therefore
        // keeps both neighbours created.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);
        // Opens on the second page, which holds the type-3 list given to frameTab.
        binding.viewPager.setCurrentItem(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    /**
     * Handles a goods-number change. It stores type-106 totals, forwards the change to the page
     * for goodsType, and then shows a dialog for that type's item. Goods types other than 3, 4, 6
     * and 7, or a null item for the type, end after the 106 loop with no dialog.
     */
    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> goodsNumInfoList, int goodsType, int count) {
        LoadingDialog.get(this).dismiss();
        for (GoodsNumInfoBean bean : goodsNumInfoList) {
            // Only goods type 106 is stored from the decompose reply. Each match posts its own
            // GoodsChangedEvent through EventBus.getDefault().post.
            if (bean.getGoodsType() == 106) {
                BalanceManager.getInstance().upsertGoodsWithDiamondsNum(106, bean.getGoodsNum());
                EventBus.getDefault().post(new GoodsChangedEvent());
            }
        }
        PackageInfoBean packageInfoBean = null;
        // Picks the item field and fragment for the changed type. Type 3 uses headgearItem, the
        // item chosen on frameTab, and each fragment is passed a null list with the type and
        // count.
        if (3 == goodsType) {
            packageInfoBean = headgearItem;
            frameTab.onGoodsNumChanged(null, goodsType, count);
        } else if (4 == goodsType) {
            packageInfoBean = frameItem;
            bubbleTab.onGoodsNumChanged(null, goodsType, count);
        } else if (6 == goodsType) {
            packageInfoBean = avatarBoxItem;
            boxTab.onGoodsNumChanged(null, goodsType, count);
        } else if (7 == goodsType) {
            packageInfoBean = cardItem;
            cardTab.onGoodsNumChanged(null, goodsType, count);
        }
        if (packageInfoBean == null)
            return;
        TextTipDialog dialog = TextTipDialog.create(this);
        dialog.setTitle(packageInfoBean.getGoodsName());
        // The message is count times getFragmentsNum, turned into a string by joining with "". For
        // example, count 3 with getFragmentsNum 10 gives "30".
        dialog.setMessage(count * packageInfoBean.getFragmentsNum() + "");
        dialog.show();
    }

    @Override
    public void onLoadFailed(int statusCode) {
        GuiHelper.showRequestFailedToast(statusCode);
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onError(int statusCode) {
        AppUtils.showErrorToast(statusCode);
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        PrefsStore.getInstance().putBoolean("new_packagegood", false);
        requestGoodsList();
    }

    @Override
    public void onPackagesLoaded(List<PackageInfoBean> packageInfoList) {
        LoadingDialog.get(this).dismiss();
        List<PackageInfoBean> frameList = new ArrayList<>();
        List<PackageInfoBean> nameCardList = new ArrayList<>();
        List<PackageInfoBean> centerIconList = new ArrayList<>();
        for (PackageInfoBean info : packageInfoList) {
            //获取勋章列表
            if (113 == info.getGoodsType() || 22 == info.getGoodsType()) {
                centerIconList.add(info);
            }
            /**头像框*/
            if (3 == info.getGoodsType()) {
                frameList.add(info);
                // Expire time 0 selects the permanent texts in showItemStatus. Only type-3 items
                // with that value are marked owned in MyOutfitManager, keyed by goods id.
                if (info.getExpireTime() == 0) {
                    MyOutfitManager.getInstance().markOutfitOwned(info.getGoodsId());
                }
            }
            //获取名片列表
            if (16 == info.getGoodsType()) {
                nameCardList.add(info);
            }
        }
        headgearTab.onPackagesLoaded(centerIconList);
        frameTab.onPackagesLoaded(frameList);
        nameCardTab.onPackagesLoaded(nameCardList);
    }

    @Override
    public void onWearResult(int goodsType, int actionType) {
        if (actionType == 2) {
            Toaster.show(AppUtils.getString(R.string.text_undress_successful));
        } else {
            Toaster.show(AppUtils.getString(R.string.text_wear_successfully));
        }

        /**头像框*/
        if (3 == goodsType) {
            if (actionType == 2) {
                // On take-off, a headgear id of 0 and a null timer item clear the worn headgear.
                UserManager.getInstance().getUser().headgearId = 0;
                GoodsTimerManager.getInstance().startHeadgearTimer(null);
            } else {
                // headgearItem is read here before it is set to null further down. Both the user's
                // id and the timer come from the item that was just worn.
                UserManager.getInstance().getUser().headgearId = headgearItem.getGoodsId();
                GoodsTimerManager.getInstance().startHeadgearTimer(headgearItem);
            }
            EventBus.getDefault().post(new GoodsChangedEvent());
            // After a take-off, the same item stays selected with state 2, so showHeadgearDetail
            // shows the dress-up button again. resetStatus true stops that call from touching the
            // preview, and the preview is cleared explicitly afterwards.
            if (actionType == 2) {
                if (headgearItem == null)
                    return;
                headgearItem.setGoodsState(2);
                showHeadgearDetail(true);
                LoadingDialog.get(this).dismiss();
                binding.ivUserPic.setDynamicHeadgear(null);
            } else {
                // After wearing, the selection is dropped and frameTab reloads its goods.
                headgearItem = null;
                frameTab.loadGoods(false);
            }
        }
        /**名片*/

        if (16 == goodsType) {
            if (actionType == 2) {
                // On take-off, a name-card id of 0 and a null timer item clear the worn card.
                UserManager.getInstance().getUser().nameCardId = 0;
                GoodsTimerManager.getInstance().startNameCardTimer(null);
            } else {
                // nameCardItem is read before it is set to null below, so the user's id and the
                // timer use the card that was just worn.
                UserManager.getInstance().getUser().nameCardId = nameCardItem.getGoodsId();
                GoodsTimerManager.getInstance().startNameCardTimer(nameCardItem);
            }
            EventBus.getDefault().post(new GoodsChangedEvent());
            if (actionType == 2) {
                if (nameCardItem == null)
                    return;
                // State 2 makes showNameCardDetail offer the dress-up button again for the same
                // card.
                nameCardItem.setGoodsState(2);
                showNameCardDetail();
                LoadingDialog.get(this).dismiss();
            } else {
                nameCardItem = null;
                nameCardTab.loadPackages(false);
            }
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        initTabs();
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            binding.ivUserPic.showUserPic(user.getHeadPic(), user.newUser);
            // The avatar preview starts from the type-3 catalog entry for the user's current
            // headgearId.
            binding.ivUserPic.setDynamicHeadgear(GoodsManager.getInstance().getGoodsType3(user.headgearId));

            binding.tvUserName.setText(user.nickName);

            binding.ivNameGarnish.showGoodsById(user.nicknameLabelId, 7, 0);
        }
        LoadingDialog.get(this).show();
        packageController = new GiftBagPresenter(this);
        PackageRedDot.getInstance().setShow(false);
    }

    /**
     * Draws avatarBoxItem in the shared detail area under mode 2. The status line comes from
     * showItemStatus, and the stars are the grade plus one.
     */
    private void showAvatarBoxDetail() {
        showItemStatus(avatarBoxItem);
        currentMode = 2;
        if (avatarBoxItem == null) {
            binding.llBtContainerDressup.setVisibility(View.GONE);
            binding.llBtContainerUninstall.setVisibility(View.GONE);
        } else {
            ImageLoader.load(binding.ivHeadIcon, UrlManager.getImageUrl(avatarBoxItem.getGoodsIoc()));
            binding.ivHeadIconName.setText(avatarBoxItem.getGoodsName());
            binding.ivHeadIconName.setText(avatarBoxItem.getGoodsName());
            binding.slvHeadStars.setStartCount(avatarBoxItem.getGoodsGrade() + 1);
            binding.tvHave.setText(R.string.text_have);
            binding.tvHeadIconNumber.setText(avatarBoxItem.getGoodsNum() + "");
            if (avatarBoxItem.getGoodsState() == 1) {
                binding.llBtContainerUninstall.setVisibility(View.VISIBLE);
                binding.llBtContainerDressup.setVisibility(View.GONE);
            } else {
                binding.llBtContainerUninstall.setVisibility(View.GONE);
                binding.llBtContainerDressup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Switches the detail area to the card layout, fills it from the cached User, and shows
     * nameCardItem's name, animation and matching button. Unlike initPage, it reads the User
     * without a null check, so UserManager must hold a User whenever a name card is selected.
     */
    private void showNameCardDetail() {
        currentMode = 3;
        binding.idHeadTvDressup.setText(dressupLabel);
        showNameCardStatus(nameCardItem);
        binding.clContent.setVisibility(View.GONE);
        binding.clUserHeader.setVisibility(View.GONE);
        binding.clCarte.setVisibility(View.VISIBLE);

        User user = UserManager.getInstance().getUser();
        binding.tvCarteUserName.setText(user.nickName);
        binding.ivUserHeader.setUserInfo(user.headPic, user.userState, user.headgearId, 0, user.newUser);
        binding.tvUserInfoExtra.appendUserInfo(binding.tvUserInfoExtra, user, true);

        // With no selection, both buttons and the animation are hidden and the name is blanked. A
        // card missing from the type-16 catalog keeps its name, and the animation view is shown
        // without being given goods.
        if (nameCardItem == null) {
            binding.llBtContainerDressup.setVisibility(View.GONE);
            binding.llBtContainerUninstall.setVisibility(View.GONE);
            binding.tvCareName.setText("");
            binding.appAnimView.setVisibility(View.GONE);
        } else {
            binding.tvCareName.setText(nameCardItem.getGoodsName());
            binding.appAnimView.setVisibility(View.VISIBLE);
            GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsType16(nameCardItem.getGoodsId());
            if (goodsItem != null) {
                binding.appAnimView.showGoods(goodsItem, 0);
            }
            // State 1 shows the uninstall button and any other state the dress-up button. Every
            // detail view follows this rule except showBadgeDetail.
            if (nameCardItem.getGoodsState() == 1) {
                binding.llBtContainerUninstall.setVisibility(View.VISIBLE);
                binding.llBtContainerDressup.setVisibility(View.GONE);
            } else {
                binding.llBtContainerUninstall.setVisibility(View.GONE);
                binding.llBtContainerDressup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Draws frameItem in the shared detail area under mode 4, with the same status, star and
     * button rules as the other item views.
     */
    private void showBubbleDetail() {
        showItemStatus(frameItem);
        currentMode = 4;
        if (frameItem == null) {
            binding.llBtContainerDressup.setVisibility(View.GONE);
            binding.llBtContainerUninstall.setVisibility(View.GONE);
        } else {
            ImageLoader.load(binding.ivHeadIcon, UrlManager.getImageUrl(frameItem.getGoodsIoc()));
            binding.ivHeadIconName.setText(frameItem.getGoodsName());
            binding.ivHeadIconName.setText(frameItem.getGoodsName());
            binding.slvHeadStars.setStartCount(frameItem.getGoodsGrade() + 1);
            binding.tvHave.setText(R.string.text_have);
            binding.tvHeadIconNumber.setText(String.valueOf(frameItem.getGoodsNum()));
            if (frameItem.getGoodsState() == 1) {
                binding.llBtContainerUninstall.setVisibility(View.VISIBLE);
                binding.llBtContainerDressup.setVisibility(View.GONE);
            } else {
                binding.llBtContainerUninstall.setVisibility(View.GONE);
                binding.llBtContainerDressup.setVisibility(View.VISIBLE);
            }
        }
    }



    /**
     * Shows the user-header layout for headgearItem with its icon, count, stars and status line,
     * and previews its type-3 catalog goods on the avatar. With no selection, resetStatus false
     * clears the avatar preview, while true leaves the current preview in place.
     */
    private void showHeadgearDetail(boolean resetStatus) {
        showItemStatus(headgearItem);
        currentMode = 1;
        // Restores the label that showBadgeDetail may have replaced.
        binding.idHeadTvDressup.setText(dressupLabel);
        binding.clContent.setVisibility(View.GONE);
        binding.clUserHeader.setVisibility(View.VISIBLE);
        binding.clCarte.setVisibility(View.GONE);
        // Brings back the header description that showBadgeDetail hides, and hides the badge
        // description text.
        binding.llHeaderDescr.setVisibility(View.VISIBLE);
        binding.tvItemDescription.setVisibility(View.GONE);
        if (headgearItem == null) {
            binding.llBtContainerDressup.setVisibility(View.GONE);
            binding.llBtContainerUninstall.setVisibility(View.GONE);
            binding.clContent.setVisibility(View.GONE);
            if (!resetStatus)
                binding.ivUserPic.setDynamicHeadgear(null);
        } else {
            binding.clContent.setVisibility(View.VISIBLE);
            GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsType3(headgearItem.getGoodsId());
            // A goods id missing from the type-3 catalog leaves the previous preview on the
            // avatar.
            if (goodsItem != null) {
                binding.ivUserPic.setDynamicHeadgear(goodsItem);

            }

            ImageLoader.load(binding.ivHeadIcon, UrlManager.getImageUrl(headgearItem.getGoodsIoc()));
            binding.ivHeadIconName.setText(headgearItem.getGoodsName());
            binding.tvHave.setText(R.string.text_have);
            binding.tvHeadIconNumber.setText(String.valueOf(headgearItem.getGoodsNum()));
            // Passes the grade plus one; for example, grade 0 passes 1 to setStartCount.
            binding.slvHeadStars.setStartCount(headgearItem.getGoodsGrade() + 1);
            if (headgearItem.getGoodsState() == 1) {
                binding.llBtContainerUninstall.setVisibility(View.VISIBLE);
                binding.llBtContainerDressup.setVisibility(View.GONE);
            } else {
                binding.llBtContainerUninstall.setVisibility(View.GONE);
                binding.llBtContainerDressup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Draws cardItem under mode 3. It also shows the item's type-7 catalog goods in the nickname
     * garnish view when the catalog has an entry.
     */
    private void showCardDetail() {
        showItemStatus(cardItem);
        currentMode = 3;
        if (cardItem == null) {
            binding.llBtContainerDressup.setVisibility(View.GONE);
            binding.llBtContainerUninstall.setVisibility(View.GONE);
        } else {
            ImageLoader.load(binding.ivHeadIcon, UrlManager.getImageUrl(cardItem.getGoodsIoc()));
            binding.ivHeadIconName.setText(cardItem.getGoodsName());
            GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsType7(cardItem.getGoodsId());
            if (goodsItem != null) {
                binding.ivNameGarnish.showGoods(goodsItem, 0);
            }
            binding.ivHeadIconName.setText(cardItem.getGoodsName());
            binding.slvHeadStars.setStartCount(cardItem.getGoodsGrade() + 1);
            binding.tvHave.setText(R.string.text_have);
            binding.tvHeadIconNumber.setText(String.valueOf(cardItem.getGoodsNum()));
            if (cardItem.getGoodsState() == 1) {
                binding.llBtContainerUninstall.setVisibility(View.VISIBLE);
                binding.llBtContainerDressup.setVisibility(View.GONE);
            } else {
                binding.llBtContainerUninstall.setVisibility(View.GONE);
                binding.llBtContainerDressup.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike the other detail views, it calls no status method and never offers uninstall. A
     * selected badge always gets the dress-up button, relabelled R.string.use, and its click in
     * accept opens a route instead of sending goods.
     */
    private void showBadgeDetail() {
        currentMode = 2;
        binding.clContent.setVisibility(View.GONE);
        binding.clUserHeader.setVisibility(View.VISIBLE);
        binding.clCarte.setVisibility(View.GONE);
        if (badgeItem == null) {
            binding.llBtContainerDressup.setVisibility(View.GONE);
            binding.llBtContainerUninstall.setVisibility(View.GONE);
            binding.clContent.setVisibility(View.GONE);
        } else {
            binding.clContent.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivHeadIcon, UrlManager.getImageUrl(badgeItem.getGoodsIoc()));
            binding.ivHeadIconName.setText(badgeItem.getGoodsName());
            binding.tvHave.setText(R.string.text_have);
            binding.tvHeadIconNumber.setText(String.valueOf(badgeItem.getGoodsNum()));
            binding.llBtContainerDressup.setVisibility(View.VISIBLE);
            binding.llBtContainerUninstall.setVisibility(View.GONE);
            binding.idHeadTvDressup.setText(R.string.use);
            binding.llHeaderDescr.setVisibility(View.GONE);
            binding.tvItemDescription.setVisibility(View.VISIBLE);

            // The description is looked up only in the type-113 catalog, even for type-22 items.
            // The text stays empty when no entry is found.
            GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsType113(badgeItem.getGoodsId());
            String desc = "";
            if (goodsItem != null) {
                desc = goodsItem.getGoodsDesc();
            }
            binding.tvItemDescription.setText(desc);
        }
    }

    /**
     * Asks for the four goods types that onPackagesLoaded sorts. A type added here also needs a
     * branch there before it can reach a page.
     */
    private void requestGoodsList() {
        packageController.loadPackages("113,3,16,22", 0, false);
    }

    /**
     * Fills the name card's status line from three tests: whether the type-16 catalog has the
     * goods, whether its description is empty, and whether expireTime is 0. Goods state only
     * decides which expiry field is formatted: state 2 uses getExpireTime and any other state
     * getGoodsExpireTime. For example, an entry with a description, state 1 and a nonzero
     * expireTime gives text_activityac_quisition_1, filled with the description and the formatted
     * getGoodsExpireTime.
     */
    private void showNameCardStatus(PackageInfoBean info) {
        binding.tvCarteTime.setVisibility(View.VISIBLE);
        // Both branches set the same colour. A null item differs only by the empty text and the
        // early return.
        if (info == null) {
            binding.tvCarteTime.setTextColor(AppUtils.getColor(R.color.c_sub_title));
            binding.tvCarteTime.setText("");
            return;
        } else {
            binding.tvCarteTime.setTextColor(AppUtils.getColor(R.color.c_sub_title));
        }

        GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsType16(info.getGoodsId());

        if (goodsItem != null) {
            if (!TextUtils.isEmpty(goodsItem.getGoodsDesc())) {
                if (info.getGoodsState() == 2) {
                    /**永久*/
                    if (info.getExpireTime() == 0) {
                        binding.tvCarteTime.setText(String.format(getString(R.string.text_activity_acquisition), goodsItem.getGoodsDesc()));
                    } else {
                        binding.tvCarteTime.setText(String.format(getString(R.string.text_activityac_quisition_1), goodsItem.getGoodsDesc(), TimeUtils.formatTime(info.getExpireTime())));
                    }
                } else {
                    /**正常*/
                    if (info.getExpireTime() == 0) {
                        binding.tvCarteTime.setText(String.format(getString(R.string.text_activity_acquisition), goodsItem.getGoodsDesc()));
                    } else {
                        String str = TimeUtils.formatTime(info.getGoodsExpireTime());
                        binding.tvCarteTime.setText(String.format(getString(R.string.text_activityac_quisition_1), goodsItem.getGoodsDesc(), str));
                    }
                }
            } else {
                if (info.getGoodsState() == 2) {
                    /**永久*/
                    if (info.getExpireTime() == 0) {
                        binding.tvCarteTime.setText(R.string.text_activation_permanent);
                    } else {
                        binding.tvCarteTime.setText(String.format(getString(R.string.text_invalid_after_activating), TimeUtils.formatTime(info.getExpireTime())));
                    }
                } else {
                    /**正常*/
                    if (info.getExpireTime() == 0) {
                        binding.tvCarteTime.setText(R.string.text_activation_permanent);
                    } else {
                        String str = TimeUtils.formatTime(info.getGoodsExpireTime());
                        binding.tvCarteTime.setText(String.format(getString(R.string.text_invalid_after_activating), str));
                    }
                }
            }
        } else {
            if (info.getGoodsState() == 2) {
                /**永久*/
                if (info.getExpireTime() == 0) {
                    binding.tvCarteTime.setText(R.string.text_wear_activation_is_permanent);
                } else {
                    binding.tvCarteTime.setText(String.format(getString(R.string.text_wear_activated_after_the_failure), TimeUtils.formatTime(info.getExpireTime())));
                }
            } else {
                /**正常*/
                if (info.getExpireTime() == 0) {
                    binding.tvCarteTime.setText(R.string.text_wear_activation_is_permanent);
                } else {
                    String str = TimeUtils.formatTime(info.getGoodsExpireTime());
                    binding.tvCarteTime.setText(String.format(getString(R.string.text_wear_activated_after_the_failure), str));
                }
            }

        }
    }

    /**
     * Uses the same text rules as showNameCardStatus but writes tvTime, and looks the goods up in
     * the type-3 catalog whatever the item's own type. With no catalog entry the wear-activation
     * texts are used. With an entry, the description decides between the acquisition texts and the
     * plain activation texts.
     */
    private void showItemStatus(PackageInfoBean info) {
        if (info == null) {
            binding.tvTime.setTextColor(AppUtils.getColor(R.color.c_sub_title));
            binding.tvTime.setText("");
            return;
        } else {
            binding.tvTime.setTextColor(AppUtils.getColor(R.color.c_sub_title));
        }
        GoodsItemBean goodsItem = GoodsManager.getInstance().getGoodsType3(info.getGoodsId());

        if (goodsItem != null) {
            if (!TextUtils.isEmpty(goodsItem.getGoodsDesc())) {
                if (info.getGoodsState() == 2) {
                    /**永久*/
                    if (info.getExpireTime() == 0) {
                        binding.tvTime.setText(String.format(getString(R.string.text_activity_acquisition), goodsItem.getGoodsDesc()));
                    } else {
                        binding.tvTime.setText(String.format(getString(R.string.text_activityac_quisition_1), goodsItem.getGoodsDesc(), TimeUtils.formatTime(info.getExpireTime())));
                    }
                } else {
                    /**正常*/
                    if (info.getExpireTime() == 0) {
                        binding.tvTime.setText(String.format(getString(R.string.text_activity_acquisition), goodsItem.getGoodsDesc()));
                    } else {
                        String str = TimeUtils.formatTime(info.getGoodsExpireTime());
                        binding.tvTime.setText(String.format(getString(R.string.text_activityac_quisition_1), goodsItem.getGoodsDesc(), str));
                    }
                }
            } else {
                if (info.getGoodsState() == 2) {
                    /**永久*/
                    if (info.getExpireTime() == 0) {
                        binding.tvTime.setText(R.string.text_activation_permanent);
                    } else {
                        binding.tvTime.setText(String.format(getString(R.string.text_invalid_after_activating), TimeUtils.formatTime(info.getExpireTime())));
                    }
                } else {
                    /**正常*/
                    if (info.getExpireTime() == 0) {
                        binding.tvTime.setText(R.string.text_activation_permanent);
                    } else {
                        String str = TimeUtils.formatTime(info.getGoodsExpireTime());
                        binding.tvTime.setText(String.format(getString(R.string.text_invalid_after_activating), str));
                    }
                }
            }
        } else {
            if (info.getGoodsState() == 2) {
                /**永久*/
                if (info.getExpireTime() == 0) {
                    binding.tvTime.setText(R.string.text_wear_activation_is_permanent);
                } else {
                    binding.tvTime.setText(String.format(getString(R.string.text_wear_activated_after_the_failure), TimeUtils.formatTime(info.getExpireTime())));
                }
            } else {
                /**正常*/
                if (info.getExpireTime() == 0) {
                    binding.tvTime.setText(R.string.text_wear_activation_is_permanent);
                } else {
                    String str = TimeUtils.formatTime(info.getGoodsExpireTime());
                    binding.tvTime.setText(String.format(getString(R.string.text_wear_activated_after_the_failure), str));
                }
            }
        }
    }


    /** The pager page the fragment manager restored at this position after a recreation, under FragmentPagerAdapter's tag. */
    private Fragment restoredPage(int position) {
        // Returns null when nothing was restored, such as on a first launch; initTabs then creates
        // a new fragment for that position.
        return getSupportFragmentManager().findFragmentByTag("android:switcher:" + binding.viewPager.getId() + ":" + position);
    }

    /**
     * Serves the fixed fragments from tabFragments under three titles. getCount follows the array
     * length, so pageTitles must keep the same length or getPageTitle would index past its end.
     */
    public class PackagePagerAdapter extends FragmentPagerAdapter {

        private final String[] pageTitles = {AppUtils.getString(R.string.text_mall_classification_5),
                AppUtils.getString(R.string.text_mall_classification_6),
                AppUtils.getString(R.string.text_mall_classification_7)};

        public PackagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        @Nullable
        public Parcelable saveState() {
            // Returning null saves no adapter state. The pages always come from the tabFragments
            // instances set in initTabs.
            return null;
        }

        @Override
        public int getCount() {
            return tabFragments.length;
        }

        /**
         * FragmentPagerAdapter calls this only when no fragment with the page's tag is already
         * attached. Because restoredPage finds the same tagged instances, the pages and this
         * activity's fields refer to the same objects either way.
         */
        @Override
        public Fragment getItem(int position) {
            return tabFragments[position];
        }


        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.id_head_tv_dressup: {
                switch (currentMode) {
                    case 1:
                        if (headgearItem == null) {
                            Toaster.show(AppUtils.getString(R.string.text_please_reselect));
                            return;
                        }
                        packageController.sendGoods(headgearItem.getUserGoodsId(), 1, headgearItem.getGoodsType());
                        LoadingDialog.get(this).show();
                        Logger.print("header ====", "头像装扮");
                        break;
                    case 2:
                        // Mode 2 sends nothing: goods type 22 opens the user's own profile, and
                        // any other badge opens the relation wall with badgeItem.
                        if (22 == badgeItem.getGoodsType()) {
                            RouteHelper.openOwnProfile(this);
                        } else {
                            RouteHelper.openRelationWall(this, badgeItem, 1, 1);
                        }
                        break;
                    case 3:
                        if (nameCardItem == null) {
                            Toaster.show(AppUtils.getString(R.string.text_please_reselect));
                            return;
                        }
                        packageController.sendGoods(nameCardItem.getUserGoodsId(), 1, nameCardItem.getGoodsType());
                        LoadingDialog.get(this).show();
                        Logger.print("carte ====", "名片装扮");
                        break;
                }
            }
            break;
            case R.id.id_head_tv_uninstall: {
                // Only modes 1 and 3 send a take-off request; any other mode falls through without
                // one.
                switch (currentMode) {
                    case 1:
                        if (headgearItem == null) {
                            Toaster.show(AppUtils.getString(R.string.text_please_reselect));
                            return;
                        }
                        packageController.sendGoods(headgearItem.getUserGoodsId(), 2, headgearItem.getGoodsType());
                        LoadingDialog.get(this).show();
                        // Only headgear removal is recorded as the package_uninstall event.
                        EventTracker.getInstance().track("package_uninstall");
                        Logger.print("header ====", "头像卸下");
                        break;
                    case 3:
                        if (nameCardItem == null) {
                            Toaster.show(AppUtils.getString(R.string.text_please_reselect));
                            return;
                        }
                        packageController.sendGoods(nameCardItem.getUserGoodsId(), 2, nameCardItem.getGoodsType());
                        LoadingDialog.get(this).show();
                        Logger.print("carte ====", "名片卸下");
                        break;
                }
            }
            break;
            case R.id.iv_back: {
                onBackPressed();
            }
            break;
            default:
                break;
        }
    }
}
