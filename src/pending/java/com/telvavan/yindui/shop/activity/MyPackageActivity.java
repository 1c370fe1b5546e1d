/*
 * Shows the signed-in user's owned cosmetic goods in four tabs (headgear type 3, chat bubble 6,
 * nickname label 7, door plate 4) and lets the user wear, take off or break down the selected
 * item. initView builds the tab fragments through refreshTopNotice, then creates the presenter and
 * requests all four types, and onPackageListSuccess splits the result by type into the fragments.
 * Each fragment's select listener stores the chosen item in a per-type field and redraws that
 * tab's detail panel, and button clicks read those fields to call the presenter. The presenter's
 * callbacks dismiss the loading dialog, update the stored user, the worn-goods record and the
 * event bus, then redraw.
 */
package com.telvavan.yindui.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.mvp.PackageContract;

import app.image.ImageLoader;
import utils.DateUtils;
import utils.LogUtil;
import utils.ResUtils;
import utils.SpUtil;
import utils.ToastUtil;
import utils.ViewClickBinder;

import com.telvavan.yindui.R;
import com.telvavan.yindui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.telvavan.yindui.databinding.ActivityMyPackageBinding;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.telvavan.yindui.login.bean.User;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import dialog.DecomposeDialog;
import dialog.DecomposeResultDialog;

import androidx.annotation.Nullable;

import fragment.BubblePackageFragment;
import fragment.DoorPackageFragment;
import fragment.HeadgearPackageFragment;
import fragment.NicknamePackageFragment;

import manager.KeyValueStore;
import app.gift2.GoodsManager;
import manager.WornGoodsManager;

import dialog.LoadingDialog;

import app.presenter2.PackagePresenter;

import app.download.BalanceManager;

import base.PageFragment;

import account.UserManager;

import app.event.UserInfoChangedEvent;

import io.reactivex.functions.Consumer;

import image.ImageUrlHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click handler for the bound buttons through Consumer<View>.accept, and as the
 * presenter's view through PackageContract.PackageView, so the presenter reports results back
 * through the on... callbacks below.
 */
public class MyPackageActivity extends BaseActivity<ActivityMyPackageBinding> implements Consumer<View>, PackageContract.PackageView {

    /**
     * 穿戴
     */
    public static final int ACTION_DRESSUP = 1;

    /**
     * 卸载
     */
    public static final int ACTION_UNINSTALL = 2;

    /**
     * Item currently selected in each tab, written by the fragments' select listeners and set to
     * null after a successful wear. Click handling and presenter callbacks read these fields to
     * know which item an action targets.
     */
    public PackageInfoBean headPackage;
    public PackageInfoBean doorPackage;
    public PackageInfoBean bubblePackage;
    public PackageInfoBean nikePackage;

    @Override
    public ActivityMyPackageBinding createBinding() {
        return ActivityMyPackageBinding.inflate(getLayoutInflater());
    }

    /**
     * Created in initView after refreshTopNotice; every wear, take-off and break-down request goes
     * through it.
     */
    public PackagePresenter packageModel;
    public HeadgearPackageFragment headdressFragment;
    public DoorPackageFragment doorFragment;
    public BubblePackageFragment bubbleFragment;
    public NicknamePackageFragment nicknameFragment;

    public PackageTabAdapter pagerAdapter;
    /**
     * Index order 0 headgear, 1 bubble, 2 nickname label, 3 door must match tabTitles in
     * PackageTabAdapter, because the adapter serves pages straight from this array.
     */
    public final PageFragment[] fragments = new PageFragment[4];

