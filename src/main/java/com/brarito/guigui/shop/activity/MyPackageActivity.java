/*
 * Shows the signed-in user's backpack of wearable goods in four tabbed lists (headgear, chat
 * bubble, nickname label, door) and lets the user wear, take off or break down the selected item.
 * Each tab fragment reports its selection through a listener that stores the item in one of four
 * fields and redraws the matching detail panel. Click handling in accept reads those same fields
 * to send requests through the GiftBagPresenter, whose answers arrive through the GiftBagView
 * callbacks. Those callbacks sort loaded items by goods type, update the user record, timers and
 * event bus after wearing or removal, and show the decompose result. A shared loading dialog is
 * raised around each request, and most result callbacks dismiss it.
 */
package com.brarito.guigui.shop.activity;


import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.hjq.toast.Toaster;

import account.UserManager;

import db.EventTracker;
import app.gift2.GoodsTimerManager;
import app.gift2.GoodsManager;

import event.GoodsChangedEvent;

import androidx.annotation.Nullable;

import app.binding.PackageActivityBinding;

import androidx.fragment.app.FragmentPagerAdapter;

import app.image2.UrlManager;

import app.contract.GiftBagContract;

import app.gift.dialog.GiftCountDialog;
import app.gift.dialog.TextTipDialog;

import app.util.GuiHelper;
import utils.AppUtils;
import app.util.ViewClicks;
import app.image.ImageLoader;
import app.util.PrefsStore;
import app.util.TimeUtils;

import app.backpack.PackageFragment;
import app.backpack.DoorFragment;
import app.backpack.PackageFragment3;
import app.backpack.BackpackFragment3;

import dialog.LoadingDialog;

import app.mall.GiftBagPresenter;

import app.download.BalanceManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Button clicks reach this activity through Consumer<View>.accept, because initListeners registers
 * the activity itself with ViewClicks for every action button; presenter results arrive through
 * the GiftBagView methods.
 */
public class MyPackageActivity extends BaseActivity<PackageActivityBinding> implements Consumer<View>, GiftBagContract.GiftBagView {

    /**
     * Same value as the flag passed to sendGoods for wearing; onWearResult treats any flag other
     * than 2 as a wear.
     */
    public static final int ACTION_DRESS_UP = 1;
    /**
     * Same value as the flag passed to sendGoods for taking an item off; onWearResult checks flag
     * == 2 for this case.
     */
    public static final int ACTION_UNDRESS = 2;
    /**
     * Created in initPage after initListeners, so it is null while the fragments and listeners are
     * being built; every request and the decompose confirm callbacks go through it.
     */
    private GiftBagPresenter packageModel;
    /**
     * Pager pages in tab order: index 0 headgear, 1 chat bubble, 2 nickname label, 3 door; the
     * adapter's titles array must keep the same order.
     */
    private final Fragment[] presenters = new Fragment[4];
    private PackageFragmentAdapter pagerAdapter;
    private BackpackFragment3 headPresenter;
    /**
     * Item currently selected in the headgear tab, or null; set by the fragment listener and read
     * by the click handlers and onWearResult.
     */
    private PackageInfoBean headPackage;
    /**
     * Item currently selected in the door tab, or null.
     */
    private PackageInfoBean doorPackage;
    /**
     * Item currently selected in the chat bubble tab, or null.
     */
    private PackageInfoBean bubblePackage;
    /**
     * Item currently selected in the nickname label tab, or null.
     */
    private PackageInfoBean nikePackage;
    private DoorFragment doorPresenter;
    private PackageFragment bubblePresenter;
    private PackageFragment3 nikePresenter;

    /**
     * Fragments and listeners are built first, so the four tab fields exist before the package
     * request is sent and onPackagesLoaded can hand them their lists.
     */
    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        initListeners();
        binding.goods_num_view.hideGoldView();

