/*
 * Shows a black-gold shop page: a header with the user's avatar, nickname, recharge amount, level
 * badge and balance, above a three-column grid of goods loaded through a ShopPresenter. initData
 * wires the click handlers, presenter, adapter and hint animators. lazyLoad then refreshes the
 * header, shows a loading dialog and asks the presenter for goods, and onDressUpItemSelected or
 * onItemChanged closes that dialog. Tapping an item's background or buy button runs buyGoods,
 * which checks the user's level and picks one of three purchase dialogs by goods type. Each
 * dialog's success callback refreshes the balance, reloads the goods and may open a
 * customer-service code dialog, while a RefreshUserEvent arriving between initView and onDestroy
 * redraws the header.
 */
package app.userdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BlackGoldShopBinding;
import app.download.BalanceManager;
import app.event.RefreshUserEvent;
import app.gift2.GoodsManager;
import app.image2.UrlManager;
import app.level.LevelCache;
import contract.ShopContract;
import app.mall.ShopPresenter;
import app.manager.BlackGoldManager;
import app.mvp2.BaseLazyFragment;
import app.session.UserSession;
import app.util.EventBusUtil;
import app.util.GuiHelper;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.ViewClicks;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.userCenter.activity.MyWalletActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.dialog.BlackGoldGoodsBuy2Dialog;
import com.brarito.guigui.userCenter.dialog.BlackGoldGoodsBuyDialog;
import com.brarito.guigui.userCenter.dialog.BlackGoldGoodsBuyNumDialog;
import com.brarito.guigui.userCenter.dialog.CustomerServiceCodeDialog;
import com.hjq.toast.Toaster;

import dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.Subscribe;

import level.LevelData;

import ui.adapter.BlackGoldShopAdapter;

import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves both as the click Consumer for the three balance views and as the ShopContract.View that
 * its ShopPresenter reports back to.
 */
public final class BlackGoldShopFragment extends BaseLazyFragment<BlackGoldShopBinding> implements Consumer<View>, ShopContract.View {

    /**
     * Static holder of the newInstance factory, reached as BlackGoldShopFragment.Companion.
     */
    public static final Companion Companion = new Companion();

    /**
     * Created in initData; onDressUpItemSelected and onItemChildClick dereference it, so they rely
     * on initData having run first.
     */
    public BlackGoldShopAdapter mAdapter;

    /**
     * Taken from UserSession in refreshUserInfo; buyGoods treats a null value as level 0.
     */
    public UserLevelBean userLevelBean;

    public User user;

    /**
     * Created in initData; every call to loadGoods checks it for null first.
     */
    public ShopPresenter presenter;

    /**
     * Both sets are built in a task posted after blackCoinLayout is laid out, so they stay null
     * until that task has run; toggleBlackCoinHint starts them directly.
     */
    public AnimatorSet showAnimatorSet;

    public AnimatorSet hideAnimatorSet;

    public final void initAnimators() {
        // The layout size is only known after it has been laid out
        binding.blackCoinLayout.post(() -> buildAnimators(BlackGoldShopFragment.this));
    }