    /**
     * Binds the twelve action buttons (wear, take off and break down for each of the four tabs) to
     * accept. It then creates the four fragments, each with a listener that copies the selected
     * item into the matching field and redraws its panel, and attaches the pager and the tab bar.
     */
    public void refreshTopNotice() {
        ViewClickBinder.bind(binding.idHeadTvDecompose, this);
        ViewClickBinder.bind(binding.idHeadTvDressup, this);
        ViewClickBinder.bind(binding.idHeadTvUninstall, this);

        ViewClickBinder.bind(binding.idDoorTvDecompose, this);
        ViewClickBinder.bind(binding.idDoorTvDressup, this);
        ViewClickBinder.bind(binding.idDoorTvUninstall, this);

        ViewClickBinder.bind(binding.idBubbleTvDecompose, this);
        ViewClickBinder.bind(binding.idBubbleTvDressup, this);
        ViewClickBinder.bind(binding.idBubbleTvUninstall, this);

        ViewClickBinder.bind(binding.idNikeTvDecompose, this);
        ViewClickBinder.bind(binding.idNikeTvDressup, this);
        ViewClickBinder.bind(binding.idNikeTvUninstall, this);

        headdressFragment = HeadgearPackageFragment.newInstance();
        // The headgear listener passes scrollToTop on to updateHeadInfo, which uses it to decide
        // whether a cleared selection also removes the headgear preview from the avatar.
        headdressFragment.setOnSelectListener(new HeadgearPackageFragment.OnSelectListener() {

            @Override
            public void onSelect(PackageInfoBean bean, boolean scrollToTop) {
                headPackage = bean;
                updateHeadInfo(scrollToTop);
            }
        });
        fragments[0] = headdressFragment;

        bubbleFragment = BubblePackageFragment.newInstance();
        bubbleFragment.setOnSelectListener(new BubblePackageFragment.OnSelectListener() {

            @Override
            public void onSelect(PackageInfoBean bean) {
                bubblePackage = bean;
                updateBubbleInfo();
            }
        });
        fragments[1] = bubbleFragment;

        nicknameFragment = NicknamePackageFragment.newInstance();
        nicknameFragment.setOnSelectListener(new NicknamePackageFragment.OnSelectListener() {

            @Override
            public void onSelect(PackageInfoBean bean) {
                nikePackage = bean;
                updateNikeInfo();
            }
        });
        fragments[2] = nicknameFragment;

        doorFragment = DoorPackageFragment.newInstance();
        doorFragment.setOnSelectListener(new DoorPackageFragment.OnSelectListener() {

            @Override
            public void onSelect(PackageInfoBean bean) {
                doorPackage = bean;
                updateDoorInfo();
            }
        });
        fragments[3] = doorFragment;

        pagerAdapter = new PackageTabAdapter(getSupportFragmentManager());
        // With four pages, a limit of 3 keeps every page alive from any position; for example,
        // from page 0, pages 1 to 3 stay created, so fragments keep their lists and selection
        // while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(pagerAdapter);
        // Tab titles come from PackageTabAdapter.getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void accept(View v) throws Exception {
        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.id_head_tv_dressup:
                // Without a selected headgear there is nothing to send, so the user is asked to
                // pick again and no request or loading dialog is started.
                if (headPackage == null) {
                    ToastUtil.show("请重新选择");
                    return;
                }
                packageModel.changeDressState(headPackage.getUserGoodsId(), ACTION_DRESSUP, headPackage.getGoodsType());
                LoadingDialog.get(this).show();
                break;

            case R.id.id_head_tv_uninstall:

                packageModel.changeDressState(headPackage.getUserGoodsId(), ACTION_UNINSTALL, headPackage.getGoodsType());
                LoadingDialog.get(this).show();
                KeyValueStore.getInstance().record("package_uninstall");
                break;
            case R.id.id_head_tv_decompose:
                // A selected item with no catalog entry for its goods id stops here with a toast
                // and no dialog. The door, bubble and nickname branches below do the same check
                // with their own catalog lookup and a literal toast text.
                if (headPackage != null) {
                    GoodsItemBean goodsItemBean = GoodsManager.getInstance().getHeadgearGoods(headPackage.getGoodsId());
                    if (goodsItemBean == null) {
                        ToastUtil.showRes(R.string.resource_get_error_reset_app);
                        return;
                    }
                }
                DecomposeDialog.create(this)
                        .setPackageInfo(headPackage)
                        .setOnConfirmListener(new DecomposeDialog.OnConfirmListener() {

                            @Override
                            public void onConfirm(int goodType, int decomposeNum) {
                                LoadingDialog.get(MyPackageActivity.this).show();
                                // The confirm callback reads headPackage when the user confirms,
                                // not when the dialog opened, and passes the goods type so
                                // onDecomposeSuccess can route the result to the right tab.
                                packageModel.decompose(goodType, decomposeNum, headPackage.getGoodsType());
                            }
                        }).show();
                KeyValueStore.getInstance().record("package_decompose");
                break;

            case R.id.id_door_tv_decompose:
                if (doorPackage != null) {
                    GoodsItemBean goodsItemBean = GoodsManager.getInstance().getDoorGoods(doorPackage.getGoodsId());
                    if (goodsItemBean == null) {
                        ToastUtil.show("物品过期");
                        return;
                    }
                }
                DecomposeDialog.create(this)
                        .setPackageInfo(doorPackage)
                        .setOnConfirmListener(new DecomposeDialog.OnConfirmListener() {

                            @Override
                            public void onConfirm(int goodType, int decomposeNum) {
                                LoadingDialog.get(MyPackageActivity.this).show();
                                packageModel.decompose(goodType, decomposeNum, doorPackage.getGoodsType());
                            }
                        }).show();
                KeyValueStore.getInstance().record("package_decompose");
                break;
            case R.id.id_door_tv_dressup:
                LoadingDialog.get(this).show();
                packageModel.changeDressState(doorPackage.getUserGoodsId(), ACTION_DRESSUP, doorPackage.getGoodsType());
                break;

            case R.id.id_door_tv_uninstall:
                packageModel.changeDressState(doorPackage.getUserGoodsId(), ACTION_UNINSTALL, doorPackage.getGoodsType());
                LoadingDialog.get(this).show();
                KeyValueStore.getInstance().record("package_uninstall");
                break;

            case R.id.id_bubble_tv_decompose:
                if (bubblePackage != null) {
                    GoodsItemBean goodsItemBean = GoodsManager.getInstance().getBubbleGoods(bubblePackage.getGoodsId());
                    if (goodsItemBean == null) {
                        ToastUtil.show("物品过期");
                        return;
                    }
                }
                DecomposeDialog.create(this)
                        .setPackageInfo(bubblePackage)
                        .setOnConfirmListener(new DecomposeDialog.OnConfirmListener() {

                            @Override
                            public void onConfirm(int goodType, int decomposeNum) {
                                LoadingDialog.get(MyPackageActivity.this).show();
                                packageModel.decompose(goodType, decomposeNum, bubblePackage.getGoodsType());
                            }
                        }).show();
                KeyValueStore.getInstance().record("package_decompose");
                break;
            case R.id.id_bubble_tv_dressup:
                LoadingDialog.get(this).show();
                packageModel.changeDressState(bubblePackage.getUserGoodsId(), ACTION_DRESSUP, bubblePackage.getGoodsType());
                break;

            case R.id.id_bubble_tv_uninstall:
                packageModel.changeDressState(bubblePackage.getUserGoodsId(), ACTION_UNINSTALL, bubblePackage.getGoodsType());
                LoadingDialog.get(this).show();
                KeyValueStore.getInstance().record("package_uninstall");
                break;

            case R.id.id_nike_tv_decompose:

                if (nikePackage != null) {
                    GoodsItemBean goodsItemBean = GoodsManager.getInstance().getNicknameLabelGoods(nikePackage.getGoodsId());
                    if (goodsItemBean == null) {
                        ToastUtil.show("物品过期");
                        return;
                    }
                }
                DecomposeDialog.create(this)
                        .setPackageInfo(nikePackage)
                        .setOnConfirmListener(new DecomposeDialog.OnConfirmListener() {

                            @Override
                            public void onConfirm(int goodType, int decomposeNum) {
                                LoadingDialog.get(MyPackageActivity.this).show();
                                packageModel.decompose(goodType, decomposeNum, nikePackage.getGoodsType());
                            }
                        }).show();
                KeyValueStore.getInstance().record("package_decompose");
                break;
            case R.id.id_nike_tv_dressup:
                LoadingDialog.get(this).show();
                packageModel.changeDressState(nikePackage.getUserGoodsId(), ACTION_DRESSUP, nikePackage.getGoodsType());
                break;

            case R.id.id_nike_tv_uninstall:

                packageModel.changeDressState(nikePackage.getUserGoodsId(), ACTION_UNINSTALL, nikePackage.getGoodsType());
                LoadingDialog.get(this).show();
                KeyValueStore.getInstance().record("package_uninstall");
                break;
        }
    }

    @Override
    public void onPackageListSuccess(List<PackageInfoBean> beans) {
        LoadingDialog.get(this).dismiss();

        ArrayList<PackageInfoBean> hedgearBeans = new ArrayList<>();
        ArrayList<PackageInfoBean> doorBeans = new ArrayList<>();
        ArrayList<PackageInfoBean> bubbleBeans = new ArrayList<>();
        ArrayList<PackageInfoBean> nameBeans = new ArrayList<>();
        // 物品类型：3 头像挂件、4 房间门牌、6 聊天气泡、7 昵称标签
        for (PackageInfoBean b : beans) {
            if (3 == b.getGoodsType()) {
                hedgearBeans.add(b);
            }
            if (4 == b.getGoodsType()) {
                doorBeans.add(b);
            }
            if (6 == b.getGoodsType()) {
                bubbleBeans.add(b);
            }
            if (7 == b.getGoodsType()) {
                nameBeans.add(b);
            }
        }
        doorFragment.setPackageList(doorBeans);
        headdressFragment.setPackageList(hedgearBeans);
        bubbleFragment.setPackageList(bubbleBeans);
        nicknameFragment.setPackageList(nameBeans);
    }

    /**
     * Serves the pages from the outer fragments array rather than creating them, and labels them
     * with tabTitles in the same index order.
     */
    public class PackageTabAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

        public final String[] tabTitles;

        public PackageTabAdapter(FragmentManager fm) {
            super(fm);
            // The order headgear, bubble, nickname label, door matches fragments indices 0 to 3.
            tabTitles = new String[]{"头像挂件", "聊天气泡", "昵称标签", "房间门牌"};
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means no fragment state is saved for this adapter; pages come only
            // from the fragments array.
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        refreshTopNotice();
        binding.shopToolbar.setupStyle();

        User user = UserManager.getInstance().getUser();
        // With no stored user, the header is left unfilled, but the list is still loaded.
        if (null != user) {
            binding.ivUserPic.setPic(user.getHeadPic());
            GoodsItemBean goodsBean = GoodsManager.getInstance().getHeadgearGoods(user.headgearId);
            binding.ivUserPic.setDynamicHeadgear(goodsBean);
            binding.tvUserName.setText(user.nickName);
            // The 7 here is the nickname label goods type used throughout this class.
            binding.ivNameGarnish.setLabelById(user.nicknameLabelId, 7, 0);
        }
        binding.shopToolbar.showBalance();
        binding.shopToolbar.refreshBalance();
        LoadingDialog.get(this).show();
        packageModel = new PackagePresenter(this);
        // The type string lists the same four goods types that onPackageListSuccess sorts into
        // tabs.
        packageModel.loadPackageList("3,4,6,7", 0, false);

    }

    @Override
    public void onPackageListFailed(int code) {
        LogUtil.log(code);
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onDressStateChanged(int goodType, int action) {
        if (action == ACTION_UNINSTALL) {
            ToastUtil.show("取消装扮成功");
        } else {
            ToastUtil.show("佩戴成功");
        }
        if (3 == goodType) {
            if (action == ACTION_UNINSTALL) {
                UserManager.getInstance().getUser().headgearId = 0;
                WornGoodsManager.getInstance().setHeadgear(null);
            } else {
                // Reads headPackage before it is set to null further down, so the id and the worn
                // record have to be taken here first.
                UserManager.getInstance().getUser().headgearId = headPackage.getGoodsId();
                WornGoodsManager.getInstance().setHeadgear(headPackage);
            }
            // 发送通知，更新头像挂件
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoChangedEvent());
            if (action == ACTION_UNINSTALL) {
                if (headPackage != null) {
                    // State 2 is the not-worn value, so the redraw swaps the take-off button for
                    // the wear button and updateExpireTime shows the unworn duration.
                    headPackage.setGoodsState(2);
                    // 刷新头像挂件状态
                    updateHeadInfo(true);
                    LoadingDialog.get(this).dismiss();
                    // Overrides the time text and the avatar headgear preview that updateHeadInfo
                    // has just set from the still-selected item.
                    binding.tvTime.setTextColor(ResUtils.getColor(R.color.c_sub_title));
                    binding.tvTime.setText("");
                    binding.ivUserPic.setDynamicHeadgear(null);

                }
            } else {
                headPackage = null;
                headdressFragment.reload();
            }
        } else if (4 == goodType) {
            if (action == ACTION_UNINSTALL) {
                if (doorPackage != null) {
                    doorPackage.setGoodsState(2);
                    updateDoorInfo();
                    LoadingDialog.get(this).dismiss();
                }

            } else {
                doorPackage = null;
                doorFragment.reload();
            }
        } else if (6 == goodType) {
            // Same pattern as headgear, writing the chat bubble id on the stored user and the
            // worn-goods record.
            if (action == ACTION_UNINSTALL) {
                UserManager.getInstance().getUser().chatBubbleId = 0;
                WornGoodsManager.getInstance().setChatBubble(null);
            } else {
                UserManager.getInstance().getUser().chatBubbleId = bubblePackage.getGoodsId();
                WornGoodsManager.getInstance().setChatBubble(bubblePackage);
            }
            // 发送通知，更新聊天气泡
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoChangedEvent());
            if (action == ACTION_UNINSTALL) {
                if (bubblePackage != null) {
                    bubblePackage.setGoodsState(2);
                    // 刷新状态
                    updateBubbleInfo();
                    LoadingDialog.get(this).dismiss();
                }

            } else {
                bubblePackage = null;
                bubbleFragment.reload();
            }
        } else if (7 == goodType) {
            if (action == ACTION_UNINSTALL) {
                UserManager.getInstance().getUser().nicknameLabelId = 0;
                WornGoodsManager.getInstance().setNicknameLabel(null);
            } else {
                UserManager.getInstance().getUser().nicknameLabelId = nikePackage.getGoodsId();
                WornGoodsManager.getInstance().setNicknameLabel(nikePackage);
            }

            // 发送通知，更新
            org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoChangedEvent());
            if (action == ACTION_UNINSTALL) {
                if (nikePackage != null) {
                    nikePackage.setGoodsState(2);
                    // 刷新状态
                    updateNikeInfo();
                    LoadingDialog.get(this).dismiss();
                }
            } else {
                nikePackage = null;
                nicknameFragment.reload();
            }
        }
    }

    @Override
    public void onDecomposeFailed(int action) {
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onChangeDressStateFailed(int action) {
        LoadingDialog.get(this).dismiss();
    }

    @Override
    public void onDecomposeSuccess(List<GoodsNumInfoBean> beans, int goodType, int decomposeNum) {
        LoadingDialog.get(this).dismiss();
        // Only entries of type 106 affect the balance; other returned goods counts are not used
        // here.
        for (GoodsNumInfoBean item : beans) {
            // 类型 106 的数量同步到余额
            if (item.getGoodsType() == 106) {
                BalanceManager.getInstance().setBalance(item.getGoodsNum());
                org.greenrobot.eventbus.EventBus.getDefault().post(new UserInfoChangedEvent());
            }
        }
        binding.shopToolbar.refreshBalance();
        PackageInfoBean packageInfoBean = null;

        if (3 == goodType) {
            packageInfoBean = headPackage;
            // The fragment gets only the type and the count, not a bean, to update its own list.
            headdressFragment.onGoodsDecomposed(null, goodType, decomposeNum);

        } else if (4 == goodType) {
            packageInfoBean = doorPackage;
            doorFragment.onGoodsDecomposed(null, goodType, decomposeNum);

        } else if (6 == goodType) {
            packageInfoBean = bubblePackage;
            bubbleFragment.onGoodsDecomposed(null, goodType, decomposeNum);

        } else if (7 == goodType) {
            packageInfoBean = nikePackage;
            nicknameFragment.onGoodsDecomposed(null, goodType, decomposeNum);
        }
        if (packageInfoBean == null) {
            return;
        }
        DecomposeResultDialog dialog = DecomposeResultDialog.create(this);
        dialog.setGoodsName(packageInfoBean.getGoodsName());
        // Fragments shown = pieces broken down times fragments per piece; for example, 3 pieces at
        // 5 each gives "15".
        dialog.setFragmentsNum(decomposeNum * packageInfoBean.getFragmentsNum() + "");
        dialog.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the new-package-goods flag each time the screen comes back to the front.
        SpUtil.getInstance().putBoolean("new_packagegood", false);
    }

    /**
     * Redraws the door panel from doorPackage. With nothing selected, it hides the panel and all
     * three buttons. Otherwise it loads the icon, name, catalog description, stars and count,
     * shows take-off when goodsState is 1 and wear otherwise, and shows break-down only when
     * decomposed is 1. The bubble, nickname and headgear versions below follow the same pattern.
     */
    private void updateDoorInfo() {
        updateExpireTime(doorPackage);

        if (doorPackage == null) {
            binding.rlDoorInfo.setVisibility(View.GONE);
            binding.idDoorTvDressup.setVisibility(View.GONE);
            binding.idDoorTvUninstall.setVisibility(View.GONE);
            binding.idDoorTvDecompose.setVisibility(View.GONE);
        } else {
            binding.rlDoorInfo.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivDoorIcon, ImageUrlHelper.getFullUrl(doorPackage.getGoodsIoc()));
            binding.ivDoorIconName.setText(doorPackage.getGoodsName());
            // Without a catalog entry for the goods id, the description view is not touched.
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getDoorGoods(doorPackage.getGoodsId());
            if (goodsItemBean != null) {
                binding.tvDoorIconDescribe.setText(goodsItemBean.getGoodsDesc());
            }
            //设置星级和数量
            binding.slvDoorStars.setStartCount(doorPackage.getGoodsGrade() + 1);
            binding.tvDoorIconNumber.setText(String.valueOf(doorPackage.getGoodsNum()));
            //goodsState为1时显示卸下，否则显示佩戴
            if (doorPackage.getGoodsState() == 1) {
                binding.idDoorTvUninstall.setVisibility(View.VISIBLE);
                binding.idDoorTvDressup.setVisibility(View.GONE);
            } else {
                binding.idDoorTvUninstall.setVisibility(View.GONE);
                binding.idDoorTvDressup.setVisibility(View.VISIBLE);
            }
            //1  允许分解
            if (doorPackage.getDecomposed() == 1) {
                binding.idDoorTvDecompose.setVisibility(View.VISIBLE);
            } else {
                binding.idDoorTvDecompose.setVisibility(View.GONE);
            }
        }
    }

    private void updateBubbleInfo() {
        updateExpireTime(bubblePackage);

        if (bubblePackage == null) {
            binding.rlBubbleInfo.setVisibility(View.GONE);
            binding.idBubbleTvDressup.setVisibility(View.GONE);
            binding.idBubbleTvUninstall.setVisibility(View.GONE);
            binding.idBubbleTvDecompose.setVisibility(View.GONE);
        } else {
            binding.rlBubbleInfo.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivBubbleIcon, ImageUrlHelper.getFullUrl(bubblePackage.getGoodsIoc()));
            binding.ivBubbleIconName.setText(bubblePackage.getGoodsName());

            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getBubbleGoods(bubblePackage.getGoodsId());
            if (goodsItemBean != null) {
                binding.tvBubbleIconDescribe.setText("" + goodsItemBean.getGoodsDesc());
            }
            //设置星级和数量
            binding.slvBubbleStars.setStartCount(bubblePackage.getGoodsGrade() + 1);
            binding.tvBubbleIconNumber.setText("" + bubblePackage.getGoodsNum());
            //goodsState为1时显示卸下，否则显示佩戴
            if (bubblePackage.getGoodsState() == 1) {
                binding.idBubbleTvUninstall.setVisibility(View.VISIBLE);
                binding.idBubbleTvDressup.setVisibility(View.GONE);
            } else {
                binding.idBubbleTvUninstall.setVisibility(View.GONE);
                binding.idBubbleTvDressup.setVisibility(View.VISIBLE);
            }
            //1  允许分解
            if (bubblePackage.getDecomposed() == 1) {
                binding.idBubbleTvDecompose.setVisibility(View.VISIBLE);
            } else {
                binding.idBubbleTvDecompose.setVisibility(View.GONE);
            }
        }
    }

    private void updateNikeInfo() {
        updateExpireTime(nikePackage);

        if (nikePackage == null) {
            binding.rlNikeInfo.setVisibility(View.GONE);
            binding.idNikeTvDressup.setVisibility(View.GONE);
            binding.idNikeTvUninstall.setVisibility(View.GONE);
            binding.idNikeTvDecompose.setVisibility(View.GONE);
        } else {
            binding.rlNikeInfo.setVisibility(View.VISIBLE);
            ImageLoader.load(binding.ivNikeIcon, ImageUrlHelper.getFullUrl(nikePackage.getGoodsIoc()));
            binding.ivNikeIconName.setText(nikePackage.getGoodsName());
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getNicknameLabelGoods(nikePackage.getGoodsId());
            if (goodsItemBean != null) {
                // Besides the description, the label preview next to the user name switches to the
                // selected nickname label.
                binding.ivNameGarnish.setLabel(goodsItemBean, 0);
                binding.tvNikeIconDescribe.setText(goodsItemBean.getGoodsDesc());
            }
            //设置星级和数量
            binding.slvNikeStars.setStartCount(nikePackage.getGoodsGrade() + 1);
            binding.tvNikeIconNumber.setText(String.valueOf(nikePackage.getGoodsNum()));
            //goodsState为1时显示卸下，否则显示佩戴
            if (nikePackage.getGoodsState() == 1) {
                binding.idNikeTvUninstall.setVisibility(View.VISIBLE);
                binding.idNikeTvDressup.setVisibility(View.GONE);
            } else {
                binding.idNikeTvUninstall.setVisibility(View.GONE);
                binding.idNikeTvDressup.setVisibility(View.VISIBLE);
            }
            //1  允许分解
            if (nikePackage.getDecomposed() == 1) {
                binding.idNikeTvDecompose.setVisibility(View.VISIBLE);
            } else {
                binding.idNikeTvDecompose.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Writes the single shared tvTime view, so the last tab to redraw decides what it shows. No
     * selection clears it in the subtitle colour. Unworn items (state 2) show "permanent" when
     * expireTime is 0, and otherwise how long they last once worn. Worn items format
     * goodsExpireTime and show "permanent" when the formatted text contains "永久".
     */
    private void updateExpireTime(PackageInfoBean bean) {
        if (bean == null) {
            binding.tvTime.setTextColor(ResUtils.getColor(R.color.c_sub_title));
            binding.tvTime.setText("");
            return;
        } else {
            binding.tvTime.setTextColor(ResUtils.getColor(R.color.c_text_main_color));
            //未佩戴时
            if (bean.getGoodsState() == 2) {
                if (bean.getExpireTime() == 0) {//永久有效
                    binding.tvTime.setText("永久有效");
                } else {
                    binding.tvTime.setText(String.format("佩戴%s后失效", DateUtils.formatDuration(bean.getExpireTime())));
                }

            } else {
                String time = DateUtils.formatDuration(bean.getGoodsExpireTime());
                if (time.contains("永久")) {
                    binding.tvTime.setText("永久有效");
                } else {
                    binding.tvTime.setText(String.format("佩戴%s后失效", time));
                }
            }
        }
    }

    /**
     * Same as the other panels, plus the avatar preview: a selected headgear with a catalog entry
     * is drawn on the avatar. When the selection is cleared, scrollToTop false also removes the
     * preview, while true leaves the avatar as it is.
     */
    private void updateHeadInfo(boolean scrollToTop) {
        updateExpireTime(headPackage);
        if (headPackage == null) {
            binding.rlHeadInfo.setVisibility(View.GONE);
            binding.idHeadTvDressup.setVisibility(View.GONE);
            binding.idHeadTvUninstall.setVisibility(View.GONE);
            binding.idHeadTvDecompose.setVisibility(View.GONE);
            if (!scrollToTop) {
                binding.ivUserPic.setDynamicHeadgear(null);
            }
        } else {
            binding.rlHeadInfo.setVisibility(View.VISIBLE);
            GoodsItemBean goodsItemBean = GoodsManager.getInstance().getHeadgearGoods(headPackage.getGoodsId());
            if (goodsItemBean != null) {
                binding.ivUserPic.setDynamicHeadgear(goodsItemBean);
                binding.tvHeadIconDescribe.setText(goodsItemBean.getGoodsDesc());
            }
            ImageLoader.load(binding.ivHeadIcon, ImageUrlHelper.getFullUrl(headPackage.getGoodsIoc()));
            binding.ivHeadIconName.setText(headPackage.getGoodsName());
            //设置星级和数量
            binding.tvHeadIconNumber.setText(String.valueOf(headPackage.getGoodsNum()));
            binding.slvHeadStars.setStartCount(headPackage.getGoodsGrade() + 1);
            //goodsState为1时显示卸下，否则显示佩戴
            if (headPackage.getGoodsState() == 1) {
                binding.idHeadTvUninstall.setVisibility(View.VISIBLE);
                binding.idHeadTvDressup.setVisibility(View.GONE);
            } else {
                binding.idHeadTvUninstall.setVisibility(View.GONE);
                binding.idHeadTvDressup.setVisibility(View.VISIBLE);
            }
            //1  允许分解
            if (headPackage.getDecomposed() == 1) {
                binding.idHeadTvDecompose.setVisibility(View.VISIBLE);
            } else {
                binding.idHeadTvDecompose.setVisibility(View.GONE);
            }
        }
    }
}