        // Without a signed-in user the header keeps its layout defaults, but the package request
        // is still sent.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            binding.user_avatar.showUserPic(user.getHeadPic(), user.newUser);
            // The worn headgear is looked up in the goods catalog by the user's headgearId and
            // drawn on the avatar; a catalog miss passes null.
            binding.user_avatar.setDynamicHeadgear(GoodsManager.getInstance().getGoodsType3(user.headgearId));
            binding.tv_user_name.setText(user.nickName);
            binding.nike_fragment_labelview.showGoodsById(user.nicknameLabelId, 7, 0);
        }

        binding.goods_num_view.updateDiamond();
        binding.goods_num_view.updateGold();

        // Shown before the request; onPackagesLoaded or onLoadFailed dismisses it.
        LoadingDialog.get(this).show();
        packageModel = new GiftBagPresenter(this);

        // Requests all four goods types in one call as a comma-separated type list; the mixed
        // result comes back in onPackagesLoaded, which splits it per tab.
        packageModel.loadPackages("3,4,6,7", 0, false);
    }

    /**
     * Wires the twelve action buttons (decompose, wear, take off for each of the four kinds) to
     * accept, then creates the four tab fragments. Each fragment gets a listener that copies the
     * selected item into its field and redraws that kind's detail panel.
     */
    public void initListeners() {
        ViewClicks.clicks(binding.head_tv_decompose, this);
        ViewClicks.clicks(binding.head_tv_dressup, this);
        ViewClicks.clicks(binding.head_tv_uninstall, this);
        ViewClicks.clicks(binding.door_tv_decompose, this);
        ViewClicks.clicks(binding.door_tv_dressup, this);
        ViewClicks.clicks(binding.door_tv_uninstall, this);
        ViewClicks.clicks(binding.bubble_tv_decompose, this);
        ViewClicks.clicks(binding.bubble_tv_dressup, this);
        ViewClicks.clicks(binding.bubble_tv_uninstall, this);
        ViewClicks.clicks(binding.nike_tv_decompose, this);
        ViewClicks.clicks(binding.nike_tv_dressup, this);
        ViewClicks.clicks(binding.nike_tv_uninstall, this);
        headPresenter = BackpackFragment3.newInstance();
        // fromCallback is passed on as updateHeadView's updateUser flag, which decides whether
        // clearing the selection also clears the avatar's headgear.
        headPresenter.setOnGoodsSelectedListener(new BackpackFragment3.OnGoodsSelectedListener() {
            @Override
            public void onGoodsSelected(PackageInfoBean packageItem, boolean fromCallback) {
                headPackage = packageItem;
                updateHeadView(fromCallback);
            }
        });
        presenters[0] = headPresenter;

        bubblePresenter = PackageFragment.newInstance();
        bubblePresenter.setListener(new PackageFragment.GoodsSelectListener() {
            @Override
            public void onGoodsSelected(PackageInfoBean packageInfoBean) {
                bubblePackage = packageInfoBean;
                updateBubbleView();
            }
        });
        presenters[1] = bubblePresenter;

        nikePresenter = PackageFragment3.newInstance();
        nikePresenter.setSelectListener(new PackageFragment3.PackageSelectListener() {
            @Override
            public void onPackageSelected(PackageInfoBean cardPackageItem) {
                nikePackage = cardPackageItem;
                updateNikeView();
            }
        });
        presenters[2] = nikePresenter;

        // The door fragment is stored at index 3, last in the pager, though it is created after
        // the other three.
        doorPresenter = DoorFragment.newInstance();
        doorPresenter.setSelectListener(new DoorFragment.SelectListener() {
            @Override
            public void onSelect(PackageInfoBean packageInfoBean) {
                doorPackage = packageInfoBean;
                updateDoorView();
            }
        });
        presenters[3] = doorPresenter;
        pagerAdapter = new PackageFragmentAdapter(getSupportFragmentManager());
        // With four pages, a limit of 3 keeps every page alive whichever tab is shown, so each
        // fragment's listener and list stay in place while the user switches tabs.
        binding.view_pager.setOffscreenPageLimit(3);
        binding.view_pager.setAdapter(pagerAdapter);

        // Tab labels come from the adapter's getPageTitle, so the tabs follow the order of
        // presenters.
        binding.tab_layout.setupWithViewPager(binding.view_pager);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clears the stored new-goods flag each time this screen comes to the front.
        PrefsStore.getInstance().putBoolean("new_packagegood", false);
    }

    /**
     * Splits the combined result by goods type and gives each fragment only its own kind; an item
     * of any other type is dropped, and an empty result gives every fragment an empty list.
     */
    @Override
    public void onPackagesLoaded(List<PackageInfoBean> list) {
        LoadingDialog.get(this).dismiss();

        // goods types: 3 headgear, 4 door, 6 chat bubble, 7 nickname label
        List<PackageInfoBean> bannerList = new ArrayList<>();
        List<PackageInfoBean> giftList = new ArrayList<>();
        List<PackageInfoBean> boxList = new ArrayList<>();
        List<PackageInfoBean> cardList = new ArrayList<>();
        // The four checks are independent ifs, but since each tests a different value an item
        // lands in at most one list.
        for (PackageInfoBean bean : list) {
            if (3 == bean.getGoodsType()) {
                bannerList.add(bean);
            }
            if (4 == bean.getGoodsType()) {
                giftList.add(bean);
            }
            if (6 == bean.getGoodsType()) {
                boxList.add(bean);
            }
            if (7 == bean.getGoodsType()) {
                cardList.add(bean);
            }
        }

        // The list names do not match their contents: giftList holds type 4 items and goes to the
        // door tab, bannerList holds headgear, boxList chat bubbles, cardList nickname labels.
        doorPresenter.onPackagesLoaded(giftList);
        headPresenter.onPackagesLoaded(bannerList);
        bubblePresenter.onPackagesLoaded(boxList);
        nikePresenter.onPackagesLoaded(cardList);
    }

    /**
     * Handles the reply to sendGoods; flag 2 means the item was taken off, any other flag means it
     * was put on. Headgear, chat bubble and nickname label also update the cached user, restart
     * that kind's timer and post GoodsChangedEvent.
     */
    @Override
    public void onWearResult(int goodsType, int flag) {
        if (flag == 2) {
            Toaster.show(AppUtils.getString(R.string.text_undress_successful));
        } else {
            Toaster.show(AppUtils.getString(R.string.text_wear_successfully));
        }

        // Headgear: the user's headgearId and the headgear timer are set from headPackage before
        // the field is cleared below; a removal sets the id to 0 and passes null to the timer.
        if (3 == goodsType) {
            if (flag == 2) {
                UserManager.getInstance().getUser().headgearId = 0;
                GoodsTimerManager.getInstance().startHeadgearTimer(null);
            } else {
                UserManager.getInstance().getUser().headgearId = headPackage.getGoodsId();
                GoodsTimerManager.getInstance().startHeadgearTimer(headPackage);
            }
            // Posted after the user record changes so other screens that read the user's goods see
            // the new values.
            org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());

            // On removal the item is marked as not worn (state 2) locally and the panel redrawn,
            // with no reload; updateHeadView(true) keeps the avatar from being cleared here, so
            // the avatar is cleared explicitly after it.
            if (flag == 2) {
                if (headPackage != null) {
                    headPackage.setGoodsState(2);
                    updateHeadView(true);

                    LoadingDialog.get(this).dismiss();
                    binding.tv_expire_time.setTextColor(AppUtils.getColor(R.color.c_sub_title));
                    binding.tv_expire_time.setText("");
                    binding.user_avatar.setDynamicHeadgear(null);
                }
            } else {
                // After wearing, the selection is dropped and the headgear list reloaded so the
                // fragment can show the new worn state.
                headPackage = null;
                headPresenter.loadGoods(false);
            }
        } else if (4 == goodsType) {
            // The door branch changes neither the user record, the timers nor the event bus; it
            // only updates the door panel or reloads the door list.
            if (flag == 2) {
                if (doorPackage != null) {
                    doorPackage.setGoodsState(2);
                    updateDoorView();

                    LoadingDialog.get(this).dismiss();
                }
            } else {
                doorPackage = null;
                doorPresenter.loadGoods();
            }
        } else if (6 == goodsType) {
            // Chat bubble: same order as headgear, so bubblePackage must still be set when the
            // wear reply arrives, because it supplies the new chatBubbleId.
            if (flag == 2) {
                UserManager.getInstance().getUser().chatBubbleId = (0);
                GoodsTimerManager.getInstance().startChatBubbleTimer(null);
            } else {
                UserManager.getInstance().getUser().chatBubbleId = bubblePackage.getGoodsId();
                GoodsTimerManager.getInstance().startChatBubbleTimer(bubblePackage);
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());

            if (flag == 2) {
                if (bubblePackage != null) {
                    bubblePackage.setGoodsState(2);

                    updateBubbleView();

                    LoadingDialog.get(this).dismiss();
                }
            } else {
                // After wearing, the selection is cleared and the bubble fragment refreshed.
                bubblePackage = null;
                bubblePresenter.refreshGoods();
            }
        } else if (7 == goodsType) {
            // Nickname label: the user's nicknameLabelId becomes 0 on removal or the selected
            // item's id on wearing, before nikePackage is cleared further down.
            if (flag == 2) {
                UserManager.getInstance().getUser().nicknameLabelId = (0);
                GoodsTimerManager.getInstance().startNicknameLabelTimer(null);
            } else {
                UserManager.getInstance().getUser().nicknameLabelId = (nikePackage.getGoodsId());
                GoodsTimerManager.getInstance().startNicknameLabelTimer(nikePackage);
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());

            if (flag == 2) {
                if (nikePackage != null) {
                    nikePackage.setGoodsState(2);
                    updateNikeView();

                    LoadingDialog.get(this).dismiss();
                }
            } else {
                nikePackage = null;
                nikePresenter.loadPackages();
            }
        }
    }

    /**
     * Only closes the loading dialog; no view or field changes here.
     */
    @Override
    public void onCountChanged(int status) {
        LoadingDialog.get(this).dismiss();
    }

    /**
     * Shows the failure toast for the status code, then closes the loading dialog.
     */
    @Override
    public void onError(int status) {
        GuiHelper.showRequestFailedToast(status);

        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onLoadFailed(int status) {
        LoadingDialog.get(this).dismiss();
    }

    /**
     * Inflates the generated binding for this screen's layout; BaseActivity uses the result as the
     * binding field.
     */
    @Override
    public PackageActivityBinding createBinding() {
        return PackageActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Handles the decompose reply: updates the points balance if the response has it, passes the
     * new limit to the tab fragment of goodsType, and then shows the amount received for the
     * selected item.
     */
    @Override
    public void onGoodsNumChanged(List<GoodsNumInfoBean> response, int goodsType, int goodsMaxNum) {
        LoadingDialog.get(this).dismiss();

        // Only the entry with goods type 106 is used, and it goes to BalanceManager as points;
        // every other entry in the response is ignored.
        for (GoodsNumInfoBean bean : response) {
            if (bean.getGoodsType() == 106) {
                BalanceManager.getInstance().setPoints(bean.getGoodsNum());
                org.greenrobot.eventbus.EventBus.getDefault().post(new GoodsChangedEvent());
            }
        }

        // The gold figure in the header is refreshed whether or not a type 106 entry came back.
        binding.goods_num_view.updateGold();

        PackageInfoBean packageInfoBean = null;
        if (3 == goodsType) {
            packageInfoBean = headPackage;
            // The fragment gets a null list and only the goods type and max count from this reply.
            headPresenter.onGoodsNumChanged(null, goodsType, goodsMaxNum);
        } else if (4 == goodsType) {
            packageInfoBean = doorPackage;
            doorPresenter.onGoodsNumChanged(null, goodsType, goodsMaxNum);
        } else if (6 == goodsType) {
            packageInfoBean = bubblePackage;
            bubblePresenter.onGoodsNumChanged(null, goodsType, goodsMaxNum);
        } else if (7 == goodsType) {
            packageInfoBean = nikePackage;
            nikePresenter.onGoodsNumChanged(null, goodsType, goodsMaxNum);
        }

        // No dialog for an unknown goods type or when that tab has no selected item.
        if (packageInfoBean == null) {
            return;
        }

        TextTipDialog dialog = TextTipDialog.create(this);
        dialog.setTitle(packageInfoBean.getGoodsName());
        // The message is the item's fragments-per-unit count times goodsMaxNum as plain text; for
        // example 5 fragments and goodsMaxNum 3 show "15".
        dialog.setMessage(packageInfoBean.getFragmentsNum() * goodsMaxNum + "");
        dialog.show();
    }

    /**
     * Routes each click by view id. Wear and take-off send sendGoods with flag 1 or 2 for the
     * selected item of that kind, while decompose opens a count dialog whose confirm calls
     * loadGoodsNumList. The replies arrive in onWearResult and onGoodsNumChanged.
     */
    @Override
    public void accept(View t) throws Exception {
        switch (t.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.id_head_tv_decompose:
                // If an item is selected but its id is not in the headgear catalog, the user gets
                // a toast and no dialog opens.
                if (headPackage != null && GoodsManager.getInstance().getGoodsType3(headPackage.getGoodsId()) == null) {
                    Toaster.show(R.string.resource_get_error_reset_app);
                    return;
                }

                // The dialog reports the chosen send type and count; only on confirm is the
                // loading dialog shown and the decompose request sent.
                GiftCountDialog.create(this).setPackageInfo(headPackage).setOnConfirmListener(new GiftCountDialog.CountConfirmListener() {
                    @Override
                    public void onConfirm(int sendType, int num) {
                        LoadingDialog.get(MyPackageActivity.this).show();
                        // headPackage is read when the user confirms, not when the dialog opens,
                        // so the request uses whatever item is selected at that moment.
                        packageModel.loadGoodsNumList(sendType, num, headPackage.getGoodsType());
                    }
                }).show();

                // Logged when the dialog opens, so it counts opened decompose dialogs whether or
                // not the user confirms.
                EventTracker.getInstance().onEvent("package_decompose");

                break;
            case R.id.id_head_tv_dressup:
                // Only the headgear wear button checks for a selection; it asks the user to pick
                // again instead of sending a request.
                if (headPackage == null) {
                    Toaster.show(AppUtils.getString(R.string.text_please_reselect));
                    return;
                }
                // Flag 1 means wear; onWearResult receives the same goods type and the flag.
                packageModel.sendGoods(headPackage.getUserGoodsId(), 1, headPackage.getGoodsType());

                LoadingDialog.get(MyPackageActivity.this).show();

                break;
            // Flag 2 means take off; onWearResult then marks the item as not worn instead of
            // reloading.
            case R.id.id_head_tv_uninstall:
                packageModel.sendGoods(headPackage.getUserGoodsId(), 2, headPackage.getGoodsType());

                LoadingDialog.get(this).show();

                EventTracker.getInstance().onEvent("package_uninstall");

                break;
            // The loading dialog is shown before the request here, while for take-off it is shown
            // after; both happen in the same click.
            case R.id.id_nike_tv_dressup:
                LoadingDialog.get(MyPackageActivity.this).show();

                packageModel.sendGoods(nikePackage.getUserGoodsId(), 1, nikePackage.getGoodsType());

                break;
            case R.id.id_nike_tv_uninstall:
                packageModel.sendGoods(nikePackage.getUserGoodsId(), 2, nikePackage.getGoodsType());

                LoadingDialog.get(this).show();

                EventTracker.getInstance().onEvent("package_uninstall");

                break;
            case R.id.id_door_tv_dressup:
                LoadingDialog.get(MyPackageActivity.this).show();

                packageModel.sendGoods(doorPackage.getUserGoodsId(), 1, doorPackage.getGoodsType());

                break;
            case R.id.id_door_tv_uninstall:
                packageModel.sendGoods(doorPackage.getUserGoodsId(), 2, doorPackage.getGoodsType());

                LoadingDialog.get(this).show();

                EventTracker.getInstance().onEvent("package_uninstall");

                break;
            case R.id.id_bubble_tv_dressup:
                LoadingDialog.get(MyPackageActivity.this).show();

                packageModel.sendGoods(bubblePackage.getUserGoodsId(), 1, bubblePackage.getGoodsType());
                break;
            case R.id.id_bubble_tv_uninstall:
                packageModel.sendGoods(bubblePackage.getUserGoodsId(), 2, bubblePackage.getGoodsType());
                LoadingDialog.get(this).show();

                EventTracker.getInstance().onEvent("package_uninstall");

                break;
            case R.id.id_nike_tv_decompose:
                // Nickname labels are checked against the type 7 catalog, and a miss shows the
                // expired-item toast.
                if (nikePackage != null && GoodsManager.getInstance().getGoodsType7(nikePackage.getGoodsId()) == null) {
                    Toaster.show(AppUtils.getString(R.string.text_expired_articles));
                    return;
                }
                GiftCountDialog.create(this).setPackageInfo(nikePackage).setOnConfirmListener(new GiftCountDialog.CountConfirmListener() {
                    @Override
                    public void onConfirm(int sendType, int num) {
                        LoadingDialog.get(MyPackageActivity.this).show();
                        packageModel.loadGoodsNumList(sendType, num, nikePackage.getGoodsType());
                    }
                }).show();

                EventTracker.getInstance().onEvent("package_decompose");

                break;
            case R.id.id_door_tv_decompose:
                // Door items are checked against the type 4 catalog before the decompose dialog
                // opens.
                if (doorPackage != null && GoodsManager.getInstance().getGoodsType4(doorPackage.getGoodsId()) == null) {
                    Toaster.show(AppUtils.getString(R.string.text_expired_articles));
                    return;
                }
                GiftCountDialog.create(this).setPackageInfo(doorPackage).setOnConfirmListener(new GiftCountDialog.CountConfirmListener() {
                    @Override
                    public void onConfirm(int sendType, int num) {
                        LoadingDialog.get(MyPackageActivity.this).show();
                        packageModel.loadGoodsNumList(sendType, num, doorPackage.getGoodsType());
                    }
                }).show();

                EventTracker.getInstance().onEvent("package_decompose");
                break;
            case R.id.id_bubble_tv_decompose:
                // Chat bubbles are checked against the type 6 catalog before the decompose dialog
                // opens.
                if (bubblePackage != null && GoodsManager.getInstance().getGoodsType6(bubblePackage.getGoodsId()) == null) {
                    Toaster.show(AppUtils.getString(R.string.text_expired_articles));
                    return;
                }

                GiftCountDialog.create(this).setPackageInfo(bubblePackage).setOnConfirmListener(new GiftCountDialog.CountConfirmListener() {
                    @Override
                    public void onConfirm(int sendType, int num) {
                        LoadingDialog.get(MyPackageActivity.this).show();
                        packageModel.loadGoodsNumList(sendType, num, bubblePackage.getGoodsType());
                    }
                }).show();

                EventTracker.getInstance().onEvent("package_decompose");
                break;
        }
    }

    /**
     * Redraws the chat bubble panel from bubblePackage: with no selection the panel and its three
     * buttons are hidden, otherwise it shows icon, name, catalog description, stars and count.
     */
    private void updateBubbleView() {
        // The expiry line is shared by all four panels, so the last panel redrawn sets it.
        updateExpireText(bubblePackage);
        if (bubblePackage == null) {
            binding.ll_chat_bubble.setVisibility(View.GONE);

            binding.bubble_tv_dressup.setVisibility(View.GONE);
            binding.bubble_tv_uninstall.setVisibility(View.GONE);
            binding.bubble_tv_decompose.setVisibility(View.GONE);
        } else {
            binding.ll_chat_bubble.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.bubble_iv_head, UrlManager.getImageUrl(bubblePackage.getGoodsIoc()));
            binding.bubble_fragment_tv_name.setText(bubblePackage.getGoodsName());

            // A catalog miss leaves the description from the previous item in place.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType6(bubblePackage.getGoodsId());
            if (goodsItemBean != null) {
                binding.bubble_fragment_tv_desc.setText(goodsItemBean.getGoodsDesc() + "");
            }

            // Grades start at 0, so grade 0 shows 1 star and grade 2 shows 3.
            binding.bubble_fragment_srb.setStartCount(bubblePackage.getGoodsGrade() + 1);
            binding.bubble_fragment_tv_num.setText(bubblePackage.getGoodsNum() + "");

            // state 1: currently worn
            if (bubblePackage.getGoodsState() == 1) {
                binding.bubble_tv_uninstall.setVisibility(View.VISIBLE);
                binding.bubble_tv_dressup.setVisibility(View.GONE);
            } else {
                binding.bubble_tv_uninstall.setVisibility(View.GONE);
                binding.bubble_tv_dressup.setVisibility(View.VISIBLE);
            }

            // The decompose button is shown only when the item's decomposed value is 1.
            if (bubblePackage.getDecomposed() == 1) {
                binding.bubble_tv_decompose.setVisibility(View.VISIBLE);
            } else {
                binding.bubble_tv_decompose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Redraws the door panel from doorPackage with the same rules as the other panels: hidden when
     * null, otherwise icon, name, description, stars, count and the wear or take-off button from
     * the goods state.
     */
    private void updateDoorView() {
        updateExpireText(doorPackage);

        if (doorPackage == null) {
            binding.ll_door.setVisibility(View.GONE);
            binding.door_tv_decompose.setVisibility(View.GONE);
            binding.door_tv_dressup.setVisibility(View.GONE);
            binding.door_tv_uninstall.setVisibility(View.GONE);
        } else {
            binding.ll_door.setVisibility(View.VISIBLE);

            ImageLoader.load(binding.door_iv_gift, UrlManager.getImageUrl(doorPackage.getGoodsIoc()));
            binding.fragment_tv_name.setText(doorPackage.getGoodsName());

            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType4(doorPackage.getGoodsId());
            if (goodsItemBean != null) {
                binding.door_fragment_tv_desc.setText(goodsItemBean.getGoodsDesc());
            }

            binding.door_fragment_srb.setStartCount(doorPackage.getGoodsGrade() + 1);
            binding.door_fragment_tv_num.setText(String.valueOf(doorPackage.getGoodsNum()));

            // State 1 shows take-off and hides wear; any other state does the opposite, so exactly
            // one of the two is visible.
            if (doorPackage.getGoodsState() == 1) {
                binding.door_tv_uninstall.setVisibility(View.VISIBLE);
                binding.door_tv_dressup.setVisibility(View.GONE);
            } else {
                binding.door_tv_uninstall.setVisibility(View.GONE);
                binding.door_tv_dressup.setVisibility(View.VISIBLE);
            }

            if (doorPackage.getDecomposed() == 1) {
                binding.door_tv_decompose.setVisibility(View.VISIBLE);
            } else {
                binding.door_tv_decompose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Redraws the headgear panel and the avatar preview. updateUser is true when called from a
     * reply, and then a null selection leaves the avatar's headgear as it is.
     */
    private void updateHeadView(boolean updateUser) {
        updateExpireText(headPackage);
        if (headPackage == null) {
            binding.ll_head.setVisibility(View.GONE);
            binding.head_tv_dressup.setVisibility(View.GONE);
            binding.head_tv_uninstall.setVisibility(View.GONE);
            binding.head_tv_decompose.setVisibility(View.GONE);

            if (!updateUser) {
                binding.user_avatar.setDynamicHeadgear(null);
            }
        } else {
            binding.ll_head.setVisibility(View.VISIBLE);

            // Only a catalog hit updates the avatar preview and the description; a miss keeps the
            // previous headgear on the avatar.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType3(headPackage.getGoodsId());
            if (goodsItemBean != null) {
                binding.user_avatar.setDynamicHeadgear(goodsItemBean);
                binding.user_fragment_tv_mine.setText(goodsItemBean.getGoodsDesc());
            }
            ImageLoader.load(binding.user_fragment_iv_head, UrlManager.getImageUrl(headPackage.getGoodsIoc()));
            binding.user_fragment_tv_name.setText(headPackage.getGoodsName());
            binding.user_fragment_tv_num.setText(String.valueOf(headPackage.getGoodsNum()));
            binding.head_fragment_srb.setStartCount(headPackage.getGoodsGrade() + 1);

            if (headPackage.getGoodsState() == 1) {
                binding.head_tv_uninstall.setVisibility(View.VISIBLE);
                binding.head_tv_dressup.setVisibility(View.GONE);
            } else {
                binding.head_tv_uninstall.setVisibility(View.GONE);
                binding.head_tv_dressup.setVisibility(View.VISIBLE);
            }

            if (headPackage.getDecomposed() == 1) {
                binding.head_tv_decompose.setVisibility(View.VISIBLE);
            } else {
                binding.head_tv_decompose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Redraws the nickname label panel from nikePackage; a catalog hit also draws the label
     * preview in the header label view.
     */
    private void updateNikeView() {
        updateExpireText(nikePackage);
        if (nikePackage == null) {
            binding.ll_card.setVisibility(View.GONE);
            binding.nike_tv_dressup.setVisibility(View.GONE);
            binding.nike_tv_uninstall.setVisibility(View.GONE);
            binding.nike_tv_decompose.setVisibility(View.GONE);
        } else {
            binding.ll_card.setVisibility(View.VISIBLE);

            ImageLoader.load(binding.nike_iv_icon, UrlManager.getImageUrl(nikePackage.getGoodsIoc()));
            binding.nike_fragment_tv_name.setText(nikePackage.getGoodsName());

            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsType7(nikePackage.getGoodsId());
            if (goodsItemBean != null) {
                // The same label view shows the user's current label in initPage by id; here it is
                // replaced by the selected item's preview.
                binding.nike_fragment_labelview.showGoods(goodsItemBean, 0);
                binding.nike_fragment_tv_desc.setText(goodsItemBean.getGoodsDesc());
            }
            binding.nike_fragment_srb.setStartCount(nikePackage.getGoodsGrade() + 1);
            binding.nike_fragment_tv_num.setText(String.valueOf(nikePackage.getGoodsNum()));

            if (nikePackage.getGoodsState() == 1) {
                binding.nike_tv_uninstall.setVisibility(View.VISIBLE);
                binding.nike_tv_dressup.setVisibility(View.GONE);
            } else {
                binding.nike_tv_uninstall.setVisibility(View.GONE);
                binding.nike_tv_dressup.setVisibility(View.VISIBLE);
            }

            if (nikePackage.getDecomposed() == 1) {
                binding.nike_tv_decompose.setVisibility(View.VISIBLE);
            } else {
                binding.nike_tv_decompose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the shared expiry line for one item. Null clears the text and uses the subtitle
     * color; otherwise the main text color is used.
     */
    private void updateExpireText(PackageInfoBean packageInfoBean) {
        if (packageInfoBean == null) {
            binding.tv_expire_time.setTextColor(AppUtils.getColor(R.color.c_sub_title));
            binding.tv_expire_time.setText("");

            return;
        }

        binding.tv_expire_time.setTextColor(AppUtils.getColor(R.color.c_text_main_color));
        // For state 2 the text comes from expireTime, where 0 gives the fixed permanent text; for
        // any other state it comes from goodsExpireTime.
        if (packageInfoBean.getGoodsState() == 2) {
            if (packageInfoBean.getExpireTime() == 0) {
                binding.tv_expire_time.setText("永久有效");
            } else {
                binding.tv_expire_time.setText(String.format("佩戴%s后失效", TimeUtils.formatExpireTime(packageInfoBean.getExpireTime())));
            }
        } else {
            String desc = TimeUtils.formatExpireTime(packageInfoBean.getGoodsExpireTime());
            // The formatted time is checked for the permanent marker text, and if found the fixed
            // permanent text is shown instead of the wrapped duration.
            if (desc.contains("永久")) {
                binding.tv_expire_time.setText("永久有效");
            } else {
                binding.tv_expire_time.setText(String.format("佩戴%s后失效", desc));
            }
        }
    }

    /**
     * Pager adapter over the fragments already built in presenters; it creates no fragments
     * itself, so every page is the same instance the activity's fields point to.
     */
    public class PackageFragmentAdapter extends FragmentPagerAdapter {

        /**
         * One title per page in the same index order as presenters; both arrays must stay length 4
         * because getPageTitle indexes this array by pager position.
         */
        private final String[] titles = new String[]{
            AppUtils.getString(R.string.text_mall_classification_1),
            AppUtils.getString(R.string.text_mall_classification_2),
            AppUtils.getString(R.string.text_mall_classification_3),
            AppUtils.getString(R.string.text_mall_classification_4)
        };

        public PackageFragmentAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the fragment built in initListeners, so the activity's listeners and
            // onPackagesLoaded reach the fragment that is shown.
            return presenters[position];
        }

        @Override
        public int getCount() {
            // Page count is tied to the presenters array length, which is 4.
            return presenters.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        /**
         * Returning null means the adapter saves no state of its own for the pager to restore.
         */
        @Nullable
        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