    /**
     * Builds two mirrored 500 ms sets on the hint text, both sized from blackCoinLayout. Show
     * moves the hint from an offset of (layout width, layout height) back to its own place while
     * alpha and both scales go from 0 to 1, and hide reverses every property. For a 300 by 120 px
     * layout, the hint appears to grow in from 300 px right and 120 px down, starting invisible
     * and at zero size.
     */
    public static final void buildAnimators(BlackGoldShopFragment fragment) {
        float width = fragment.binding.blackCoinLayout.getWidth();
        float height = fragment.binding.blackCoinLayout.getHeight();
        AnimatorSet showSet = new AnimatorSet();
        ObjectAnimator showTranslationX = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "translationX", width, 0.0f);
        ObjectAnimator showTranslationY = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "translationY", height, 0.0f);
        ObjectAnimator showAlpha = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "alpha", 0.0f, 1.0f);
        ObjectAnimator showScaleX = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "scaleX", 0.0f, 1.0f);
        ObjectAnimator showScaleY = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "scaleY", 0.0f, 1.0f);
        showSet.playTogether(showTranslationX, showTranslationY, showAlpha, showScaleX, showScaleY);
        showSet.setDuration(500L);
        showSet.setInterpolator(new AccelerateDecelerateInterpolator());
        fragment.showAnimatorSet = showSet;
        AnimatorSet hideSet = new AnimatorSet();
        ObjectAnimator hideTranslationX = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "translationX", 0.0f, width);
        ObjectAnimator hideTranslationY = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "translationY", 0.0f, height);
        ObjectAnimator hideAlpha = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "alpha", 1.0f, 0.0f);
        ObjectAnimator hideScaleX = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "scaleX", 1.0f, 0.0f);
        ObjectAnimator hideScaleY = ObjectAnimator.ofFloat(fragment.binding.tvBlackCoinHint, "scaleY", 1.0f, 0.0f);
        hideSet.playTogether(hideTranslationX, hideTranslationY, hideAlpha, hideScaleX, hideScaleY);
        hideSet.setDuration(500L);
        hideSet.setInterpolator(new AccelerateDecelerateInterpolator());
        fragment.hideAnimatorSet = hideSet;
    }

    @Override
    public void accept(View view) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        Integer viewId = view == null ? null : Integer.valueOf(view.getId());
        // The balance icon and the balance text both toggle the hint, and the add button opens
        // MyWalletActivity through the inherited loadingDialog's start.
        if (viewId != null && viewId.intValue() == R.id.ivBlackCoin) {
            toggleBlackCoinHint();
        } else if (viewId != null && viewId.intValue() == R.id.tvBlackCoin) {
            toggleBlackCoinHint();
        } else if (viewId != null && viewId.intValue() == R.id.ivBlackCoinAdd) {
            loadingDialog.start(MyWalletActivity.class);
        }
    }

    /**
     * The hint text is re-read from BlackGoldManager on each tap. GONE (8) counts as hidden: the
     * hint is made visible and the show set plays. Any other state plays the hide set, whose end
     * listener sets GONE, so the next tap shows the hint again.
     */
    public final void toggleBlackCoinHint() {
        String text = BlackGoldManager.instance.getBlackCoinDesc();
        binding.tvBlackCoinHint.setText(text);
        if (binding.tvBlackCoinHint.getVisibility() == 8) {
            binding.tvBlackCoinHint.setVisibility(View.VISIBLE);
            showAnimatorSet.start();
            return;
        }
        hideAnimatorSet.start();
        // Clearing listeners before adding one keeps a single GONE listener on the shared hide
        // set; without it every hide would stack another listener.
        hideAnimatorSet.removeAllListeners();
        hideAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.tvBlackCoinHint.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A user with no level bean counts as level 0. When the item's required black-gold level is at
     * most the user's level, the goods type picks the dialog: 2, 14, 15 and 111 open the quantity
     * dialog, 3, 16 and 25 open BuyDialog, 22, 26 and 113 open Buy2Dialog, and any other type only
     * shows a not-supported toast. For example, required level 3, user level 5 and type 16 open
     * showBuyDialog.
     */
    public final void buyGoods(final ShopGoodsInfoListBean shopGoodsInfoListBean) {
        UserLevelBean levelBean = this.userLevelBean;
        int level = levelBean != null ? levelBean.level : 0;
        if (shopGoodsInfoListBean.getBlackGoldLevel() <= level) {
            // Each goods type is bought through its own dialog
            int goodsType = shopGoodsInfoListBean.getGoodsType();
            switch (goodsType) {
                case 2:
                case 14:
                case 15:
                case 111:
                    showBuyNumDialog(shopGoodsInfoListBean);
                    return;
                case 3:
                case 16:
                case 25:
                    showBuyDialog(shopGoodsInfoListBean);
                    return;
                case 22:
                case 26:
                case 113:
                    showBuy2Dialog(shopGoodsInfoListBean);
                    return;
                default:
                    Toaster.show(GuiHelper.getAppString(R.string.text_not_supported_for_purchase));
                    return;
            }
        }
        // Reached only when the required level is above the user's; the required level's name is
        // looked up to tell the user what to reach.
        LevelData blackGoldLevel = LevelCache.getInstance().getBlackGoldLevel(shopGoodsInfoListBean.getBlackGoldLevel());
        // An empty level name falls back to a generic cannot-buy message instead of a formatted
        // one.
        if (TextUtils.isEmpty(blackGoldLevel.getLevelName())) {
            Toaster.show(GuiHelper.getAppString(R.string.text_items_cannot_be_purchased_at_the_current_level));
            return;
        }
        String string = GuiHelper.getAppString(R.string.text_reach_buy);
        // Arrays.copyOf of a one-element array just yields that single level name as the only
        // format argument.
        String format = String.format(string, Arrays.copyOf(new Object[]{blackGoldLevel.getLevelName()}, 1));
        Toaster.show(format);
    }

    /**
     * Buy2Dialog path; its onConfirm runs the same post-purchase steps as the other two dialogs'
     * success callbacks.
     */
    public final void showBuy2Dialog(final ShopGoodsInfoListBean shopGoodsInfoListBean) {
        Context context = requireContext();
        BlackGoldGoodsBuy2Dialog blackGoldGoodsBuy2Dialog = new BlackGoldGoodsBuy2Dialog(context);
        blackGoldGoodsBuy2Dialog.setData(shopGoodsInfoListBean);
        blackGoldGoodsBuy2Dialog.setOnBuyCallBack(new BlackGoldGoodsBuy2Dialog.BuyListener() {
            @Override
            public void onConfirm() {
                // After a purchase the balance text is refreshed and the goods list reloaded with
                // the same argument lazyLoad uses, so the grid reflects the purchase.
                refreshBalance();
                ShopPresenter shopPresenter = presenter;
                if (shopPresenter != null) {
                    shopPresenter.loadGoods(14);
                }
                GoodsItemBean goodsOfType = GoodsManager.getInstance().getGoodsOfType(shopGoodsInfoListBean.getGoodsType(), shopGoodsInfoListBean.getGoodsId());
                // Only goods whose GoodsManager entry has current type 4, and whose custom item in
                // BlackGoldManager has non-empty view content, lead to the customer-service code
                // dialog.
                if (goodsOfType != null && goodsOfType.getGoodsCurrentType() == 4) {
                    CustomGoodsItemBean findGoodsItem = BlackGoldManager.instance.findGoodsItem(shopGoodsInfoListBean.getGoodsId(), shopGoodsInfoListBean.getGoodsType());
                    if (findGoodsItem != null && !TextUtils.isEmpty(findGoodsItem.getViewContent())) {
                        showCustomerServiceCodeDialog(findGoodsItem);
                    }
                }
            }
        });
        // The popup is destroyed on dismiss, closes on an outside touch or back press, cannot be
        // dragged and never opens the soft keyboard by itself.
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(requireContext()).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).autoFocusEditText(false).autoOpenSoftInput(Boolean.FALSE).enableDrag(false).isViewMode(true).asCustom(blackGoldGoodsBuy2Dialog).show();
    }

    /**
     * BuyDialog path; onBuySuccess repeats the balance refresh, goods reload and custom-item
     * check.
     */
    public final void showBuyDialog(final ShopGoodsInfoListBean shopGoodsInfoListBean) {
        Context context = requireContext();
        BlackGoldGoodsBuyDialog blackGoldGoodsBuyDialog = new BlackGoldGoodsBuyDialog(context);
        blackGoldGoodsBuyDialog.setData(shopGoodsInfoListBean);
        blackGoldGoodsBuyDialog.setOnBuyCallBack(new BlackGoldGoodsBuyDialog.OnBuyCallBack() {
            @Override
            public void onBuySuccess() {
                refreshBalance();
                ShopPresenter shopPresenter = presenter;
                if (shopPresenter != null) {
                    shopPresenter.loadGoods(14);
                }
                GoodsItemBean goodsOfType = GoodsManager.getInstance().getGoodsOfType(shopGoodsInfoListBean.getGoodsType(), shopGoodsInfoListBean.getGoodsId());
                if (goodsOfType != null && goodsOfType.getGoodsCurrentType() == 4) {
                    CustomGoodsItemBean findGoodsItem = BlackGoldManager.instance.findGoodsItem(shopGoodsInfoListBean.getGoodsId(), shopGoodsInfoListBean.getGoodsType());
                    if (findGoodsItem != null && !TextUtils.isEmpty(findGoodsItem.getViewContent())) {
                        showCustomerServiceCodeDialog(findGoodsItem);
                    }
                }
            }
        });
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(requireContext()).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).autoFocusEditText(false).autoOpenSoftInput(Boolean.FALSE).enableDrag(false).isViewMode(true).asCustom(blackGoldGoodsBuyDialog).show();
    }

    /**
     * Quantity dialog path; onBuy repeats the balance refresh, goods reload and custom-item check.
     */
    public final void showBuyNumDialog(final ShopGoodsInfoListBean shopGoodsInfoListBean) {
        Context context = requireContext();
        BlackGoldGoodsBuyNumDialog blackGoldGoodsBuyNumDialog = new BlackGoldGoodsBuyNumDialog(context);
        blackGoldGoodsBuyNumDialog.setData(shopGoodsInfoListBean);
        blackGoldGoodsBuyNumDialog.setOnBuyCallBack(new BlackGoldGoodsBuyNumDialog.OnBuyCallBack() {
            @Override
            public void onBuy() {
                refreshBalance();
                ShopPresenter shopPresenter = presenter;
                if (shopPresenter != null) {
                    shopPresenter.loadGoods(14);
                }
                GoodsItemBean goodsOfType = GoodsManager.getInstance().getGoodsOfType(shopGoodsInfoListBean.getGoodsType(), shopGoodsInfoListBean.getGoodsId());
                if (goodsOfType != null && goodsOfType.getGoodsCurrentType() == 4) {
                    CustomGoodsItemBean findGoodsItem = BlackGoldManager.instance.findGoodsItem(shopGoodsInfoListBean.getGoodsId(), shopGoodsInfoListBean.getGoodsType());
                    if (findGoodsItem != null && !TextUtils.isEmpty(findGoodsItem.getViewContent())) {
                        showCustomerServiceCodeDialog(findGoodsItem);
                    }
                }
            }
        });
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(requireContext()).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(Boolean.TRUE).dismissOnBackPressed(Boolean.TRUE).autoFocusEditText(false).autoOpenSoftInput(Boolean.FALSE).enableDrag(false).isViewMode(true).asCustom(blackGoldGoodsBuyNumDialog).show();
    }

    /**
     * The balance shown is BalanceManager's diamonds text; it is refreshed on lazyLoad and after
     * each purchase.
     */
    public final void refreshBalance() {
        String diamondsText = BalanceManager.getInstance().getDiamondsText();
        binding.tvBlackCoin.setText(diamondsText);
    }

    /**
     * Re-reads the user and level bean from UserSession, then fills the avatar, nickname, recharge
     * amount and level icon, reading each view through a null check on binding.
     */
    public final void refreshUserInfo() {
        this.user = UserSession.getInstance().getUser();
        this.userLevelBean = UserSession.getInstance().getPrivilegeLevelBean();
        BlackGoldShopBinding blackGoldShopBinding = binding;
        OvalImageView ivHead = blackGoldShopBinding != null ? blackGoldShopBinding.ivHead : null;
        // The avatar URL is built from headPic at size 80; a null user passes a null picture, and
        // the default oval image serves as placeholder.
        ImageUtil.loadPlaceholder(ivHead, UrlManager.buildImageUrl(this.user != null ? this.user.headPic : null, 80), R.mipmap.ic_pic_default_oval);
        BlackGoldShopBinding nickBinding = binding;
        TextView textView = nickBinding == null ? null : nickBinding.tvNickName;
        if (textView != null) {
            User currentUser = this.user;
            textView.setText(currentUser != null ? currentUser.nickName : null);
        }
        UserLevelBean levelBean = this.userLevelBean;
        // The division by 100 happens before the conversion to double, and the result is formatted
        // with 0 decimals; a levelScore of 50000 shows as 500. A null level bean passes null into
        // the format.
        Double rechargeAmount = levelBean == null ? null : Double.valueOf((double) (levelBean.levelScore / 100));
        BlackGoldShopBinding amountBinding = binding;
        TextView amountView = amountBinding != null ? amountBinding.tvRechargeAmount : null;
        if (amountView != null) {
            String string = GuiHelper.getAppString(R.string.text_recharge_amount);
            String format = String.format(string, Arrays.copyOf(new Object[]{rechargeAmount == null ? null : NumberUtils.formatNumber(rechargeAmount.doubleValue(), 0)}, 1));
            amountView.setText(format);
        }
        UserLevelBean currentLevelBean = this.userLevelBean;
        // The badge comes from the black-gold level matching the user's level; without a level
        // bean the icon URL is null.
        LevelData blackGoldLevel = currentLevelBean == null ? null : LevelCache.getInstance().getBlackGoldLevel(currentLevelBean.level);
        String logoIconUrl = blackGoldLevel == null ? null : blackGoldLevel.getLevelIconUrl();
        BlackGoldShopBinding levelBinding = binding;
        ImageView ivLevel = levelBinding != null ? levelBinding.ivLevel : null;
        // Icons ending in .webp go through loadGif so they can animate; anything else, including a
        // null or empty URL, is loaded with the default main image as placeholder.
        if (!TextUtils.isEmpty(logoIconUrl) && logoIconUrl != null && kotlin.text.StringsKt.endsWith(logoIconUrl, ".webp", false)) {
            ImageUtil.loadGif(ivLevel, UrlManager.getImageUrl(logoIconUrl));
            return;
        }
        ImageUtil.loadPlaceholder(ivLevel, UrlManager.getImageUrl(logoIconUrl), R.mipmap.ic_default_main);
    }

    /**
     * Unlike the purchase popups, this one ignores outside touches and the back press, so it
     * closes only from inside the dialog.
     */
    public final void showCustomerServiceCodeDialog(CustomGoodsItemBean customGoodsItemBean) {
        Context context = requireContext();
        CustomerServiceCodeDialog customerServiceCodeDialog = new CustomerServiceCodeDialog(context);
        customerServiceCodeDialog.setData(customGoodsItemBean);
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(requireContext()).isDestroyOnDismiss(true);
        builder.dismissOnTouchOutside(Boolean.FALSE).dismissOnBackPressed(Boolean.FALSE).autoFocusEditText(false).autoOpenSoftInput(Boolean.FALSE).enableDrag(false).isViewMode(true).asCustom(customerServiceCodeDialog).show();
    }

    /**
     * Closes the loading dialog opened by lazyLoad. Only the first classification is used: if the
     * bean, its list, that first entry or its goods list is null or empty, the adapter shows the
     * empty view; otherwise the adapter's data is replaced with a mutable copy of the goods.
     */
    @Override
    public void onDressUpItemSelected(int typeId, DressUpMallBean bean) {
        LoadingDialog.get(getContext()).dismiss();
        List<ShopGoodsClassificationInfoBeanListBean> classificationList;
        if (bean != null) {
            classificationList = bean.getShopGoodsClassificationInfoBeanList();
        } else {
            classificationList = null;
        }
        if (classificationList != null && !classificationList.isEmpty()) {
            ShopGoodsClassificationInfoBeanListBean classification = classificationList.get(0);
            if (classification == null) {
                mAdapter.setEmptyView(R.layout.guigui_empty_view);
            } else {
                Collection<ShopGoodsInfoListBean> goodsList = classification.getShopGoodsInfoList();
                if (goodsList != null && !goodsList.isEmpty()) {
                    mAdapter.setNewInstance(kotlin.collections.CollectionsKt.toMutableList(goodsList));
                } else {
                    mAdapter.setEmptyView(R.layout.guigui_empty_view);
                }
            }
        } else {
            mAdapter.setEmptyView(R.layout.guigui_empty_view);
        }
    }

    /**
     * Left empty; this page takes no action on this callback.
     */
    @Override
    public void onPurchaseError(int code) {
    }

    /**
     * Handled as a failure: the loading dialog is closed and the code is shown in the
     * data-exception toast.
     */
    @Override
    public void onItemChanged(int code) {
        LoadingDialog.get(getContext()).dismiss();
        String string = GuiHelper.getAppString(R.string.text_data_exception_d);
        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(code)}, 1));
        Toaster.show(format);
    }

    @Override
    public void onPriceTypeChanged(int code) {
    }

    @Override
    public void onPurchaseSuccess(List<GoodsNumInfoBean> list) {
    }

    @Override
    public void onClassificationLoaded(List<ShopGoodsClassificationInfoBeanListBean> type7List,
            List<ShopGoodsClassificationInfoBeanListBean> type1List,
            List<ShopGoodsClassificationInfoBeanListBean> type8List) {
    }

    /**
     * Unregisters the EventBus subscription made in initView and cancels either animation set if
     * it was ever built.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterSafely(this);
        AnimatorSet showSet = this.showAnimatorSet;
        if (showSet != null) {
            showSet.cancel();
        }
        AnimatorSet hideSet = this.hideAnimatorSet;
        if (hideSet != null) {
            hideSet.cancel();
        }
    }

    /**
     * Delivered on the main thread so the views can be updated directly; silent events leave the
     * header as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(RefreshUserEvent refreshUserEvent) {
        if (refreshUserEvent.isSilent()) {
            return;
        }
        refreshUserInfo();
    }

    @Override
    public BlackGoldShopBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return BlackGoldShopBinding.inflate(layoutInflater, viewGroup, false);
    }

    /**
     * Must run before lazyLoad: it creates the presenter that lazyLoad calls and the adapter that
     * the presenter callbacks fill. loadCustomRewards prepares the custom items that findGoodsItem
     * later searches after a purchase.
     */
    @Override
    public void initData() {
        super.initData();
        ViewClicks.clicks(binding.ivBlackCoin, this);
        ViewClicks.clicks(binding.tvBlackCoin, this);
        ViewClicks.clicks(binding.ivBlackCoinAdd, this);
        this.presenter = new ShopPresenter(this);
        BlackGoldManager.instance.loadCustomRewards();
        this.mAdapter = new BlackGoldShopAdapter();
        // Goods are laid out three per row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.mAdapter);
        this.mAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(BlackGoldShopFragment.this, adapter, view, position));
        initAnimators();
    }

    /**
     * The tapped item is read from the adapter by position, and only taps on its background or buy
     * button start a purchase.
     */
    public static final void onItemChildClick(BlackGoldShopFragment blackGoldShopFragment, BaseQuickAdapter adapter, View view, int position) {
        ShopGoodsInfoListBean shopGoodsInfoListBean = (ShopGoodsInfoListBean) blackGoldShopFragment.mAdapter.getItem(position);
        int viewId = view.getId();
        if (viewId == R.id.ivBg || viewId == R.id.tvBuy) {
            blackGoldShopFragment.buyGoods(shopGoodsInfoListBean);
        }
    }

    @Override
    public void initView() {
        super.initView();
        // Paired with the unregister in onDestroy, so RefreshUserEvent reaches this page only
        // between the two.
        EventBusUtil.registerSafely(this);
    }

    /**
     * The loading dialog shown here is closed by onDressUpItemSelected or onItemChanged.
     */
    @Override
    public void lazyLoad() {
        // The header and balance are filled from cached session and balance data before the goods
        // request goes out.
        super.lazyLoad();
        refreshUserInfo();
        refreshBalance();
        LoadingDialog.get(getContext()).show();
        ShopPresenter shopPresenter = this.presenter;
        if (shopPresenter != null) {
            shopPresenter.loadGoods(14);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Returns a fragment with an empty argument bundle; nothing reads arguments from it.
         */
        public final BlackGoldShopFragment newInstance() {
            Bundle bundle = new Bundle();
            BlackGoldShopFragment blackGoldShopFragment = new BlackGoldShopFragment();
            blackGoldShopFragment.setArguments(bundle);
            return blackGoldShopFragment;
        }
    }
}
